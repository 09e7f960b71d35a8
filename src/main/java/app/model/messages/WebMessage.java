/*
 * Message subtype with no fields or behavior of its own.
 */
package app.model.messages;

public class WebMessage extends Message {

	private static final long serialVersionUID = -5260329863862623835L;

}

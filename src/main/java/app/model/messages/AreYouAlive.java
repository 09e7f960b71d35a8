package app.model.messages;

/**
 * Represents a message of the model asking the receiver whether it is still alive.
 *  
 */
public class AreYouAlive extends Message {
	
	/**
	 * No fields of its own; the identifier must match on both ends to deserialize.
	 */
	private static final long serialVersionUID = 5313134685853376703L;
	


}

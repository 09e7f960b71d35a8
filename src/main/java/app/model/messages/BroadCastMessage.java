package app.model.messages;

/**
 * Represents a broadcast announcing that a client connected.
 *  
 */
public class BroadCastMessage extends Message {

	@Override
	public String toString() {

		// Same layout as a disconnection, e.g. "[t] login -> Connected".
		return "[" + this.getTimestamp() + "] " + this.getOwnerLogin() + " -> Connected";
	}

	private static final long serialVersionUID = 371144752902514230L;

}

/*
 * Message that announces a disconnection; its text shows the timestamp and the owner's login.
 */
package app.model.messages;

/**
 * Represents a disconnection from the server.
 *  
 */
public class DisconnectionMessage extends Message {

	@Override
	public String toString() {

		return "[" + this.getTimestamp() + "] " + this.getOwnerLogin() + " -> Disconnected";
	}

	private static final long serialVersionUID = 5000337873561587678L;

	/**
	 * Stores the flag with setDisconnect, which the empty constructor never calls.
	 */
	public DisconnectionMessage(boolean disconnect) {
		setDisconnect(disconnect);
	}

	public DisconnectionMessage() {
	}

}

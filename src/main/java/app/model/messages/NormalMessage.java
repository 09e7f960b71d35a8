package app.model.messages;

/**
 * Represents a message of the model that can be sent from other clients and
 * server to the server connected *
 */
public class NormalMessage extends Message {

	private static final long serialVersionUID = 5676316381020467805L;

	@Override
	public String toString() {
		// For example "[t] login -> hello"; the timestamp comes from the sender's setTimestamp.
		return "[" + this.getTimestamp() + "] " + this.getOwnerLogin() + " -> " + this.getText();
	}

}

package app.model.exceptions;

//Exception made by the server and sent to the client, unlike LocalException
public class ServerException extends Exception {
	/**
	 * Exceptions are Serializable, so this one can be written to the object stream like any
	 * message.
	 */
	private static final long serialVersionUID = 1L;

	public ServerException(String message) {
		super(message);
	}

}

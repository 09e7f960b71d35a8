package app.model.exceptions;

//Excemption terno alla app, diversa da quella lanciata dal ServerThread
public class LocalException extends Exception {
	private static final long serialVersionUID = 1L;
	/**
	 * getMessage returns this field; the message held by Exception stays unset.
	 */
	String message;

	public LocalException(String message) {
		this.message = message;
	}

	@Override
	public String getMessage() {
		return this.message;
	}

}

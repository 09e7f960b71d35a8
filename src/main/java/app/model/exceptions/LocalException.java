package app.model.exceptions;

//Excemption terno alla app, diversa da quella lanciata dal ServerThread
public class LocalException extends Exception {
	private static final long serialVersionUID = 1L;
	String s = null;

	public LocalException(String s) {
		this.s = s;
	}

	@Override
	public String getMessage() {
		return this.s;
	}

}

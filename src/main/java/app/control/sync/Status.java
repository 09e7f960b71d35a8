package app.control.sync;

/**
 * Holds whether the app is connected to the server
 */
public class Status {

	private static final Status instance = new Status();

	/**
	 * Volatile, so a change made on one thread is seen by the others without a lock.
	 */
	private volatile boolean connected = false;

	public static Status getInstance() {
		return instance;
	}

	public boolean isConnected() {
		return connected;
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}

}

package app.model.messages;

import java.io.Serializable;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/**
 * Represents the base of every message of the model that travels between
 * the clients and the server.
 */
public abstract class Message implements Serializable {

	private static final long serialVersionUID = -2081526213694322911L;

	/**
	 * Kept as text rather than a LocalTime, and stays null until setTimestamp is called.
	 */
	private String timestamp;
	private String ownerLogin;
	private String text;
	private String servresponse;
	private boolean disconnect;

	public String getTimestamp() {
		return timestamp;
	}

	/**
	 * Stamps the current time, such as 08:34:57
	 */
	public void setTimestamp() {
		// This is the local clock of the machine that stamps it, in 24-hour form with no date, so
		// 8:05:09 PM becomes 20:05:09.
		this.timestamp = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
	}

	public String getOwnerLogin() {
		return ownerLogin;
	}

	public void setOwnerLogin(String ownerLogin) {
		this.ownerLogin = ownerLogin;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getServresponse() {
		return servresponse;
	}

	public void setServresponse(String servresponse) {
		this.servresponse = servresponse;
	}

	public void setDisconnect(boolean disconnect) {
		this.disconnect = disconnect;
	}

}

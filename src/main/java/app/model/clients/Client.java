/*
 * Carries a user's login and password with the server address and port; ClientStream.connect dials
 * that address and port, then serializes the whole object, password included, as its first
 * message.
 */
package app.model.clients;

import java.io.Serializable;

/**
 * Represents a client of the chat and the server it connects to.
 */
public class Client implements Serializable {

	private static final long serialVersionUID = 8212630935317704581L;

	private String login;
	private String password;
	private String serverAddress;
	private Integer serverPort;

	public Client(String login, String password, String serverAddress, Integer serverPort) {
		this.login = login;
		this.password = password;
		this.serverAddress = serverAddress;
		this.serverPort = serverPort;
	}

	public String getLogin() {
		return login;
	}

	public String getServerAddress() {
		return serverAddress;
	}

	public Integer getServerPort() {
		return serverPort;
	}

	@Override
	public String toString() {
		// Gives, for example, ann@localhost:5000; a null field prints as null.
		return login + "@" + serverAddress + ":" + serverPort;
	}

}

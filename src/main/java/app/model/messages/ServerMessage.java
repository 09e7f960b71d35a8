package app.model.messages;

import app.model.clients.Client;

import java.io.Serializable;
import java.util.Set;

/**
 * Represents a message of the model that can be only sent from the server to
 * the client, can store the list when sent back. *
 */
public class ServerMessage extends Message implements Serializable {

	private static final long serialVersionUID = 3772354662147009097L;

	/**
	 * Stays null unless set by the list constructor or setClist; readers must handle null.
	 */
	private Set<Client> clist = null;

	/**
	 * Changes this instance, refreshing its timestamp, and returns it for chaining.
	 */
	public ServerMessage buildMessage(String messageString) {
		this.setServresponse(messageString);
		this.setTimestamp();

		return this;

	}

	public ServerMessage(String messageString) {
		this.setServresponse(messageString);
		setTimestamp();
	}

	public ServerMessage() {
	}

	/**
	 * Sets neither response nor timestamp, so toString shows whatever those hold.
	 */
	public ServerMessage(Set<Client> clientList) {
		setClist(clientList);
	}

	@Override
	public String toString() {
		return "[" + getTimestamp() + "] SERVER> " + getServresponse();
	}

	/**
	 * @return the clientList
	 */
	public Set<Client> getClist() {
		// Returns the held set itself, so changes to it affect this message.
		return clist;
	}

	/**
	 * @param clientList the clientList to set
	 */
	public void setClist(Set<Client> clientList) {
		this.clist = clientList;
	}

}

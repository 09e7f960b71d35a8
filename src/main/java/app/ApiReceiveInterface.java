package app;

import app.model.clients.Client;
import app.model.exceptions.ServerException;
import app.model.messages.DisconnectionMessage;
import app.model.messages.NormalMessage;
import app.model.messages.ServerMessage;

/**
 * 
 * This API is an interface that handles the reception
 * of messages through the app.
 * 
 *	*/

public interface ApiReceiveInterface {
	/**
	 * Called for every received object, and for a reception error, before any typed callback.
	 */
	public void onReceive(Object toReceive);

	public void onReceiveNormalMessage(NormalMessage normalMessage);

	public void onReceiveDisconnectionMessage(DisconnectionMessage disconnectionMessage);

	public void onReceiveServerMessage(ServerMessage serverMessage);

	public void onReceiveClient(Client client);

	public void onReceiveServerException(ServerException serverException);

}

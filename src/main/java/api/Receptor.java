/*
 * Prints every object the receiving loop hands over to standard output. That loop calls onReceive
 * for each object and then the method for its type, so a message of a known type is printed twice,
 * once per call.
 */
package api;

import app.ApiReceiveInterface;
import app.model.clients.Client;
import app.model.exceptions.ServerException;
import app.model.messages.DisconnectionMessage;
import app.model.messages.NormalMessage;
import app.model.messages.ServerMessage;

class Receptor implements ApiReceiveInterface {

	@Override
	public void onReceive(Object toReceive) {
		System.out.println(toReceive.toString());

	}

	@Override
	public void onReceiveNormalMessage(NormalMessage normalMessage) {
		System.out.println(normalMessage.toString());

	}

	@Override
	public void onReceiveDisconnectionMessage(DisconnectionMessage disconnectionMessage) {
		System.out.println(disconnectionMessage.toString());

	}

	@Override
	public void onReceiveServerMessage(ServerMessage serverMessage) {
		System.out.println(serverMessage.toString());

	}

	@Override
	public void onReceiveClient(Client client) {
		System.out.println(client.toString());

	}

	@Override
	public void onReceiveServerException(ServerException serverException) {
		// Only the exception's message text is printed, without its stack trace.
		System.out.println(serverException.getMessage());

	}

}

/*
 * Runs a blocking receive loop on the shared ClientStream, passing each object first to onReceive
 * and then to the callback for its type. A Client marks the status connected. A
 * DisconnectionMessage marks it disconnected and ends the loop. A read failure also marks it
 * disconnected, reports the exception through onReceive and ends the loop.
 */
package app.control.services;

import app.ApiReceiveInterface;
import app.control.sync.ClientStream;
import app.control.sync.Status;
import app.model.clients.Client;
import app.model.exceptions.ServerException;
import app.model.messages.DisconnectionMessage;
import app.model.messages.Message;
import app.model.messages.NormalMessage;
import app.model.messages.ServerMessage;

import java.io.IOException;

/**
 * Handles the reception of the Object from the listen port in a
 * loop
 */
public class FXReceiveFromServerThread implements Runnable {

	private ClientStream stream = ClientStream.getInstance();
	private ApiReceiveInterface api;

	@Override
	public void run() {
		boolean suicide = false;

		{
			while (true) {
				if (suicide)
					return;
				try {

					// Blocks until the next object arrives from the server.
					Object o = stream.receiveMessage();
					
					api.onReceive(o);
					//Can be a NormalMessage,DisconnectionMessage,ServerMessage,WebMessage
					if (o instanceof Message) {
						if (o instanceof NormalMessage) {
							api.onReceiveNormalMessage((NormalMessage) o);
						} else if (o instanceof DisconnectionMessage) {
							// The status is cleared before the callback, so the handler already
							// sees the disconnected state.
							Status.getInstance().setConnected(false);
							api.onReceiveDisconnectionMessage((DisconnectionMessage) o);
							// a disconnection ends the reception loop
							return;

						} else if (o instanceof ServerMessage) {
							api.onReceiveServerMessage((ServerMessage) o);

						}

					}  else if (o instanceof Client) {//the server connected the client
						Status.getInstance().setConnected(true);
						api.onReceiveClient((Client) o);

					} else if (o instanceof ServerException) {//the server refused the client
						api.onReceiveServerException((ServerException) o);
					}
				} catch (ClassNotFoundException | IOException exception) {
					exception.printStackTrace();
					Status.getInstance().setConnected(false);
					api.onReceive(exception);
					// The loop checks this flag at its top, so the thread ends on the next pass.
					suicide = true;
				}
			}

		}
	}

	public FXReceiveFromServerThread(ApiReceiveInterface apiBridge) {
		api = apiBridge;
	}

}

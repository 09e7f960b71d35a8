package api;

import app.control.services.FXReceiveFromServerThread;
import app.control.sync.ClientStream;
import app.model.clients.Client;
import app.model.messages.DisconnectionMessage;
import app.model.messages.NormalMessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Entry point of the API package: connects a client to its server, prints what
 * arrives and sends each line typed, until the end of input.
 * 
 * */
public class Main {

	public static final String VERSION = "0.9.21";

	public static void main(String[] args) throws IOException, InterruptedException {
		// Expects four arguments in the order login, password, server address, port; fewer throws
		// an index error and a non-numeric port a NumberFormatException.
		Client client = new Client(args[0], args[1], args[2], Integer.valueOf(args[3]));
		ClientStream stream = ClientStream.getInstance();
		stream.connect(client);
		// Started only after connect, so the receiver reads from an open stream.
		Thread receiver = new Thread(new FXReceiveFromServerThread(new Receptor()));
		receiver.start();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = input.readLine(); line != null; line = input.readLine()) {
			// nothing is sent once the reception has ended
			if (receiver.isAlive()) {
				NormalMessage message = new NormalMessage();
				message.setOwnerLogin(client.getLogin());
				message.setText(line);
				message.setTimestamp();
				stream.sendMessage(message);
			}
		}
		// Sends the disconnection only if reception still runs, then waits for the server's reply
		// to end the receiver.
		if (receiver.isAlive()) {
			stream.sendMessage(new DisconnectionMessage(true));
			receiver.join();
		}
	}

}

package app.control.sync;

import app.model.clients.Client;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

/**
 * The one connection of the app to the server, for the objects of the model
 */
public class ClientStream {

	private static final ClientStream instance = new ClientStream();

	private ObjectOutputStream output;
	private ObjectInputStream input;

	public static ClientStream getInstance() {
		return instance;
	}

	/**
	 * Connects to the client's server and sends it the client
	 */
	public void connect(Client client) throws IOException {
		Socket socket = new Socket(client.getServerAddress(), client.getServerPort());
		output = new ObjectOutputStream(socket.getOutputStream());
		// The header must be flushed before the input stream is made, because ObjectInputStream
		// blocks in its constructor until it reads the peer's header, so two ends that both read
		// first would wait forever.
		output.flush();
		input = new ObjectInputStream(socket.getInputStream());
		// The client object is the first thing written after the headers.
		sendMessage(client);
	}

	public void sendMessage(Object message) throws IOException {
		output.writeObject(message);
		output.flush();
	}

	public Object receiveMessage() throws ClassNotFoundException, IOException {
		return input.readObject();
	}

}

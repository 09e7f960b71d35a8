/*
 * Stand-in for the chat server, which this code does not hold: it serves each
 * client on a thread of its own, in the wire order of ../shared/DESIGN.md.
 */

import app.model.clients.Client;
import app.model.exceptions.ServerException;
import app.model.messages.BroadCastMessage;
import app.model.messages.DisconnectionMessage;
import app.model.messages.Message;
import app.model.messages.NormalMessage;
import app.model.messages.ServerMessage;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.stream.Collectors;

public class ChatServer {

	// the connected clients and their streams, under the class lock
	private static final Map<Client, ObjectOutputStream> connected = new LinkedHashMap<>();

	public static void main(String[] args) throws IOException {
		serve(new ServerSocket(Integer.parseInt(args[0])));
	}

	public static void serve(ServerSocket server) throws IOException {
		while (true) {
			Socket socket = server.accept();
			new Thread(() -> talk(socket)).start();
		}
	}

	private static void talk(Socket socket) {
		Client client = null;
		try (socket) {
			ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
			out.flush();
			ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
			client = (Client) in.readObject();
			if (!join(client, out)) {
				while (true)
					in.readObject();
			}
			for (Object o = in.readObject(); !(o instanceof DisconnectionMessage); o = in.readObject())
				if (o instanceof NormalMessage)
					sendAll(o);
			forget(client);
			send(out, stamped(new DisconnectionMessage(), client.getLogin()));
		} catch (IOException | ClassNotFoundException gone) {
			// the client closed its connection
		} finally {
			forget(client);
		}
	}

	private static synchronized boolean join(Client client, ObjectOutputStream out) {
		String login = client.getLogin();
		if (connected.keySet().stream().anyMatch(c -> c.getLogin().equals(login))) {
			send(out, new ServerException("Login " + login + " is already connected"));
			send(out, stamped(new DisconnectionMessage(), login));
			return false;
		}
		sendAll(stamped(new BroadCastMessage(), login));
		connected.put(client, out);
		send(out, client);
		String logins = connected.keySet().stream().map(Client::getLogin).collect(Collectors.joining(", "));
		send(out, new ServerMessage(new LinkedHashSet<>(connected.keySet())).buildMessage("Connected: " + logins));
		return true;
	}

	private static synchronized void forget(Client client) {
		connected.remove(client);
	}

	private static synchronized void sendAll(Object message) {
		connected.values().forEach(out -> send(out, message));
	}

	private static void send(ObjectOutputStream out, Object message) {
		try {
			out.writeObject(message);
			out.flush();
		} catch (IOException gone) {
			// that client's own thread forgets it
		}
	}

	private static <M extends Message> M stamped(M message, String login) {
		message.setOwnerLogin(login);
		message.setTimestamp();
		return message;
	}

}

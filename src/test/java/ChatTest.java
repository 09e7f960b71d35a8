/*
 * Tests the chat client against the ChatServer class of stubs, which startServer runs once on a
 * free port for every test. The first two tests run Main with System.in and System.out swapped,
 * and the others drive ClientStream and FXReceiveFromServerThread directly. ClientStream and
 * Status are shared singletons, so each test connects afresh and sets Status itself.
 */
import api.Main;
import app.ApiReceiveInterface;
import app.control.services.FXReceiveFromServerThread;
import app.control.sync.ClientStream;
import app.control.sync.Status;
import app.model.clients.Client;
import app.model.clients.WebClient;
import app.model.messages.BroadCastMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * Runs the client against the stand-in server of stubs/
 */
public class ChatTest {

	private static int port;

	@BeforeClass
	public static void startServer() throws IOException {
		// Port 0 asks the system for any free port, which is read back so Main and the tests can
		// dial it.
		ServerSocket server = new ServerSocket(0);
		port = server.getLocalPort();
		Thread thread = new Thread(() -> {
			try {
				ChatServer.serve(server);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		});
		// As a daemon, this thread does not keep the JVM alive while serve blocks in accept.
		thread.setDaemon(true);
		thread.start();
	}

	// runs Main on that input and returns what it printed
	private static String run(String login, String input) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(printed, true));
		try {
			Main.main(new String[] { login, "secret", "localhost", String.valueOf(port) });
		} finally {
			System.setOut(console);
		}
		return printed.toString();
	}

	private static void assertPrinted(String regex, String printed) {
		// find accepts a match anywhere, and the whole output becomes the failure message.
		assertTrue(printed, Pattern.compile(regex).matcher(printed).find());
	}

	@Test
	public void mainConnectsChatsAndLeavesAtEndOfInput() throws Exception {
		String printed = run("ann", "hello\nworld\n");
		// (?s) lets the dot span lines, so this demands only the pieces in order: the client's
		// toString, the login list, each stamped line, then the disconnection.
		assertPrinted("(?s)ann@localhost:" + port + ".*SERVER> Connected: [^\\n]*ann.*\\[\\d\\d:\\d\\d:\\d\\d\\] ann -> hello"
				+ ".*\\] ann -> world.*\\] ann -> Disconnected", printed);
		assertFalse(printed, printed.contains("null"));
	}

	@Test
	public void loginInUseReachesOnReceiveServerExceptionAndEndsTheSession() throws Exception {
		// Joins as cid and reads the first reply, so Main's later join with the same login is
		// refused.
		ClientStream.getInstance().connect(new Client("cid", "secret", "localhost", port));
		ClientStream.getInstance().receiveMessage();
		Status.getInstance().setConnected(true);
		String printed = run("cid", "");
		// (?m) makes ^ and $ match at line breaks, so the error must stand on a line of its own.
		assertPrinted("(?m)^Login cid is already connected$", printed);
		assertPrinted("\\] cid -> Disconnected", printed);
		assertFalse(Status.getInstance().isConnected());
	}

	@Test
	public void webClientComesBackWithItsLoginAndHearsTheNextArrival() throws Exception {
		ClientStream stream = ClientStream.getInstance();
		stream.connect(new WebClient("web", "secret", "localhost", port));
		assertEquals("web", ((Client) stream.receiveMessage()).getLogin());
		// Skips the list of connected logins that follows the echoed client.
		stream.receiveMessage();
		// A bare socket joins as bob, and the server broadcasts bob's arrival to the clients
		// already joined.
		ObjectOutputStream other = new ObjectOutputStream(new Socket("localhost", port).getOutputStream());
		other.writeObject(new Client("bob", "secret", "localhost", port));
		other.flush();
		assertEquals("bob", ((BroadCastMessage) stream.receiveMessage()).getOwnerLogin());
	}

	@Test(timeout = 10000)
	public void receiveLoopEndsWhenTheServerIsLost() throws Exception {
		ServerSocket lost = new ServerSocket(0);
		new Thread(() -> {
			// Writes the stream header, reads the one Client that connect sends, then closes, so
			// the client's next read fails.
			try (Socket socket = lost.accept()) {
				new ObjectOutputStream(socket.getOutputStream()).flush();
				new ObjectInputStream(socket.getInputStream()).readObject();
			} catch (Exception ignored) {
			}
		}).start();
		ClientStream.getInstance().connect(new Client("dan", "secret", "localhost", lost.getLocalPort()));
		Object[] told = new Object[1];
		Status.getInstance().setConnected(true);
		// run is called on this thread rather than started, and every proxy method stores its
		// first argument in told[0].
		new FXReceiveFromServerThread((ApiReceiveInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ApiReceiveInterface.class }, (proxy, method, args) -> told[0] = args[0])).run();
		assertFalse(Status.getInstance().isConnected());
		assertTrue(told[0] instanceof IOException);
	}

}

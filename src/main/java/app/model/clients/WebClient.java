/*
 * A Client subtype with no state of its own; it passes all four values to the Client constructor.
 */
package app.model.clients;

public class WebClient extends Client {

	public WebClient(String login, String password, String serverAddress, Integer serverPort)
	{ 
		super(login, password, serverAddress, serverPort);
	}


	private static final long serialVersionUID = 523434153575148078L;

}

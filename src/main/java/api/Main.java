package api;

/**
 * Entry point of the API package; currently does nothing.
 * 
 * */
public class Main {

	public static final String VERSION = "0.9.21";

	public static void main(String[] args) {
	}

}

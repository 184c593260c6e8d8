package gui.message;

/**
 * Receives the messages an evaluation tab sends to its console.
 */
public interface ConsoleMessageListener {

	void onNewMessage(String message);
}

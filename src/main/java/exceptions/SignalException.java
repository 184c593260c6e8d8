package exceptions;

/**
 * Raised when a signal can't be built, read or computed.
 */
public class SignalException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public SignalException() {
		super();
	}

	public SignalException(String message) {
		super(message);
	}
}

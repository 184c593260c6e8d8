package exceptions;

/**
 * Raised when a sample can't be added to a signal (bad value, time not increasing).
 */
public class AddSampleException extends SignalException {

	private static final long serialVersionUID = 1L;

	public AddSampleException(String message) {
		super(message);
	}
}

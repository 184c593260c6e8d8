package exceptions;

/**
 * Raised when the bounds given to an interval don't make a valid interval.
 */
public class IntervalException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public IntervalException(String message) {
		super(message);
	}
}

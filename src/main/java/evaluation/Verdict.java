package evaluation;

/**
 * The verdict of an assertion, printed in lower case.
 */
public enum Verdict {
	SATISFIED,
	VIOLATED,
	UNKNOWN;

	@Override
	public String toString() {
		return name().toLowerCase();
	}
}

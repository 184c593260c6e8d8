package signal;

import number.NSRealNumber;

/**
 * Class for signal samples.
 * <p />
 * A sample is a tuple formed of two elements: a date, and a value.
 */
public class SampleReal extends Sample {

	private final NSRealNumber value;

	/**
	 * Creates a new sample, whose date is 'newTime' and value
	 * 'newValue'.
	 */
	public SampleReal(NSRealNumber newTime, NSRealNumber newValue) {
		super(newTime);
		value = newValue; 
	}

	/**
	 * Returns the value of this sample.
	 */
	public NSRealNumber getValue() {
		return value;
	}

	/**
	 * Checks whether this sample is equal to another one.
	 * @return true if and only if this sample is equal to
	 * 'that', i.e. both time and value are equal.
	 */
	public boolean isEqualTo(Sample that) {
		
		// Samples of another subclass never compare equal, even at the same time; the cast below
		// relies on this check passing first.
		boolean equal = (that instanceof SampleReal);
		if(equal) {
			SampleReal rsample = (SampleReal)that;
			equal = isTimeEqualTo(that) && getValue().isEqualTo(rsample.getValue());
		}
		return equal;
	}

	/**
	 * Returns a string representation of this sample.
	 */
	public String toString() {
		// Prints as "{time, value}", each part by its own toString.
		StringBuilder sbuilder = new StringBuilder();
		sbuilder.append("{");
		sbuilder.append(this.getTime());
		sbuilder.append(", ");
		sbuilder.append(this.getValue());
		sbuilder.append("}");
		return sbuilder.toString();
	}
}

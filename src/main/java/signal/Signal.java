package signal;

import interval.NSRealInterval;
import interval.NSRealIntervalFactory;

import java.util.Iterator;

/**
 * Class for signals. 
 * <p />
 */
public abstract class Signal implements InputSampleSignal {

	private String name;
 	
	/**
	 * Creates a new signal, whose name is 'newName'.
	 */
	public Signal(String newName) {
		name = newName;
	}

	/**
	 * Returns the signal name.
	 */
	public String getName() {
		return name;
	}
	
	/**	
	 * Sets the signal name to 'newName'.
	 */
	public void setName(String newName) {
		name = newName;
	}
	
	/**	 
	 * Returns the size of the signal, i.e. the number of
	 * its connected interval.
	 */
	public abstract int size();
	
	/**
	 * Returns true if the signal is valid and false otherwise.
	 * 
	 * @return	true if the signal is valid and false otherwise
	 */
	public abstract boolean isValid();
	
	/**
	 * Checks whether this signal is constant.
	 * @return true if this signal is constant.
	 */
	public abstract boolean isConstant();
	
	/**
	 * Checks whether this signal is empty, that is contains no sample.
	 * @return true if and only if this signal is empty.
	 */
	public boolean isEmpty() {
		if (this.size() == 0) {return true;}
		return false;
	}

	/**
	 * Returns the last connected interval of this signal.
	 * @return the last interval.
	 */
	public abstract NSRealInterval getLastInterval();

	/**
	 * Returns the first connected interval of this signal.
	 * @return the first interval.
	 */
	public abstract NSRealInterval getFirstInterval();

	/**
	 * Checks whether this signal contains only one interval.
	 * @return true if and only if this signal has only one interval.
	 */
	public boolean isSingleton() {
		if (this.size() == 1) {return true;}
		return false;
	}

	/**
	 * Returns the domain of this signal.
	 */
	public final NSRealInterval getDomain() {
		// An empty signal has no first or last interval, so it gets the empty interval instead of
		// a hull.
		if (this.isEmpty()) {
			return NSRealIntervalFactory.getEmpty();
		}

		final NSRealInterval firstInterval = this.getFirstInterval();
		final NSRealInterval lastInterval = this.getLastInterval();
		// The hull of the first and last intervals spans the whole signal, gaps included; for
		// example [0,1] and [3,4] give [0,4].
		return firstInterval.convexHull(lastInterval);
	}
	
	/**
	 * returns a duration of a signal.
	 * 
	 * @return	a duration, 0 if empty.
	 */
	public double getDuration() {
		// Duration is the domain length, to minus from, so a domain from 2 to 5 gives 3; an empty
		// signal gives 0.
		double res = 0; 
		
		if (!this.isEmpty()) {
			NSRealInterval domain = this.getDomain();
			res = domain.getTo().subtract(domain.getFrom()).getDoubleValue();
		}
		return res;
	}	
	
	
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("signal {");
		builder.append(this.getName());
		builder.append(", size ");
		builder.append(this.size());
		builder.append("}");
		return builder.toString();
	}

	/**
	 * Prints the toString header, then every sample, each followed by a space.
	 */
	public String printSamples() {
		StringBuilder builder = new StringBuilder();
		builder.append(this);
		builder.append(": ");
		Iterator<?> iter = this.sampleIterator();
		while (iter.hasNext()) {
			builder.append(iter.next());
			builder.append(" ");
		}
		return builder.toString();
	}
}

package signal;

import interval.IntervalValue;
import interval.NSRealInterval;

import number.NSRealNumber;

/**
 * An immutable pairing of a time interval with a boolean value. Both bounds count as inside the
 * interval.
 */
public class IntervalBoolean implements IntervalValue {
	/* IntervalBoolean is interpreted as a Boolean Step Function:  
	 * {<from, to>=value} represents the combination of both: 
	 * - a left-exact function \IndLE{from,to}(t) which is 1 iff from <= t <= to
	 * - the value
	 */
	private final NSRealInterval interval;
	private final boolean value;

	
	public IntervalBoolean(NSRealInterval interval, boolean value) {
		this.interval = interval;
		this.value = value;
	}
	
	public IntervalBoolean(NSRealNumber from, NSRealNumber to, boolean value) {
		NSRealInterval newInterval = new NSRealInterval(from, to);
		this.interval = newInterval;
		this.value = value;
	}

	@Override
	public NSRealInterval getInterval() {
		return interval;
	}
	
	public NSRealNumber getFrom() {
		return interval.getFrom();
	}
	
	public NSRealNumber getTo() {
		return interval.getTo();
	}
	
	public boolean getValue() {
		return value;
	}
	
	public boolean isEqualTo(IntervalBoolean booleanInterval){
		// Two intervals are equal only when the values and the intervals both match.
		if (getValue() == booleanInterval.getValue() && getInterval().isEqualTo(booleanInterval.getInterval())) return true;
		return false;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("{").append(interval.toString()).append("=").append(value).append("}");
		return builder.toString();
	}
	
}

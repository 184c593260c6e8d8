package signal;

import interval.IntervalValue;
import interval.NSRealInterval;

import number.NSRealNumber;

/**
 * Same shape as IntervalBoolean but holding a Long value. The fields are not final, yet no setter
 * is shown.
 */
public class IntervalInteger implements IntervalValue {
	/* Interval is interpreted as a StepFunction for a mathematical signal:  
	 * {<from, to>=value} represents the combination of both: 
	 * - a left-exact function \IndLE{from,to}(t) which is 1 iff from <= t <= to
	 * - the value
	 */
	private NSRealInterval interval;
	private Long value;

	
	public IntervalInteger(NSRealInterval interval, Long value) {
		this.interval = interval;
		this.value = value;
	}
	
	public IntervalInteger(NSRealNumber from, NSRealNumber to, Long value) {
		// Both bounds are included, as described in the class comment.
		this(new NSRealInterval(from, to), value);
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
	
	public Long getValue() {
		return value;
	}
	
}

/*
 * Base type for timed samples: the time is fixed at construction, isTimeEqualTo compares times
 * with NSRealNumber.isEqualTo, and subclasses define full equality.
 */
package signal;

import number.NSRealNumber;

public abstract class Sample {
	private final NSRealNumber time;

	public Sample(NSRealNumber time) {
		this.time = time;
	}
	
	public NSRealNumber getTime() {
		return time;
	}
	
	public boolean isTimeEqualTo(Sample that){
		return getTime().isEqualTo(that.getTime());		
	}
	
	abstract public boolean isEqualTo(Sample that);
}

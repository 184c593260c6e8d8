package interval;

/**
 *  provide access to a  RealInterval associated to its value.
 *
 */
public interface IntervalValue {
	
	/**
	 * @return the time interval of the value 
	 */
	 public NSRealInterval getInterval();

}

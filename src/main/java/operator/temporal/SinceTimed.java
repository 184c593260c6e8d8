/*
 * Computes "since" bounded by a time interval by dispatching on the interval's bound category.
 * POINT and DEFAULT intervals are built from OnceTimed, HistoricallyTimed and the untimed Since or
 * SinceNS, joined with AND. RINF_LOZERO and RINF_LCZERO reuse Since and SinceNS directly.
 * RINF_LNONZERO uses the HistoricallyTimed terms without the Once term. Every path then renames
 * its result to the requested name.
 */
package operator.temporal;

import interval.BoundCat;
import interval.NSRealInterval;

import number.NSRealNumber;
import number.NSRealNumberFactory;

import operator.LogicalBinarySignalOperator;
import operator.TemporalBinaryOperator;
import operator.TemporalBinaryTimedOperator;

import signal.BooleanSignal;

import xstl.definition.OperatorDef;

public class SinceTimed extends TemporalBinaryTimedOperator {

	private static SinceTimed INSTANCE = new SinceTimed();
	
	private SinceTimed() {
		super(OperatorDef.SINCE);
	}
	
	public static TemporalBinaryTimedOperator getInstance(){
		return INSTANCE;
	}

	@Override
	public BooleanSignal apply(NSRealInterval interval, BooleanSignal left,
			BooleanSignal right) {
		return sinceTimed(interval, left, right, formSignalName(left, right, interval));
	}

	
	public static BooleanSignal sinceTimed(final NSRealInterval interval, 
			final BooleanSignal left, final BooleanSignal right, String name) {
		
		BooleanSignal ret = null;
		
		// The interval must lie inside the positive reals; this is checked only when assertions
		// are enabled.
		assert NSRealInterval.getPositive().intersect(interval).isEquals(interval);
			
		switch(BoundCat.get(interval)){
		case POINT :
		case DEFAULT:
			ret = sinceInterval(interval, left, right);
			break;
		case RINF_LOZERO: 
			ret = Since.getInstance().apply(left, right);
			break;
		case RINF_LCZERO:
			ret = SinceNS.getInstance().apply(left, right);
			break;
		case RINF_LNONZERO:
			ret = sinceRINF_LNONZERO(interval, left, right);
			break;
		default:
			break;
		}
		
		ret.setName(name);
		return ret;
	}


	public static BooleanSignal sinceInterval(
			final NSRealInterval interval, 
			final BooleanSignal phi1, final BooleanSignal phi2){
		
		BooleanSignal ret = null;
			
		NSRealNumber zero = NSRealNumberFactory.getInstance().createZero();
			
		// With a zero lower bound, only the Once window and the untimed since are needed;
		// closedness at zero chooses between the non-strict and the strict form.
		if(interval.getFrom().isValueEqualTo(zero)){
			// left-closed at 0: Once[interval] phi2 /\ (phi1 SinceNS phi2)
			// left-open at 0:   Once[interval] phi2 /\ (phi1 Since phi2)
			
			BooleanSignal bs2 = OnceTimed.getInstance().apply(interval, phi2); 
				
			if(interval.isLeftClosed()){
				ret = LogicalBinarySignalOperator.AND.apply(bs2, SinceNS.getInstance().apply(phi1, phi2));
			}else{
				ret = LogicalBinarySignalOperator.AND.apply(bs2, Since.getInstance().apply(phi1, phi2));
			}
				
		}else{
			// Historically[0,c] phi1 /\ Historically[0,c] (phi1 S phi2) /\ Once[interval] phi2
				
			BooleanSignal bs1 = null;
			BooleanSignal bs2 = null;
			NSRealInterval inter1 = null;
			TemporalBinaryOperator since = null;
			
			// For a nonzero lower bound a, inter1 ends at a itself when the interval is left-open
			// and at a's left neighbour when it is left-closed, and the matching strict or
			// non-strict since is chosen; inter2 always runs from just after zero up to a.
			if(interval.isLeftOpened()){
				inter1 = new NSRealInterval(zero.createRightNeighbor(), 
						interval.getFrom().createStandard());
				since = Since.getInstance();
			}else{
				inter1 = new NSRealInterval(zero.createRightNeighbor(), 
						interval.getFrom().createLeftNeighbor());
				since = SinceNS.getInstance();
			}
				
			bs1 = HistoricallyTimed.getInstance().apply(inter1, phi1);

			NSRealInterval inter2 = new NSRealInterval(zero.createRightNeighbor(), 
					interval.getFrom().createStandard());
				
			bs2 = HistoricallyTimed.getInstance().apply(inter2, since.apply(phi1, phi2));
				
			BooleanSignal bs3 = OnceTimed.getInstance().apply(interval, phi2);
				
			// A time point is true only where all three conditions hold together.
			ret = LogicalBinarySignalOperator.AND.apply(bs1, LogicalBinarySignalOperator.AND.apply(bs2, bs3)); 
		}

		return ret;
	}
		
	
	/**
	 * Same construction as the nonzero-lower-bound branch of sinceInterval, but the result is only
	 * the AND of the two HistoricallyTimed terms, with no Once term.
	 */
	public static BooleanSignal sinceRINF_LNONZERO(
			final NSRealInterval interval, final BooleanSignal phi1,
			final BooleanSignal phi2) {

		BooleanSignal ret = null;

		BooleanSignal bs1 = null;
		BooleanSignal bs2 = null;
		NSRealInterval inter1 = null;
		TemporalBinaryOperator since = null;
		
		NSRealNumber zero = NSRealNumberFactory.getInstance().createZero();
		
		if (interval.isLeftOpened()) {
			inter1 = new NSRealInterval(zero.createRightNeighbor(), interval
					.getFrom().createStandard());
			since = Since.getInstance();
		} else {
			inter1 = new NSRealInterval(zero.createRightNeighbor(), interval
					.getFrom().createLeftNeighbor());
			since = SinceNS.getInstance();
		}

		bs1 = HistoricallyTimed.getInstance().apply(inter1, phi1);

		NSRealInterval inter2 = new NSRealInterval(zero.createRightNeighbor(),
				interval.getFrom().createStandard());

		bs2 = HistoricallyTimed.getInstance().apply(inter2, since.apply(phi1, phi2));

		ret = LogicalBinarySignalOperator.AND.apply(bs1, bs2);
		
		return ret;
	}
	
}

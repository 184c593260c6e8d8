/*
 * Marks the rising edges of a boolean signal: the output is true only on single points where a
 * false segment is followed by a true one, and false elsewhere. apply scans the input segments
 * once. It keeps `from` and `leftClosed` as the start of the false stretch still to be emitted,
 * and at each false-to-true change it emits that stretch followed by the rising point. A trailing
 * false stretch then closes the output up to the end of the last segment.
 */
package operator.temporal;

import interval.NSRealIntervalFactory;

import java.util.Iterator;

import number.NSRealNumber;

import operator.TemporalUnaryOperator;

import signal.BooleanSignal;
import signal.IntervalBoolean;
import signal.SignalNameUtil;

import xstl.definition.OperatorDef;

public class Rise extends TemporalUnaryOperator {

	private static Rise INSTANCE = new Rise();

	private Rise() {
		super(OperatorDef.RISE);
	}
	
	public static TemporalUnaryOperator getInstance(){
		return INSTANCE;
	}

	@Override
	public BooleanSignal apply(BooleanSignal signal) {

		BooleanSignal ret = new BooleanSignal(SignalNameUtil.formSignalName(
				getOperatorDef(), signal.getName()));

		BooleanSignal input = signal;

		Iterator<IntervalBoolean> iter = input.iterator();

		boolean previousTrue = true;
		IntervalBoolean pending = null;
		
		// An input with no segments yields an empty output.
		if(iter.hasNext() ){
			
			IntervalBoolean cur = iter.next();
			NSRealNumber from = cur.getFrom();
			boolean leftClosed = cur.getInterval().isLeftClosed();
			previousTrue = cur.getValue();
			
			if(iter.hasNext()){
				
				boolean firstIsSinglePoint = cur.getInterval().isPoint();
				cur = iter.next();

				// The first pair is handled separately because a point-sized false first segment
				// yields a true point at its own position rather than a false stretch before the
				// edge.
				if (!previousTrue && cur.getValue()) {

					if (firstIsSinglePoint) {
						pending =
								new IntervalBoolean(
										NSRealIntervalFactory.createPoint(from), true);
						ret.addSafe(pending);
					} else {
						pending =
								new IntervalBoolean(NSRealIntervalFactory.createInterval(
										from, cur.getFrom(),
										leftClosed, false),
										false);
						ret.addSafe(pending);

						from = cur.getFrom();
						
						pending =
								new IntervalBoolean(
										NSRealIntervalFactory.createPoint(from), true);
						ret.addSafe(pending);
					}
					// After a rising point, the next false stretch starts just after it and is
					// therefore left-open.
					leftClosed = false;
				}
				previousTrue = cur.getValue();
			
			
				// Example: false [0,2), true [2,5], false (5,8] yields false [0,2) and true at 2
				// here, then the tail step below adds false (2,8].
				while (iter.hasNext()) {
					cur = iter.next();
	
					if (cur.getValue() && !previousTrue) {
						pending = new IntervalBoolean(
										NSRealIntervalFactory.createInterval(from,
												cur.getFrom(), leftClosed, false),
												false);
						ret.addSafe(pending);
	
						from = cur.getFrom();
	
						pending =
								new IntervalBoolean(
										NSRealIntervalFactory.createPoint(from), true);
						ret.addSafe(pending);
	
						leftClosed = false;
					}
					previousTrue = cur.getValue();
				}
				
				// No tail is added when the last emitted piece already ends where the final input
				// segment ends.
				if (pending != null
						&& 
						cur.getTo().isEqualTo(pending.getTo())) {
					// the last added rising point already ends the signal
			
				} else {
					pending =
							new IntervalBoolean(
									NSRealIntervalFactory.createInterval(from, cur.getTo(),
											leftClosed, 
											cur.getInterval().isRightClosed()),
									false);
	
					ret.addSafe(pending);
				}
				
			} else {
				// A single input segment contains no change, so the whole domain is false.
				pending = new IntervalBoolean(signal.getDomain(), false);
				ret.addSafe(pending);
			}
		}

		return ret;
	}
}

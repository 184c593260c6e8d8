package operator.temporal;

import interval.NSRealIntervalFactory;

import java.util.Iterator;

import number.NSRealNumber;

import operator.TemporalUnaryOperator;

import signal.BooleanSignal;
import signal.IntervalBoolean;
import signal.SignalNameUtil;

import xstl.definition.OperatorDef;

/**
 * "Fall" operator detect when a Boolean signal falls
 * from T to F.
 *
 */
public class Fall extends TemporalUnaryOperator {

    private static Fall INSTANCE = new Fall();

    private Fall() {
        super(OperatorDef.FALL);
    }

    public static TemporalUnaryOperator getInstance() {
        return INSTANCE;
    }

    /**
     * Marks every T to F transition with a single true point.
     *
     * @return signal that is false everywhere except at the points where the input falls
     */
    @Override
    public BooleanSignal apply(final BooleanSignal input) {
        // Output is F everywhere except single true points at each T to F edge, e.g. T[0,2) F[2,5]
        // gives F[0,2) T[2,2] F(2,5].
        final BooleanSignal ret = new BooleanSignal(SignalNameUtil.formSignalName(getOperatorDef(), input.getName()));
        final BooleanSignal signal = input;
        final Iterator<IntervalBoolean> iter = signal.iterator();
        boolean previousTrue = false;
        IntervalBoolean added = null;

        // An empty input yields an empty output.
        if (iter.hasNext()) {
            IntervalBoolean cur = iter.next();
            NSRealNumber segFrom = cur.getFrom();
            boolean segLeftClosed = cur.getInterval().isLeftClosed();
            previousTrue = cur.getValue();

            if (iter.hasNext()) { // at least two intervals or create last one

                // A true single point followed by false marks the point itself instead of the
                // start of the false interval.
                boolean firstIsSinglePoint = cur.getInterval().isPoint();
                cur = iter.next();
                if (previousTrue && !cur.getValue()) {
                    // compute new signal
                    if (firstIsSinglePoint) {
                        added = new IntervalBoolean(NSRealIntervalFactory.createPoint(segFrom), true);
                        ret.addSafe(added);
                    } else {
                        // [.., )
                        added = new IntervalBoolean(NSRealIntervalFactory.createInterval(segFrom, cur.getFrom(), segLeftClosed, false), false);
                        ret.addSafe(added);

                        // [,]
                        segFrom = cur.getFrom();
                        added = new IntervalBoolean(NSRealIntervalFactory.createPoint(segFrom), true);
                        ret.addSafe(added);
                    }
                    // The next false segment starts just after the true point, so it is left-open.
                    segLeftClosed = false; // we create a point.
                } else {
                    // do nothing
                }
                previousTrue = cur.getValue();

                // segFrom always marks the start of the not-yet-emitted false segment after the
                // last edge.
                while (iter.hasNext()) {
                    cur = iter.next();
                    if (!cur.getValue() && previousTrue) {
                        // we add [,) and [], the last one is created after the while(iter.hasNext) with (]
                        added = new IntervalBoolean(NSRealIntervalFactory.createInterval(segFrom, cur.getFrom(), segLeftClosed, false), false);
                        ret.addSafe(added);

                        segFrom = cur.getFrom();
                        added = new IntervalBoolean(NSRealIntervalFactory.createPoint(segFrom), true);
                        ret.addSafe(added);

                        segLeftClosed = false; // we create a point.
                    } else {
                        // do nothing
                    }
                    previousTrue = cur.getValue();
                } // end while

                // Skip the closing segment when the last true point already ends at the signal
                // end.
                if (added != null && cur.getTo().isEqualTo(added.getTo())) {
                    // do nothing as the end is already covered
                } else {
                    added = new IntervalBoolean(NSRealIntervalFactory.createInterval(segFrom, cur.getTo(), segLeftClosed, cur.getInterval().isRightClosed()), false);
                    ret.addSafe(added);
                }

            } else {
                // there is no edge in the signal: F on the whole input domain.
                added = new IntervalBoolean(input.getDomain(), false);
                ret.addSafe(added);
            }
        } else {
            // do nothing
        }

        return ret;

    }


}

package operator.temporal;

import interval.NSRealInterval;

import operator.TemporalUnaryOperator;

import signal.BooleanSignal;
import signal.IntervalBoolean;
import signal.SignalNameUtil;

import xstl.definition.OperatorDef;

/**
 * Boolean once operator.
 *
 */
public class Once extends TemporalUnaryOperator {

    private static Once INSTANCE = new Once();

    private Once() {
        super(OperatorDef.ONCE);
    }

    public static TemporalUnaryOperator getInstance() {
        return INSTANCE;
    }

    @Override
    public BooleanSignal apply(final BooleanSignal signal) {
        return applyFwd(signal, SignalNameUtil.formSignalName(getOperatorDef(), signal.getName()));
    }

    // boolean once(signal)
    public static BooleanSignal applyFwd(BooleanSignal signal, String name) {

        // set name of out BooleanSignal
        BooleanSignal out = new BooleanSignal(name);

        // An empty input has no domain, so the output stays empty.
        if (signal.isEmpty()) {
            return out;
        }

        // input
        final NSRealInterval domainOut = signal.getDomain();

        // any value different to false on the past will make the signal true.
        IntervalBoolean first = signal.getFirst();
        if (first.getValue() == true) {
            // first true signal gives TRUE for forward semantics
            // we add important interval the whole domain
            out.add(new IntervalBoolean(domainOut, true));
        } else {
            // e.g. F[0,2) T[2,5] gives F[0,2] then T after it.
            if (!first.getInterval().isEndAs(domainOut) &&
                    first.getInterval().isRightOpened()) {
                // IMPORTANT: we extend the interval to be right closed otherwise diff generates intervals without the
                // end point
                first = new IntervalBoolean(first.getFrom(), first.getTo().createStandard(), false);

            }
            out.add(first);

            if (!first.getInterval().isEndAs(domainOut)) {
                // Everything after the first false interval is T, up to the domain end.
                out.add(new IntervalBoolean(first.getTo().rightAdjacent(), domainOut.getTo(), true));
            }
        }
        return out;
    }

}

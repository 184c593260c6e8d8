package operator.temporal;

import interval.NSRealInterval;

import java.util.Iterator;

import operator.TemporalUnaryOperator;

import signal.BooleanSignal;
import signal.IntervalBoolean;
import signal.SignalNameUtil;

import xstl.definition.OperatorDef;

/**
 * Temporal Boolean eventually operator.
 *
 */
public class Eventually extends TemporalUnaryOperator {

    private static final Eventually INSTANCE = new Eventually();

    private Eventually() {
        super(OperatorDef.EVENTUALLY);
    }

    public static TemporalUnaryOperator getInstance() {
        return INSTANCE;
    }

    @Override
    public BooleanSignal apply(final BooleanSignal signal) {
        return applyBwd(signal, SignalNameUtil.formSignalName(getOperatorDef(), signal.getName()));
    }

    // boolean eventually(name, signal)
    public static BooleanSignal applyBwd(BooleanSignal signal, String name) {

        // set name of out BooleanSignal
        BooleanSignal out = new BooleanSignal(name);

        // An empty input has no domain, so the output stays empty.
        if (signal.isEmpty()) {
            return out;
        }

        // input
        NSRealInterval domainOut = signal.getDomain();

        // Only the last interval decides the result; earlier intervals never change it.
        IntervalBoolean last = signal.getLast();
        if (last.getValue()) {
            // last true signal gives TRUE for forward semantics
            // we add important interval the whole domain
            out.add( new IntervalBoolean(domainOut, true) );
        } else {
            if (!last.getInterval().isBeginAs(domainOut) &&
                last.getInterval().isLeftOpened()) {
                // IMPORTANT: we extend the left interval to be closed otherwise diff generates intervals without the
                // end point
                last = new IntervalBoolean(last.getFrom().createStandard(), last.getTo(), last.getValue());
            }
            // A last false interval that starts at the domain start leaves nothing before it, so
            // it alone becomes the output.
            if (!last.getInterval().isBeginAs(domainOut)) {
                // we add intermediate interval [domainOut.from, last.from)=T
                out.add(new IntervalBoolean(
                        new NSRealInterval(domainOut.getFrom(), last.getFrom().leftAdjacent()),
                        true));
            }
            // e.g. T[0,2) F[2,5] gives T[0,2) F[2,5].
            out.add(last);
        }

        return out;
    }


    // boolean eventually(name, signal)
    public static BooleanSignal applyFwd(BooleanSignal signal, String name) {

        // set name of out BooleanSignal
        BooleanSignal out = new BooleanSignal(name);

        if (signal.isEmpty()) {
            return out;
        }

        // input
        NSRealInterval domainOut = signal.getDomain();

        // iterate over out boolean interval
        Iterator<IntervalBoolean> iter = signal.iterator();

        // Stays null only when the iterator yields nothing, in which case the output stays empty.
        IntervalBoolean last = null;
        while (iter.hasNext()) {
            last = iter.next();
        }

        // create output signal.
        if (last != null) {
            if (last.getValue()) {
                // last true signal gives TRUE for forward semantics
                // we add important interval the whole domain
                out.add(new IntervalBoolean(domainOut, true));
            } else {
                if (!last.getInterval().isBeginAs(domainOut) &&
                    last.getInterval().isLeftOpened()) {
                    // IMPORTANT: we extend the left interval to be closed otherwise diff generates intervals without the
                    // end point
                    last = new IntervalBoolean(last.getFrom().createStandard(), last.getTo(), false);

                }
                if (!last.getInterval().isBeginAs(domainOut)) {
                    // we add intermediate interval [domainOut.from, last.from)=T
                    out.add(new IntervalBoolean(
                            new NSRealInterval(domainOut.getFrom(), last.getFrom().leftAdjacent()),
                            true));
                }
                out.add(last);
            }
        }

        return out;
    }

}

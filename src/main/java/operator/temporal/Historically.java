package operator.temporal;

import interval.NSRealInterval;

import operator.TemporalUnaryOperator;

import signal.BooleanSignal;
import signal.IntervalBoolean;
import signal.SignalNameUtil;

import xstl.definition.OperatorDef;

/**
 * Boolean historically operator.
 *
 */
public class Historically extends TemporalUnaryOperator {

    private static Historically INSTANCE = new Historically();

    private Historically() {
        super(OperatorDef.HISTORICALLY);
    }

    public static TemporalUnaryOperator getInstance() {
        return INSTANCE;
    }

    @Override
    public BooleanSignal apply(BooleanSignal signal) {
        return applyFwd(signal, SignalNameUtil.formSignalName(getOperatorDef(), signal.getName()));
    }

    // boolean historically(signal)
    public static BooleanSignal applyFwd(BooleanSignal signal, String name) {

        // set name of out BooleanSignal
        BooleanSignal out = new BooleanSignal(name);

        // An empty input has no domain, so the output stays empty.
        if (signal.isEmpty()) {
            return out;
        }

        // input
        final NSRealInterval domainOut = signal.getDomain();

        // boolean in the first interval determines the value if history is stable
        IntervalBoolean first = signal.getFirst();
        if (first.getValue() == false) {
            out.add(new IntervalBoolean(domainOut, false));
        } else {
            // e.g. T[0,2) F[2,5] gives T[0,2] then F after it.
            if (!first.getInterval().isEndAs(domainOut) &&
                    first.getInterval().isRightOpened()) {
                // IMPORTANT: we extend the interval to be right closed otherwise diff generates intervals without the
                // end point
                first = new IntervalBoolean(domainOut.getFrom(), first.getTo().createStandard(), true);
            }
            out.add(first);
            if (!first.getInterval().isEndAs(domainOut)) {
                // Everything after the first true interval is F, up to the domain end.
                out.add(new IntervalBoolean(first.getTo().createRightNeighbor(), domainOut.getTo(), false));
            }
        }

        return out;
    }



}

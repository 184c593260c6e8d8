package operator.temporal;

import interval.NSRealInterval;

import java.util.Iterator;

import logging.YJLog;

import operator.TemporalUnaryOperator;

import signal.BooleanSignal;
import signal.IntervalBoolean;
import signal.SignalNameUtil;

import xstl.definition.OperatorDef;

public class Always extends TemporalUnaryOperator {

    private static Always INSTANCE = new Always();

    private Always() {
        super(OperatorDef.ALWAYS);
    }

    public static TemporalUnaryOperator getInstance() {
        return INSTANCE;
    }

    @Override
    public BooleanSignal apply(BooleanSignal signal) {
        return applyFwd(signal, SignalNameUtil.formSignalName(getOperatorDef(), signal.getName()));
    }

    // boolean always(signal)
    public static BooleanSignal applyFwd(BooleanSignal signal, String name) {

        // set name of out BooleanSignal
        BooleanSignal out = new BooleanSignal(name);

        // An empty input has no domain, so the output stays empty.
        if (signal.isEmpty()) {
            return out;
        }

        // input
        NSRealInterval domainOut = signal.getDomain();

        // iterate over out boolean interval
         Iterator<IntervalBoolean> iter = signal.iterator();

        IntervalBoolean lastBInterTrue = null;
        // Only the final interval decides: any false interval resets the candidate, so a true
        // interval survives only if it is the last one.
        while (iter.hasNext()) {
            IntervalBoolean bInter = iter.next();
            YJLog.logg.trace("bInter={}", bInter);

            if (bInter.getValue()) {
                lastBInterTrue = bInter;
            } else {
                // last false signal gets back to F for forward semantics
                lastBInterTrue = null;
            }
        } // end iteration

        // create output signal.
        if (lastBInterTrue != null) {
            if (!lastBInterTrue.getInterval().isBeginAs(domainOut) && lastBInterTrue.getInterval().isLeftOpened()) {
                // IMPORTANT: we extend the left interval to be closed otherwise diff generates intervals without the
                // end point
                lastBInterTrue = new IntervalBoolean(
                        lastBInterTrue.getFrom().createStandard(),
                        lastBInterTrue.getTo(),
                        lastBInterTrue.getValue());

            }
            // Output is F from the domain start up to the final true interval, then T on it; e.g.
            // F[0,3) T[3,5] gives F[0,3) T[3,5].
            if (!lastBInterTrue.getInterval().isBeginAs(domainOut)) {
                // we add intermediate interval [domainOut.from, lastBInterTrue.from)=F
                out.add(new IntervalBoolean(
                        new NSRealInterval(domainOut.getFrom(), lastBInterTrue.getFrom().leftAdjacent()),
                        false));
            }
            out.add(lastBInterTrue);
        } else {
            // there is no important interval, then we must add false for the domain of Signal
            out.add(new IntervalBoolean(domainOut, false));
        }
        return out;
    }

}

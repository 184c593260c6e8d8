/*
 * Computes the timed always operator of a Boolean signal over a time window, using one shared
 * instance. apply names the result from the operator, the input name and the window, then hands
 * the work to the single-pass scan in EventuallyTimed with its flag set to false. alwaysComposed
 * is a second route through the duality G(I, phi) = !F(I, !phi), which puts two negations around
 * the timed eventually.
 */
package operator.temporal;

import interval.NSRealInterval;

import logging.YJLog;

import operator.LogicalUnarySignalOperator;
import operator.TemporalUnaryTimedOperator;

import signal.BooleanSignal;
import signal.SignalNameUtil;

import xstl.definition.OperatorDef;

public class AlwaysTimed extends TemporalUnaryTimedOperator {

    private static AlwaysTimed INSTANCE = new AlwaysTimed();

    private AlwaysTimed() {
        super(OperatorDef.ALWAYS);
    }

    public static TemporalUnaryTimedOperator getInstance() {
        return INSTANCE;
    }

    // TODO: see if it can be optimized
    @Override
    public BooleanSignal apply(final NSRealInterval interval /*time segment*/,
                               final BooleanSignal signal) {
        String name = SignalNameUtil.formSignalName(getOperatorDef(), signal.getName(), interval);

        // Passing false makes the scan collect the input intervals that are false. The output is
        // false where such a shifted interval falls in the output domain and true elsewhere in it.
        BooleanSignal ret = alwaysNotEventuallyNot(interval, signal, name);
        return ret;
    }

    // use composition of temporal operator
    public static BooleanSignal alwaysComposed(NSRealInterval interval, final BooleanSignal signal, String name) {
        BooleanSignal phi = signal;

        // G(I, phi)  = !F(I,!phi)
        BooleanSignal notPhi = LogicalUnarySignalOperator.NOT.apply(phi);
        YJLog.logg.trace("notPhi: {}", notPhi.printIntervals());

        // This goes through the public apply, so the intermediate signal gets its own derived
        // name.
        BooleanSignal eventuallyINotPhi = EventuallyTimed.getInstance().apply(interval, notPhi);
        YJLog.logg.trace("eventuallyINotPhi: {}", eventuallyINotPhi.printIntervals());

        BooleanSignal ret = LogicalUnarySignalOperator.NOT.apply(eventuallyINotPhi);
        // Replaces whatever name the final NOT gave, so the result carries the caller's name.
        ret.setName(name);
        return ret;
    }


    // notEventuallyNot(interval, signal)
    // it computes brute-force the result of applying Timed version of Eventually operator
    public static BooleanSignal alwaysNotEventuallyNot(NSRealInterval interval, final BooleanSignal signal, String name) {
        return EventuallyTimed.eventuallyFwd(interval, signal, name, false);
    }

}

/*
 * Computes the timed eventually operator of a Boolean signal in one pass over its intervals, or
 * the timed always operator when the flag is false. Each input interval whose value equals the
 * flag is shifted by diff with the time window and clipped to the output domain. It is then merged
 * with the pending run, or that run is flushed when a gap separates them. Gaps, the stretch before
 * the first run and the stretch after the last run all take the opposite value. apply passes true
 * and names the result from the operator, the input name and the window.
 */
package operator.temporal;

import interval.NSRealInterval;

import java.util.Iterator;

import logging.YJLog;

import number.NSRealNumber;

import operator.TemporalUnaryTimedOperator;

import signal.BooleanSignal;
import signal.IntervalBoolean;
import signal.SignalNameUtil;

import xstl.definition.OperatorDef;

public class EventuallyTimed extends TemporalUnaryTimedOperator {

    private static final EventuallyTimed INSTANCE = new EventuallyTimed();

    private EventuallyTimed() {
        super(OperatorDef.EVENTUALLY);
    }

    public static EventuallyTimed getInstance() {
        return INSTANCE;
    }


    @Override
    public BooleanSignal apply(NSRealInterval interval /*time segment*/, final BooleanSignal signal) {
        // TODO: try without eventually optimization
        return eventuallyFwd(interval, signal, SignalNameUtil.formSignalName(getOperatorDef(), signal.getName(), interval), true);
    }


    // fwd(eventually, I, phi); with isEventually false it computes always(I, phi)
    public static BooleanSignal eventuallyFwd(NSRealInterval interval, final BooleanSignal signal, String name, boolean isEventually) {
        BooleanSignal ret = new BooleanSignal(name);

        final NSRealInterval domainIn = signal.getDomain();
        // Output is defined only where the shifted input domain still overlaps the input domain.
        // If nothing remains, the next check returns a signal with no intervals.
        final NSRealInterval domainOut = domainIn.intersect(domainIn.diff(interval));
        YJLog.logg.trace("domainIn={}, interval={}, domainOut={}", domainIn, interval, domainOut);

        if (domainOut.isEmpty()) return ret;

        boolean flag = isEventually;
        Iterator<IntervalBoolean> it = signal.iterator();
        NSRealNumber last2insertFrom = null;
        NSRealNumber last2insertTo = null;
        while (it.hasNext()) {
            IntervalBoolean nexti = it.next();
            // Only intervals equal to the flag create runs: true ones for eventually and false
            // ones for always. Everything else ends up in the !flag filler.
            if (nexti.getValue() == flag) {
                NSRealInterval diff = nexti.getInterval().diff(interval);
                NSRealInterval inter = diff.intersect(domainOut);
                if (!inter.isEmpty()) {
                    if (last2insertFrom == null) {
                        // Before the first run, any part of domainOut in front of it gets !flag,
                        // ending just left of the run's start.
                        if (!inter.isBeginAs(domainOut)) {
                            ret.add(new IntervalBoolean(domainOut.getFrom(), inter.getFrom().leftAdjacent(), !flag));
                        }
                        last2insertFrom = inter.getFrom();
                        last2insertTo = inter.getTo();
                    } else {
                        // in case that we find a 'flag' interval that follows the previous found 'flag' interval
                        // (disjoint) we insert the correct fragment directly
                        int comp = last2insertTo.compareTo(inter.getFrom());
                        // A run that starts after the pending one ends and does not touch it
                        // causes a flush. The pending run is written out and the gap is filled
                        // with !flag. Overlapping or meeting runs are merged instead.
                        if (comp < 0 &&
                                !last2insertTo.isMeets(inter.getFrom())) {
                            ret.add(new IntervalBoolean(last2insertFrom, last2insertTo, flag));
                            ret.add(new IntervalBoolean(last2insertTo.rightAdjacent(), inter.getFrom().leftAdjacent(), !flag));
                            last2insertFrom = inter.getFrom();
                        }
                        // merge, in the .equals case we could create two intervals. but we do not for compacity
                        last2insertTo = inter.getTo(); // extends the current one by one.
                    }
                }
            }
        }
        // After the loop, the pending run is written out and any tail of domainOut beyond it gets
        // !flag. For eventually, with domainOut [0,8] and a single run [1,2], the output is F
        // before 1, T on [1,2] and F after 2 up to 8.
        if (last2insertFrom != null) {
            ret.add(new IntervalBoolean(last2insertFrom, last2insertTo, flag));
            if (last2insertTo.isLessThan(domainOut.getTo())) {
                ret.add(new IntervalBoolean(last2insertTo.rightAdjacent(), domainOut.getTo(), !flag));
            }
        } else {
            // No run reached domainOut, so the whole output domain takes !flag: false for
            // eventually and true for always.
            ret.add(new IntervalBoolean(domainOut.getFrom(), domainOut.getTo(), !flag));
        }
        return ret;
    }

}

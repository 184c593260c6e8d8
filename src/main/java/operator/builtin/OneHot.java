/*
 * Turns an integer signal into a Boolean signal one interval at a time. Each output interval keeps
 * the input interval and is true when the value, read as a long, has exactly one set bit.
 */
package operator.builtin;

import java.util.Iterator;

import operator.Operator;

import signal.BooleanSignal;
import signal.IntegerSignal;
import signal.IntervalBoolean;
import signal.IntervalInteger;
import signal.SignalNameUtil;

/**
 * One-hot operator.
 */
public class OneHot implements Operator.UnaryBoolOperator<IntegerSignal> {

    private static OneHot INSTANCE = new OneHot();

    private OneHot() {
    }

    public static Operator.UnaryBoolOperator<IntegerSignal> getInstance() {
        return INSTANCE;
    }

    @Override
    public BooleanSignal apply(final IntegerSignal signal) {
        final BooleanSignal ret = new BooleanSignal(SignalNameUtil.formSignalName("onehot", signal.getName()));
        final Iterator<IntervalInteger> iter = signal.iterator();
        while (iter.hasNext()) {
            final IntervalInteger ii = iter.next();
            // For example, 4 gives true and 0 gives false. Long.MIN_VALUE has only its sign bit
            // set, so it also gives true.
            final boolean onehot = Long.bitCount(ii.getValue().longValue()) == 1;
            ret.add(new IntervalBoolean(ii.getInterval(), onehot));
        }
        return ret;
    }

}

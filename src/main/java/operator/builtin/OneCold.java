/*
 * Maps each interval of an integer signal to a Boolean interval over the same time span. The
 * interval is true when exactly one of the 64 bits of the value is zero.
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
 * One-cold operator.
 *
 * TODO: create one per width instance
 */
public class OneCold implements Operator.UnaryBoolOperator<IntegerSignal> {

    private static OneCold INSTANCE = new OneCold();

    private OneCold() {
    }

    public static Operator.UnaryBoolOperator<IntegerSignal> getInstance() {
        return INSTANCE;
    }

    @Override
    public BooleanSignal apply(final IntegerSignal signal) {
        final BooleanSignal ret = new BooleanSignal(SignalNameUtil.formSignalName("onecold", signal.getName()));
        final Iterator<IntervalInteger> iter = signal.iterator();
        while (iter.hasNext()) {
            final IntervalInteger ii = iter.next();
            // Inverting the value and counting ones checks all 64 bits. So -2 (all ones except bit
            // 0) inverts to 1 and gives true, while 14 inverts to a value with 61 set bits and
            // gives false.
            final boolean onecold = Long.bitCount(~ii.getValue().longValue()) == 1;
            ret.add(new IntervalBoolean(ii.getInterval(), onecold));
        }
        return ret;
    }

}

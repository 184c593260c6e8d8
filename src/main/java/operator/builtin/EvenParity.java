/*
 * Maps each interval of an integer signal to a Boolean interval over the same time span. The
 * interval is true when the value, read as a long, has an even number of set bits.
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
 * Even parity operator.
 */
public class EvenParity implements Operator.UnaryBoolOperator<IntegerSignal> {

    private static EvenParity INSTANCE = new EvenParity();

    private EvenParity() {
    }

    public static Operator.UnaryBoolOperator<IntegerSignal> getInstance() {
        return INSTANCE;
    }

    @Override
    public BooleanSignal apply(final IntegerSignal signal) {
        final BooleanSignal ret = new BooleanSignal(SignalNameUtil.formSignalName("even_parity", signal.getName()));
        final Iterator<IntervalInteger> iter = signal.iterator();
        while (iter.hasNext()) {
            final IntervalInteger ii = iter.next();
            // For example, 5 (binary 101) has two set bits and gives true, 7 gives false, and 0
            // gives true. A negative value counts all of its two's-complement bits, so -1 has 64
            // set bits and gives true.
            final boolean evenParity = Long.bitCount(ii.getValue().longValue()) % 2 == 0;
            ret.add(new IntervalBoolean(ii.getInterval(), evenParity));
        }
        return ret;
    }

}

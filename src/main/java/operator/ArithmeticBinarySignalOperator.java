/*
 * Lifts a binary operation on NSRealNumber values to an operation on whole RealSampleSignal values
 * and pairs it with its OperatorDef. Five shared constants cover add, divide, modulo, multiply and
 * subtract, and apply hands the actual combining to the interpolator from SignalFactory.
 */
package operator;

import java.util.function.BinaryOperator;

import number.NSRealNumber;

import signal.RealSampleSignal;
import signal.SignalFactory;

import xstl.definition.OperatorDef;

public class ArithmeticBinarySignalOperator implements BinaryOperator<RealSampleSignal> {

    public final static ArithmeticBinarySignalOperator ADD = new ArithmeticBinarySignalOperator(ArithmeticUtil.ADD, OperatorDef.ADD);
    public final static ArithmeticBinarySignalOperator DIVIDE = new ArithmeticBinarySignalOperator(ArithmeticUtil.DIVIDE, OperatorDef.DIVIDE);
    public final static ArithmeticBinarySignalOperator MODULO = new ArithmeticBinarySignalOperator(ArithmeticUtil.MODULO, OperatorDef.MODULO);
    public final static ArithmeticBinarySignalOperator MULTIPLY = new ArithmeticBinarySignalOperator(ArithmeticUtil.MULTIPLY, OperatorDef.MULTIPLY);
    public final static ArithmeticBinarySignalOperator SUBTRACT = new ArithmeticBinarySignalOperator(ArithmeticUtil.SUBTRACT, OperatorDef.SUBTRACT);

    /**
     * op and operatorDef are fixed at construction; getName reads its name from operatorDef.
     */
    private final BinaryOperator<NSRealNumber> op;
    private final OperatorDef operatorDef;

    public ArithmeticBinarySignalOperator(BinaryOperator<NSRealNumber> op, OperatorDef operation) {
        this.op = op;
        this.operatorDef = operation;
    }
        
    public OperatorDef getOperatorDef () {
        return operatorDef;
    }

    /**
     *
     * @return the single value closure operator associated with this signal operator
     */
    public BinaryOperator<NSRealNumber> getOperator() {
        return op;
    }

    /**
     *
     * @return name of this arithmetic binary signal operator
     */
    public String getName() {
        return operatorDef.getName();
    }

    @Override
    public RealSampleSignal apply(RealSampleSignal left, RealSampleSignal right) {
        // Passes this object, which carries both the number operation and its OperatorDef,
        // together with the two signals. How samples are aligned and combined is decided by the
        // interpolator, not here.
        return SignalFactory.getInstance().getInterpolator().apply(this, left, right);
    }

}

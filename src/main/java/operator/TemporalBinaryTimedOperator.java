/*
 * Base class for binary temporal operators bound to a time interval. It keeps the operator
 * definition and builds result names from it, from both operand names and from the interval.
 */
package operator;

import interval.NSRealInterval;

import signal.BooleanSignal;
import signal.SignalNameUtil;

import xstl.definition.OperatorDef;

public abstract class TemporalBinaryTimedOperator implements BinaryTimedOperator {

    private final OperatorDef operatorDef;

    public TemporalBinaryTimedOperator(OperatorDef operatorDef) {
        this.operatorDef = operatorDef;
    }

    public OperatorDef getOperatorDef() {
        return operatorDef;
    }

    /**
     * Passes the whole OperatorDef plus the interval, so results of the same operands under
     * different intervals get distinct names.
     */
    public String formSignalName(BooleanSignal left, BooleanSignal right, NSRealInterval interval) {
        return SignalNameUtil.formSignalName(this.getOperatorDef(), left.getName(), right.getName(), interval);
    }

    public String getName() {
        return operatorDef.getName();
    }
}

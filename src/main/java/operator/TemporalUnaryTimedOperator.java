/*
 * Base class for unary temporal operators bound to a time interval. It keeps the operator
 * definition and names results from it, the operand and the interval.
 */
package operator;

import interval.NSRealInterval;

import signal.BooleanSignal;
import signal.SignalNameUtil;

import xstl.definition.OperatorDef;

public abstract class TemporalUnaryTimedOperator implements UnaryTimedOperator {

    private final OperatorDef operatorDef;

    public TemporalUnaryTimedOperator(OperatorDef operatorDef) {
        this.operatorDef = operatorDef;
    }

    public OperatorDef getOperatorDef() {
        return operatorDef;
    }

    /**
     * Including the interval makes the same operand under different intervals produce different
     * result names.
     */
    public String formSignalName(BooleanSignal signal, NSRealInterval interval) {
        return SignalNameUtil.formSignalName(this.getOperatorDef(), signal.getName(), interval);
    }

    public String getName() {
        return operatorDef.getName();
    }
}

/*
 * Base class for binary temporal operators that keeps the operator definition. It derives the
 * operator's name from that definition, and builds result-signal names from the same name combined
 * with both operand names.
 */
package operator;

import signal.BooleanSignal;
import signal.SignalNameUtil;

import xstl.definition.OperatorDef;

public abstract class TemporalBinaryOperator implements
		PropertyBinarySignalOperator {
	private final OperatorDef operatorDef;

	@Override
	public OperatorDef getOperatorDef() {
		return operatorDef;
	}

	public TemporalBinaryOperator(OperatorDef operatorDef) {
		this.operatorDef = operatorDef;
	}

	/**
	 * Only the definition's name is passed on, so the naming depends on the operator and both
	 * operand names.
	 */
	public String formSignalName(BooleanSignal left, BooleanSignal right) {
		return SignalNameUtil.formSignalName(this.getOperatorDef().getName(),
				left.getName(), right.getName());
	}
	
	
    @Override
    public String getName() {
        return operatorDef.getName();
    }	

}

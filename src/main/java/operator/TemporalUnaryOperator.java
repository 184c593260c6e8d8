/*
 * Base class for unary temporal operators. It keeps the operator definition, reports its name and
 * supplies a default result domain.
 */
package operator;

import interval.NSRealInterval;

import signal.BooleanSignal;

import xstl.definition.OperatorDef;

public abstract class TemporalUnaryOperator implements PropertyUnarySignalOperator {
	private final OperatorDef operator;

	public TemporalUnaryOperator(OperatorDef operator) {
		this.operator = operator;
	}

    @Override
    public String getName() {
        return operator.getName();
    }	
	
	/**
	 * By default the result covers the input signal's own domain. Subclasses can override this
	 * protected method to shift or narrow it.
	 */
	protected NSRealInterval coDomain(BooleanSignal signal) {
		return signal.getDomain();
	}

	@Override
	public OperatorDef getOperatorDef() {
		return operator;
	}

}

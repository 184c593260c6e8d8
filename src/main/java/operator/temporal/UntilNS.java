/*
 * Builds the non-strict "until" from the strict one as right OR (left AND Until(left, right)),
 * then gives the combined signal the requested name. The shared instance's apply builds that name
 * with formSignalName.
 */
package operator.temporal;

import operator.LogicalBinarySignalOperator;
import operator.TemporalBinaryOperator;

import signal.BooleanSignal;

import xstl.definition.OperatorDef;

public class UntilNS extends TemporalBinaryOperator {
	
	private static UntilNS INSTANCE = new UntilNS();

	private UntilNS() {
		super(OperatorDef.UNTIL_NS);
	}

	public static UntilNS getInstance() {
		return INSTANCE;
	}

	@Override
	public BooleanSignal apply(BooleanSignal left, BooleanSignal right) {

		BooleanSignal ret = untilNSComposit(left, right, formSignalName(left, right));
		return ret;
	}

	public static BooleanSignal untilNSComposit(BooleanSignal left,
			BooleanSignal right, String name) {
		BooleanSignal out = LogicalBinarySignalOperator.OR.apply(right,LogicalBinarySignalOperator.AND.apply(left,Until.getInstance().apply(left, right)));
		
		out.setName(name);
		return out;
	}

}

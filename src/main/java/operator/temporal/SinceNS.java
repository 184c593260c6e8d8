/*
 * Builds the non-strict "since" from the strict one as right OR (left AND Since(left, right)), so
 * the result is true wherever right holds even where the strict form is false. sinceNSComposit
 * then gives the combined signal the requested name.
 */
package operator.temporal;

import operator.LogicalBinarySignalOperator;
import operator.TemporalBinaryOperator;

import signal.BooleanSignal;

import xstl.definition.OperatorDef;

public class SinceNS extends TemporalBinaryOperator {
	
	private static SinceNS INSTANCE = new SinceNS();

	private SinceNS() {
		super(OperatorDef.SINCE_NS);
	}

	public static TemporalBinaryOperator getInstance() {
		return INSTANCE;
	}

	@Override
	public BooleanSignal apply(BooleanSignal left, BooleanSignal right) {

		BooleanSignal ret = sinceNSComposit(left, right, formSignalName(left, right));
		return ret;
	}

	public static BooleanSignal sinceNSComposit(BooleanSignal left,
			BooleanSignal right, String name) {

		BooleanSignal out = LogicalBinarySignalOperator.OR.apply(right,LogicalBinarySignalOperator.AND.apply(left,Since.getInstance().apply(left, right)));
		
		out.setName(name);
		return out;
	}

}

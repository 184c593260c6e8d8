/*
 * Pairs a comparison predicate over NSRealNumber values with the OperatorDef that names it, and
 * offers six shared instances that OperatorUtil registers under that name. Comparing two real
 * sample signals is handed to the interpolator of the SignalFactory singleton, which receives this
 * object and produces the BooleanSignal. The result therefore depends on the interpolation type
 * set by the last SignalFactory.init call.
 */
package operator;

import java.util.function.BiPredicate;

import logging.YJLog;

import number.NSRealNumber;

import signal.BooleanSignal;
import signal.IntegerSampleSignal;
import signal.RealSampleSignal;
import signal.SignalFactory;
import signal.SignalNameUtil;

import xstl.definition.OperatorDef;

public class RelationalSignalOperator {
	/**
	 * Each constant binds one RelationalUtil predicate to one OperatorDef. Its getName() is the
	 * lookup key in OperatorUtil, so changing an OperatorDef here changes which name finds the
	 * constant.
	 */
	public static final RelationalSignalOperator EQUAL = new RelationalSignalOperator(RelationalUtil.EQUAL,
			OperatorDef.EQUALEQUAL);
	public static final RelationalSignalOperator NOTEQUAL = new RelationalSignalOperator(RelationalUtil.NOTEQUAL,
			OperatorDef.NOTEQUAL);
	public static final RelationalSignalOperator GREATER = new RelationalSignalOperator(RelationalUtil.GREATER,
			OperatorDef.GREATER);
	public static final RelationalSignalOperator GREATEREQUAL = new RelationalSignalOperator(
			RelationalUtil.GREATEREQUAL, OperatorDef.GREATEREQUAL);
	public static final RelationalSignalOperator LESSER = new RelationalSignalOperator(RelationalUtil.LESSER,
			OperatorDef.LESSER);
	public static final RelationalSignalOperator LESSEREQUAL = new RelationalSignalOperator(RelationalUtil.LESSEREQUAL,
			OperatorDef.LESSEREQUAL);

	private final BiPredicate<NSRealNumber, NSRealNumber> op;
	private final OperatorDef operatorDef;

	public RelationalSignalOperator(final BiPredicate<NSRealNumber, NSRealNumber> op,
			final OperatorDef operatorDef) {
		this.op = op;
		this.operatorDef = operatorDef;
	}

	public OperatorDef getOperatorDef() {
		return operatorDef;
	}

	/**
	 * Exposes the predicate so the interpolator can evaluate it on pairs of sample values; this
	 * class never calls it itself.
	 */
	public BiPredicate<NSRealNumber, NSRealNumber> getOperator() {
		return op;
	}

	/**
	 * The interpolator is read from SignalFactory on each call rather than stored, so
	 * re-initializing the factory changes how later comparisons are computed.
	 */
	public BooleanSignal apply(final RealSampleSignal left, final RealSampleSignal right) {
		return SignalFactory.getInstance().getInterpolator().apply(this, left, right);
	}

	public BooleanSignal apply(final IntegerSampleSignal left, final RealSampleSignal right) {
		final String key = SignalNameUtil.formSignalName(operatorDef, left.getName(), right.getName());
		final BooleanSignal ret = new BooleanSignal(key);
		YJLog.logg.error("Not Yet Implemented");
		return ret;
	}

	public BooleanSignal apply(final RealSampleSignal left, final IntegerSampleSignal right) {
		final String key = SignalNameUtil.formSignalName(operatorDef, left.getName(), right.getName());
		final BooleanSignal ret = new BooleanSignal(key);
		YJLog.logg.error("Not Yet Implemented");
		return ret;
	}

	public BooleanSignal apply(final IntegerSampleSignal left, final IntegerSampleSignal right) {
		final String key = SignalNameUtil.formSignalName(operatorDef, left.getName(), right.getName());
		final BooleanSignal ret = new BooleanSignal(key);
		YJLog.logg.error("Not Yet Implemented");
		return ret;
	}

	/**
	 * Returns the same string OperatorUtil uses as this operator's key.
	 */
	public String getName() {
		return operatorDef.getName();
	}

}

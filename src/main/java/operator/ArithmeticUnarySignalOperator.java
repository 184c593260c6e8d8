/*
 * Lifts a per-value arithmetic function on NSRealNumber to a whole real sample signal. Each shared
 * constant pairs a function from ArithmeticUtil with its OperatorDef. apply maps every input
 * sample to a new sample at the same time, holding the function's result. The output signal's name
 * is built from the operator definition and the input's name. Instances hold only final fields, so
 * the same constant can serve many calls.
 */
package operator;

import java.util.Iterator;
import java.util.function.UnaryOperator;

import number.NSRealNumber;

import signal.RealSampleSignal;
import signal.SampleReal;
import signal.SignalNameUtil;

import xstl.definition.OperatorDef;

/**
 * Arithmetic Unary Operator: MINUS (-), ABS(), ASIN(), COS(), ... 
 * both signal input and output
 *
 */
public class ArithmeticUnarySignalOperator  
	implements UnaryOperator<RealSampleSignal>
{

	
	/**
	 * One shared instance per supported function; each joins the value function applied to samples
	 * with the definition used to name the output.
	 */
	public static final ArithmeticUnarySignalOperator MINUS =
			new ArithmeticUnarySignalOperator(ArithmeticUtil.MINUS, OperatorDef.MINUS);
	
	public static final ArithmeticUnarySignalOperator ABS =
			new ArithmeticUnarySignalOperator(ArithmeticUtil.ABS, OperatorDef.ABS);
	
	public static final ArithmeticUnarySignalOperator ACOS =
			new ArithmeticUnarySignalOperator(ArithmeticUtil.ACOS, OperatorDef.ACOS);
	
	public static final ArithmeticUnarySignalOperator ASIN =
			new ArithmeticUnarySignalOperator(ArithmeticUtil.ASIN, OperatorDef.ASIN);
	
	public static final ArithmeticUnarySignalOperator ATAN =
			new ArithmeticUnarySignalOperator(ArithmeticUtil.ATAN, OperatorDef.ATAN);

	public static final ArithmeticUnarySignalOperator COS =
			new ArithmeticUnarySignalOperator(ArithmeticUtil.COS, OperatorDef.COS);
	
	public static final ArithmeticUnarySignalOperator SIN =
			new ArithmeticUnarySignalOperator(ArithmeticUtil.SIN, OperatorDef.SIN);
	
	public static final ArithmeticUnarySignalOperator TAN =
			new ArithmeticUnarySignalOperator(ArithmeticUtil.TAN, OperatorDef.TAN);

	public static final ArithmeticUnarySignalOperator COSH =
			new ArithmeticUnarySignalOperator(ArithmeticUtil.COSH, OperatorDef.COSH);
	
	public static final ArithmeticUnarySignalOperator SINH =
			new ArithmeticUnarySignalOperator(ArithmeticUtil.SINH, OperatorDef.SINH);
	
	public static final ArithmeticUnarySignalOperator TANH =
			new ArithmeticUnarySignalOperator(ArithmeticUtil.TANH, OperatorDef.TANH);

	public static final ArithmeticUnarySignalOperator CEIL =
			new ArithmeticUnarySignalOperator(ArithmeticUtil.CEIL, OperatorDef.CEIL);
	
	public static final ArithmeticUnarySignalOperator FLOOR =
			new ArithmeticUnarySignalOperator(ArithmeticUtil.FLOOR, OperatorDef.FLOOR);

	public static final ArithmeticUnarySignalOperator EXP =
			new ArithmeticUnarySignalOperator(ArithmeticUtil.EXP, OperatorDef.EXP);
	
	public static final ArithmeticUnarySignalOperator LOG =
			new ArithmeticUnarySignalOperator(ArithmeticUtil.LOG, OperatorDef.LOG);

	public static final ArithmeticUnarySignalOperator LOG10 =
			new ArithmeticUnarySignalOperator(ArithmeticUtil.LOG10, OperatorDef.LOG10);

	/**
	 * Applied once to every sample value; the sample times are never passed to it.
	 */
	private final UnaryOperator<NSRealNumber> op;
	/**
	 * Used both to name every output signal and to answer getName and getOperatorDef.
	 */
	private final OperatorDef operatorDef;
	
	
	
	/**
	 * Public, so a caller can pair any other value function with a definition beyond the constants
	 * above.
	 */
	public ArithmeticUnarySignalOperator(UnaryOperator<NSRealNumber> op, OperatorDef operatorDef) {
		this.op = op;
		this.operatorDef = operatorDef;
	}



	@Override
	public RealSampleSignal apply(RealSampleSignal in) {
		// A fresh signal is built rather than changing the input, so the input stays usable by
		// other operators afterwards.
		RealSampleSignal ret = new RealSampleSignal(
				SignalNameUtil.formSignalName(operatorDef, in.getName()));
		// No sorting needed: In = out
		// Computing values
		Iterator<SampleReal> iter = in.iterator();
		// For an empty input this loop never runs and an empty but already named signal is
		// returned.
		while (iter.hasNext()) {
			SampleReal next = iter.next();
			NSRealNumber v = next.getValue();
			// The result comes entirely from the paired function, e.g. ABS turns a sample value of
			// -3 at time 5 into 3 at time 5.
			NSRealNumber vprime =  op.apply(v);
			// Reusing the input sample's time keeps the output's times identical to the input's
			// and in the same order.
			ret.add(new SampleReal(next.getTime(), vprime));

		}
		
		return ret;
	}


	
	public OperatorDef getOperatorDef() {
		return operatorDef;
	}

	/**
	 * Delegates to the definition, so the operator and its output signals carry the same name.
	 */
	public String getName() {
		return operatorDef.getName();
	}


}

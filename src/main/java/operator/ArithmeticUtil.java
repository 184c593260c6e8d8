/*
 * Holds the value-level arithmetic functions as constants: five binary and sixteen unary lambdas,
 * each delegating to exactly one NSRealNumber method. ArithmeticUnarySignalOperator pairs the
 * unary ones with operator definitions to apply them over signals. The private constructor allows
 * no instances, since only the static fields are meant to be used.
 */
package operator;

import java.util.function.BinaryOperator;
import java.util.function.UnaryOperator;

import number.NSRealNumber;

public final class ArithmeticUtil {

	private ArithmeticUtil() {}

	/**
	 * The first argument is the receiver, so SUBTRACT on (5, 2) gives 5 minus 2, i.e. 3; the
	 * argument order matters for SUBTRACT, DIVIDE and MODULO.
	 */
	public static final BinaryOperator<NSRealNumber> ADD = (a, b) -> a.add(b);
	public static final BinaryOperator<NSRealNumber> SUBTRACT = (a, b) -> a.subtract(b);
	public static final BinaryOperator<NSRealNumber> MULTIPLY = (a, b) -> a.times(b);
	public static final BinaryOperator<NSRealNumber> DIVIDE = (a, b) -> a.divide(b);
	public static final BinaryOperator<NSRealNumber> MODULO = (a, b) -> a.modulo(b);
	
	/**
	 * Unary negation through opposite, separate from the two-argument SUBTRACT.
	 */
	public static final UnaryOperator<NSRealNumber> MINUS = (a) -> a.opposite();
	
	public static final UnaryOperator<NSRealNumber> ABS = (a) -> a.abs();

	/**
	 * Inputs outside a function's domain, such as acos of 2 or log of 0, give whatever the
	 * matching NSRealNumber method returns; no check is made here.
	 */
	public static final UnaryOperator<NSRealNumber> ACOS = (a) -> a.acos();
	public static final UnaryOperator<NSRealNumber> ASIN = (a) -> a.asin();
	public static final UnaryOperator<NSRealNumber> ATAN = (a) -> a.atan();
	
	public static final UnaryOperator<NSRealNumber> COS = (a) -> a.cos();
	public static final UnaryOperator<NSRealNumber> SIN = (a) -> a.sin();
	public static final UnaryOperator<NSRealNumber> TAN = (a) -> a.tan();

	public static final UnaryOperator<NSRealNumber> COSH = (a) -> a.cosh();
	public static final UnaryOperator<NSRealNumber> SINH = (a) -> a.sinh();
	public static final UnaryOperator<NSRealNumber> TANH = (a) -> a.tanh();

	public static final UnaryOperator<NSRealNumber> CEIL = (a) -> a.ceil();
	public static final UnaryOperator<NSRealNumber> FLOOR = (a) -> a.floor();

	public static final UnaryOperator<NSRealNumber> EXP = (a) -> a.exp();
	public static final UnaryOperator<NSRealNumber> LOG = (a) -> a.log();
	public static final UnaryOperator<NSRealNumber> LOG10 = (a) -> a.log10();

}

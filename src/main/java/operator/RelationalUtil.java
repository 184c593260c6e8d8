/*
 * Six shared predicates over NSRealNumber that RelationalSignalOperator's constants wrap, each
 * delegating to one comparison method of the left operand.
 */
package operator;

import java.util.function.BiPredicate;

import number.NSRealNumber;

public final class RelationalUtil {
	private RelationalUtil() {
		// private constructor class only has static methods
	}

	public static final BiPredicate<NSRealNumber, NSRealNumber> EQUAL = (a, b) -> a.isEqualTo(b);
	/**
	 * NOTEQUAL negates the same isEqualTo call that EQUAL uses, so the two always give opposite
	 * answers for the same pair.
	 */
	public static final BiPredicate<NSRealNumber, NSRealNumber> NOTEQUAL = (a, b) -> !a.isEqualTo(b);
	public static final BiPredicate<NSRealNumber, NSRealNumber> GREATER = (a, b) -> a.isGreaterThan(b);
	public static final BiPredicate<NSRealNumber, NSRealNumber> GREATEREQUAL = (a, b) -> a
			.isGreaterOrEqualThan(b);
	public static final BiPredicate<NSRealNumber, NSRealNumber> LESSER = (a, b) -> a.isLessThan(b);
	public static final BiPredicate<NSRealNumber, NSRealNumber> LESSEREQUAL = (a, b) -> a
			.isLessOrEqualThan(b);
}

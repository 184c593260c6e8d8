/*
 * Holds nine fixed lookup tables, each mapping an operator's name to the shared operator object of
 * one category: arithmetic binary and unary, logical binary and unary, relational, and binary and
 * unary temporal, with each temporal kind also in a timed form. Each table is filled once by its
 * own static block when the class is first initialized, keyed by the name the operator's own
 * OperatorDef reports, and is then frozen. The public getters each read one table, so callers that
 * turn operator names into operator objects get the same instances every time and need no setup
 * call first.
 */
package operator;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import operator.temporal.Always;
import operator.temporal.AlwaysTimed;
import operator.temporal.Eventually;
import operator.temporal.EventuallyTimed;
import operator.temporal.Fall;
import operator.temporal.Historically;
import operator.temporal.HistoricallyTimed;
import operator.temporal.Once;
import operator.temporal.OnceTimed;
import operator.temporal.Rise;
import operator.temporal.Since;
import operator.temporal.SinceTimed;
import operator.temporal.Until;
import operator.temporal.UntilTimed;

/**
 * Never instantiated; all state lives in the static tables below. The static blocks build them in
 * textual order the first time any member is used, which also initializes every operator class
 * they reference.
 */
public final class OperatorUtil {
	private OperatorUtil() {
		// private constructor class only has static methods
	}

	/**
	 * One table per operator category. The getters hand out single entries, never the maps
	 * themselves, and after class initialization the contents cannot change.
	 */
	private static final Map<String, ArithmeticBinarySignalOperator> defaultArithmeticBinarySignalOperator;
	private static final Map<String, ArithmeticUnarySignalOperator> defaultArithmeticUnarySignalOperator;
	private static final Map<String, LogicalBinarySignalOperator> defaultLogicalBinarySignalOperator;
	private static final Map<String, LogicalUnarySignalOperator> defaultLogicalUnarySignalOperator;
	private static final Map<String, RelationalSignalOperator> defaultRelationalSignalOperator;
	private static final Map<String, TemporalBinaryOperator> defaultTemporalBinaryOperator;
	private static final Map<String, TemporalBinaryTimedOperator> defaultTemporalBinaryTimedOperator;
	private static final Map<String, TemporalUnaryOperator> defaultTemporalUnaryOperator;
	private static final Map<String, TemporalUnaryTimedOperator> defaultTemporalUnaryTimedOperator;

	static {
		// Entries go into a temporary ConcurrentHashMap, which rejects null keys. If an
		// OperatorDef reported a null name, the put would throw NullPointerException and class
		// initialization would fail.
		final Map<String, ArithmeticBinarySignalOperator> map = new ConcurrentHashMap<>();

		// The key is taken from the operator itself rather than written as a literal, so the
		// lookup name always matches what getOperatorDef().getName() reports. If two operators
		// reported the same name, the later put would replace the earlier one and only that one
		// would be reachable.
		map.put(ArithmeticBinarySignalOperator.ADD.getOperatorDef().getName(),
				ArithmeticBinarySignalOperator.ADD);
		map.put(ArithmeticBinarySignalOperator.DIVIDE.getOperatorDef().getName(),
				ArithmeticBinarySignalOperator.DIVIDE);
		map.put(ArithmeticBinarySignalOperator.MODULO.getOperatorDef().getName(),
				ArithmeticBinarySignalOperator.MODULO);
		map.put(ArithmeticBinarySignalOperator.MULTIPLY.getOperatorDef().getName(),
				ArithmeticBinarySignalOperator.MULTIPLY);
		map.put(ArithmeticBinarySignalOperator.SUBTRACT.getOperatorDef().getName(),
				ArithmeticBinarySignalOperator.SUBTRACT);

		// The local map is wrapped in an unmodifiable view and no other reference to it escapes,
		// so the table is read-only; any put through the field throws
		// UnsupportedOperationException.
		defaultArithmeticBinarySignalOperator = Collections.unmodifiableMap(map);
	}

	static {
		final Map<String, ArithmeticUnarySignalOperator> map = new ConcurrentHashMap<>();

		map.put(ArithmeticUnarySignalOperator.MINUS.getOperatorDef().getName(),
				ArithmeticUnarySignalOperator.MINUS);
		map.put(ArithmeticUnarySignalOperator.ABS.getOperatorDef().getName(),
				ArithmeticUnarySignalOperator.ABS);
		map.put(ArithmeticUnarySignalOperator.ACOS.getOperatorDef().getName(),
				ArithmeticUnarySignalOperator.ACOS);
		map.put(ArithmeticUnarySignalOperator.ASIN.getOperatorDef().getName(),
				ArithmeticUnarySignalOperator.ASIN);
		map.put(ArithmeticUnarySignalOperator.ATAN.getOperatorDef().getName(),
				ArithmeticUnarySignalOperator.ATAN);
		map.put(ArithmeticUnarySignalOperator.COS.getOperatorDef().getName(),
				ArithmeticUnarySignalOperator.COS);
		map.put(ArithmeticUnarySignalOperator.SIN.getOperatorDef().getName(),
				ArithmeticUnarySignalOperator.SIN);
		map.put(ArithmeticUnarySignalOperator.TAN.getOperatorDef().getName(),
				ArithmeticUnarySignalOperator.TAN);
		map.put(ArithmeticUnarySignalOperator.COSH.getOperatorDef().getName(),
				ArithmeticUnarySignalOperator.COSH);
		map.put(ArithmeticUnarySignalOperator.SINH.getOperatorDef().getName(),
				ArithmeticUnarySignalOperator.SINH);
		map.put(ArithmeticUnarySignalOperator.TANH.getOperatorDef().getName(),
				ArithmeticUnarySignalOperator.TANH);
		map.put(ArithmeticUnarySignalOperator.CEIL.getOperatorDef().getName(),
				ArithmeticUnarySignalOperator.CEIL);
		map.put(ArithmeticUnarySignalOperator.FLOOR.getOperatorDef().getName(),
				ArithmeticUnarySignalOperator.FLOOR);
		map.put(ArithmeticUnarySignalOperator.EXP.getOperatorDef().getName(),
				ArithmeticUnarySignalOperator.EXP);
		map.put(ArithmeticUnarySignalOperator.LOG.getOperatorDef().getName(),
				ArithmeticUnarySignalOperator.LOG);
		map.put(ArithmeticUnarySignalOperator.LOG10.getOperatorDef().getName(),
				ArithmeticUnarySignalOperator.LOG10);

		defaultArithmeticUnarySignalOperator = Collections.unmodifiableMap(map);
	}

	static {
		final Map<String, LogicalBinarySignalOperator> map = new ConcurrentHashMap<>();

		map.put(LogicalBinarySignalOperator.AND.getOperatorDef().getName(),
				LogicalBinarySignalOperator.AND);
		map.put(LogicalBinarySignalOperator.IIFF.getOperatorDef().getName(),
				LogicalBinarySignalOperator.IIFF);
		map.put(LogicalBinarySignalOperator.IMPLIES.getOperatorDef().getName(),
				LogicalBinarySignalOperator.IMPLIES);
		map.put(LogicalBinarySignalOperator.OR.getOperatorDef().getName(),
				LogicalBinarySignalOperator.OR);
		map.put(LogicalBinarySignalOperator.XOR.getOperatorDef().getName(),
				LogicalBinarySignalOperator.XOR);

		defaultLogicalBinarySignalOperator = Collections.unmodifiableMap(map);
	}

	static {
		final Map<String, LogicalUnarySignalOperator> map = new ConcurrentHashMap<>();

		// Only one logical unary operator is registered, so getLogicalUnary returns non-null for
		// NOT's name alone.
		map.put(LogicalUnarySignalOperator.NOT.getOperatorDef().getName(), LogicalUnarySignalOperator.NOT);

		defaultLogicalUnarySignalOperator = Collections.unmodifiableMap(map);
	}

	static {
		final Map<String, RelationalSignalOperator> map = new ConcurrentHashMap<>();

		// Keys come from the OperatorDef each constant was built with, so EQUAL is found under
		// OperatorDef.EQUALEQUAL's name and NOTEQUAL under OperatorDef.NOTEQUAL's.
		map.put(RelationalSignalOperator.EQUAL.getOperatorDef().getName(), RelationalSignalOperator.EQUAL);
		map.put(RelationalSignalOperator.GREATER.getOperatorDef().getName(), RelationalSignalOperator.GREATER);
		map.put(RelationalSignalOperator.GREATEREQUAL.getOperatorDef().getName(),
				RelationalSignalOperator.GREATEREQUAL);
		map.put(RelationalSignalOperator.LESSER.getOperatorDef().getName(), RelationalSignalOperator.LESSER);
		map.put(RelationalSignalOperator.LESSEREQUAL.getOperatorDef().getName(),
				RelationalSignalOperator.LESSEREQUAL);
		map.put(RelationalSignalOperator.NOTEQUAL.getOperatorDef().getName(), RelationalSignalOperator.NOTEQUAL);

		defaultRelationalSignalOperator = Collections.unmodifiableMap(map);
	}

	static {
		final Map<String, TemporalBinaryOperator> map = new ConcurrentHashMap<>();

		// getInstance is called once for the key and once for the value. The value object is what
		// getTemporalBinary later returns, unchanged, on every lookup.
		map.put(Since.getInstance().getOperatorDef().getName(), Since.getInstance());
		map.put(Until.getInstance().getOperatorDef().getName(), Until.getInstance());

		defaultTemporalBinaryOperator = Collections.unmodifiableMap(map);
	}

	static {
		final Map<String, TemporalBinaryTimedOperator> map = new ConcurrentHashMap<>();

		map.put(SinceTimed.getInstance().getOperatorDef().getName(), SinceTimed.getInstance());
		map.put(UntilTimed.getInstance().getOperatorDef().getName(), UntilTimed.getInstance());

		defaultTemporalBinaryTimedOperator = Collections.unmodifiableMap(map);
	}

	static {
		final Map<String, TemporalUnaryOperator> map = new ConcurrentHashMap<>();

		map.put(Always.getInstance().getOperatorDef().getName(), Always.getInstance());
		map.put(Eventually.getInstance().getOperatorDef().getName(), Eventually.getInstance());
		map.put(Fall.getInstance().getOperatorDef().getName(), Fall.getInstance());
		map.put(Historically.getInstance().getOperatorDef().getName(), Historically.getInstance());
		map.put(Once.getInstance().getOperatorDef().getName(), Once.getInstance());
		map.put(Rise.getInstance().getOperatorDef().getName(), Rise.getInstance());

		defaultTemporalUnaryOperator = Collections.unmodifiableMap(map);
	}

	static {
		final Map<String, TemporalUnaryTimedOperator> map = new ConcurrentHashMap<>();

		// Fall and Rise are registered only in the untimed unary table above, so
		// getTemporalUnaryTimed cannot return them.
		map.put(AlwaysTimed.getInstance().getOperatorDef().getName(), AlwaysTimed.getInstance());
		map.put(EventuallyTimed.getInstance().getOperatorDef().getName(), EventuallyTimed.getInstance());
		map.put(HistoricallyTimed.getInstance().getOperatorDef().getName(), HistoricallyTimed.getInstance());
		map.put(OnceTimed.getInstance().getOperatorDef().getName(), OnceTimed.getInstance());

		defaultTemporalUnaryTimedOperator = Collections.unmodifiableMap(map);
	}

	/**
	 * Returns null for a name not in the table, such as a misspelled operator, so callers must
	 * check for null before applying the result. A null key throws NullPointerException because
	 * the backing ConcurrentHashMap rejects null lookups.
	 */
	public static ArithmeticBinarySignalOperator getArithmeticBinary(final String key) {
		return defaultArithmeticBinarySignalOperator.get(key);
	}

	public static ArithmeticUnarySignalOperator getArithmeticUnary(final String key) {
		return defaultArithmeticUnarySignalOperator.get(key);
	}

	public static LogicalBinarySignalOperator getLogicalBinary(final String key) {
		return defaultLogicalBinarySignalOperator.get(key);
	}

	public static LogicalUnarySignalOperator getLogicalUnary(final String key) {
		return defaultLogicalUnarySignalOperator.get(key);
	}

	public static RelationalSignalOperator getRelational(final String key) {
		return defaultRelationalSignalOperator.get(key);
	}

	public static TemporalUnaryOperator getTemporalUnary(final String key) {
		return defaultTemporalUnaryOperator.get(key);
	}

	public static TemporalBinaryOperator getTemporalBinary(final String key) {
		return defaultTemporalBinaryOperator.get(key);
	}

	/**
	 * Each getter reads only its own category. A name registered only in the untimed unary table
	 * therefore yields null here, and a timed name yields null from getTemporalUnary.
	 */
	public static TemporalUnaryTimedOperator getTemporalUnaryTimed(final String key) {
		return defaultTemporalUnaryTimedOperator.get(key);
	}

	public static TemporalBinaryTimedOperator getTemporalBinaryTimed(final String key) {
		return defaultTemporalBinaryTimedOperator.get(key);
	}
}

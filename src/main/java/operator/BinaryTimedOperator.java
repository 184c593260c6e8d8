package operator;

import interval.NSRealInterval;

import signal.BooleanSignal;

/**
 * A boolean binary operator parameterized by a NSRealInterval argument are
 * called here a Timed Binary Operator.
 *
 */
@FunctionalInterface
interface BinaryTimedOperator {

	/**
	 * The interval is passed on every call rather than fixed per instance.
	 */
	public BooleanSignal apply(NSRealInterval interval, BooleanSignal in1, BooleanSignal in2);

}

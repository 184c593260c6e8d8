/*
 * Package-private contract for operators that map a time interval and one boolean signal to a new
 * boolean signal.
 */
package operator;

import interval.NSRealInterval;

import signal.BooleanSignal;

@FunctionalInterface
interface UnaryTimedOperator {
	BooleanSignal apply(NSRealInterval interval, BooleanSignal signal);
}

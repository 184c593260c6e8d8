/*
 * Interface for a named operator that combines two BooleanSignal values into one.
 */
package operator;

import java.util.function.BinaryOperator;

import signal.BooleanSignal;

import xstl.definition.OperatorDef;

public interface PropertyBinarySignalOperator extends BinaryOperator<BooleanSignal> {
	String getName();

	OperatorDef getOperatorDef();
}

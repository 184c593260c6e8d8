/*
 * Interface for a named operator that maps one BooleanSignal to another BooleanSignal.
 */
package operator;

import java.util.function.UnaryOperator;

import signal.BooleanSignal;

import xstl.definition.OperatorDef;

public interface PropertyUnarySignalOperator extends UnaryOperator<BooleanSignal> {

	String getName();

	OperatorDef getOperatorDef();

}

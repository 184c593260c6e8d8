package signal;

import interval.NSRealInterval;

import number.NSRealNumber;

import xstl.definition.OperatorDef;
import xstl.utils.OperationNames;

public final class SignalNameUtil {

	/**
	 * These postfixes follow the Java literal suffixes: an integer constant 5 is named "5L", a
	 * real constant 2.5 "2.5d".
	 */
	public final static String REAL_CONST_SIGNAL_POSTFIX = "d";
	public final static String INT_CONST_SIGNAL_POSTFIX = "L";
	
	private SignalNameUtil() {}
	
	/**
	 * Generates a signal name for associating with the result of the operation operation
	 * on the signal signalName.
	 *
	 * @param operation   the operation applied to the signal.
	 * @param signalName  name of the signal.
	 *
	 * @return the generated signal name, or null if signalName is null.
	 */
	public final static String formSignalName(OperationNames operation, String signalName) {
		// A null operand name gives a null name instead of text containing "null".
		String ret = null;
			
		if (signalName == null) {
			return ret;
		}
		// Function form with no space: operation name "not" and "x" give "not(x)", unlike the
		// "(not x)" form built by the String overload below.
		ret = operation.getName() + "(" + signalName + ")";
		
		StringBuffer sb = new StringBuffer();
		sb.append(operation);
		sb.append(signalName);
		
		return ret;
	}

	/**
	 * Generates a signal name for associating with the result of the operation operation
	 * on the two signals signal1Name and signal2Name.
	 *
	 * @param operation   the operation applied to the two signals.
	 * @param signal1Name name of the first signal.
	 * @param signal2Name name of the second signal.
	 *
	 * @return the generated signal name, or null if signal1Name or signal2Name is null.
	 */
	public final static String formSignalName(OperationNames operation, String signal1Name, String signal2Name) {
		String ret = null;

		if ((signal2Name == null) || (signal1Name == null)) {
			return ret;
		}
		// Infix form: "x", "y" and operation name "plus" give "(x plus y)".
		ret = "(" + signal1Name + " " + operation.getName() + " " + signal2Name + ")";
		
		return ret;
	}

	/**
	 * Generates a signal name for associating with the result of the operation
	 * operation and interval interval1 on the signal signalName.
	 *
	 * @param operation   the operation applied to the signal it self and the interval
	 * @param signalName  name of the signal
	 * @param interval1	  the interval used as parameter of the operation	
	 * @return the generated signal name, or null if signalName is null.
	 */
	public final static String formSignalName(OperationNames operation, String signalName,
			NSRealInterval interval1) {
		String ret = null;

		if (signalName == null) {
			return ret;
		}
		// The interval text follows the operation name with no space: if the interval prints as
		// "[0,2]", the result is "(op[0,2] x)".
		ret = "(" + operation.getName() + interval1.toString() + " " + signalName
				+ ")";
		
		return ret;

	}

	/**
	 * Generates a signal name for associating with the result of the operation
	 * operation and interval interval1 on the two signals signal1Name and signal2Name.
	 *
	 * @param operation   the operation applied to the two signals
	 * @param signal1Name name of the first signal
	 * @param signal2Name name of the second signal
	 * @param interval1   the interval used as parameter of the operation
	 * @return the generated signal name, or null if signal1Name or signal2Name is null.
	 */
	public final static String formSignalName(OperationNames operation, String signal1Name,
			String signal2Name, NSRealInterval interval1) {
		String ret = null;

		if ((signal2Name == null) || (signal1Name == null)) {
			return ret;
		}
		// The operation name and interval text become one operator token, which is placed between
		// the two operands.
		ret = formSignalName(operation.getName() + interval1.toString(), signal1Name, signal2Name);
		
		return ret;
	}

	/**
	 * Generates a signal name for associating with the result of the operation
	 * operation on the two signals domains which names are:
	 *  nameLeftOperand and nameRightOperand. For example:
	 * <p />
	 *  "x", "y", plus --> (x plus y)
	 * @param operation         the operation applied to the two signals domains
	 * @param nameLeftOperand   the name of the left operand used for construction of the new signal
	 * @param nameRightOperand  the name of the right operand used for construction of the new signal
	 *
	 * @return the resulting symbolic name of the new signal
	 */
	public static String formSignalName(OperatorDef operation, String nameLeftOperand, String nameRightOperand) {
		// The OperatorDef and String overloads do no null check, so a null operand name shows up
		// as "null" in the result.
		return formSignalName(operation.getName(), nameLeftOperand, nameRightOperand);
	}

	/**
	 * Generates a signal name for associating with the result of the operation
	 * named nameOperation on the two signals domains which names are:
	 *  nameLeftOperand and nameRightOperand. For example:
	 * <p />
	 *  "x", "y", "plus" --> (x plus y)
	 * @param nameOperation     the name of the operation applied to the two signals domains
	 * @param nameLeftOperand   the name of the left operand used for construction of the new signal
	 * @param nameRightOperand  the name of the right operand used for construction of the new signal
	 *
	 * @return the resulting symbolic name of the new signal
	 */
	public static String formSignalName(String nameOperation, String nameLeftOperand, String nameRightOperand) {
		return ("(" + nameLeftOperand + " " +  nameOperation + " " + nameRightOperand + ")" );
	}

	
	/**
	 * Prefix form with a space: "not" and "x" give "(not x)".
	 */
	public static String formSignalName(String nameOperation, String nameOperand) {
		return ("(" + nameOperation + " " + nameOperand + ")");	
	}

	public static String formSignalName(OperatorDef operation, String nameOperand) {
		return formSignalName(operation.getName(), nameOperand);
	}

	/**
	 * Generates a signal name for associating with the result of specified
	 * operation operator and interval interval1 on the two signals
	 * that have nameLeftOperand and nameRightOperand names
	 * 
	 * @param operator			the specified operator
	 * @param nameLeftOperand	the first name of the signal-operand
	 * @param nameRightOperand	the second name of the signal-operand
	 * @param interval1	the interval used as parameter of the operation
	 * @return the generated signal name
	 */
	public static String formSignalName(OperatorDef operator,
			String nameLeftOperand, String nameRightOperand,
			NSRealInterval interval1) {

		String ret = formSignalName(operator.getName() + interval1.toString(),
				nameLeftOperand, nameRightOperand);
		
		return ret;
	}

	/**
	 * Generates a signal name for associating with the result of specified
	 * operation operator and interval interval1 on the signal that have name
	 * nameOperand
	 * 
	 * @param operator	the specified operator
	 * @param nameOperand the name of the signal-operand
	 * @param interval1	the interval-parameter
	 * @return the generated signal name
	 */
	public static String formSignalName(OperatorDef operator, String nameOperand,
			NSRealInterval interval1) {

		String ret = formSignalName(operator.getName() + interval1.toString(), nameOperand);
		
		return ret;
	}
	
	/**
	 * Generates a signal name for associating with a const integer signal
	 * that have specified value
	 * 
	 * @param value	the value
	 * @return signal name
	 */
	public static String formIntegerConstSignalName(long value) {
		// For example, 5 gives "5L" and -3 gives "-3L".
		String ret = Long.toString(value) + INT_CONST_SIGNAL_POSTFIX;

		return ret;
	}
	
	/**
	 * Generates a signal name for associating with a const real signal
	 * that have specified value
	 * 
	 * @param value	the value
	 * @return signal name
	 */
	public static String formRealConstSignalName(double value) {
		// Double.toString is used, so 2 gives "2.0d" and 1e10 gives "1.0E10d".
		String ret = Double.toString(value) + REAL_CONST_SIGNAL_POSTFIX;
		
		return ret;
	}
	
	/**
	 * Generates a signal name for associating with a const real signal
	 * that have specified value
	 * 
	 * @param value	the NSRealNumber value
	 * @return signal name
	 */
	public static String formNSRealConstSignalName(NSRealNumber value) {
		// The value text comes from the NSRealNumber's own toString.
		String ret = value.toString() + REAL_CONST_SIGNAL_POSTFIX;
			
		return ret;
	}	

}

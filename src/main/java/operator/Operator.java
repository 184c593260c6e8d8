package operator;

import java.util.Iterator;
import java.util.List;
import java.util.function.BinaryOperator;
import java.util.function.UnaryOperator;

import interval.StepInterval;
import number.NSRealNumber;

import signal.BooleanSignal;
import signal.IntervalBoolean;
import signal.SignalNameUtil;

import xstl.definition.OperatorDef;
import xstl.utils.OperationNames;

/**
 * This class holds only static helpers and nested types. The private constructor keeps it from
 * being instantiated.
 */
public final class Operator {

	private Operator() {
	}

	/**
	 * @see LogicalBinarySignalOperator.apply
	 */
	public static BooleanSignal logical2op(final OperatorDef operation, BooleanSignal leftOperand, BooleanSignal rightOperand) {
		BooleanSignal ret = new BooleanSignal(SignalNameUtil.formSignalName(operation, leftOperand.getName(), rightOperand.getName()));

		// Each step is a span in which both operands hold a constant value. The result gets one
		// interval per step, carrying the step's from and to bounds.
		List<StepInterval> stepOutput = StepInterval.decompose(leftOperand, rightOperand);

		Iterator<StepInterval> iter = stepOutput.iterator();
		while(iter.hasNext()) {
			StepInterval step = iter.next();

			boolean l_val = false;
			switch (operation) {
				case AND:
					l_val = step.getLeft() && step.getRight(); 
					break;
				case OR:
					l_val = step.getLeft() || step.getRight(); 
					break;
				case XOR:
					// XOR is true only when exactly one side is true. For example, true with false
					// gives true, and true with true gives false.
					l_val = (!step.getLeft() && step.getRight()) || (step.getLeft() && !step.getRight()); 
					break;
				case IMPLIES:
					// IMPLIES is false only when left is true and right is false.
					l_val = !step.getLeft() || step.getRight(); 
					break;
				case IIFF:
					// IIFF is true when both sides are equal, including when both are false.
					l_val = step.getLeft() == step.getRight(); 
					break;
				default:
			}
			ret.addSafe(new IntervalBoolean(step.getFrom(), step.getTo(), l_val));
		}
		return ret;
	}

	/**
	 * LogicalBinarySignalOperator.apply with only the name value modified
	 */
	public static BooleanSignal logicalOr(final OperationNames operationName, BooleanSignal leftOperand, BooleanSignal rightOperand) {

		// Only the naming differs from logical2op: the name comes from an OperationNames value
		// instead of an OperatorDef.
		BooleanSignal ret = new BooleanSignal(SignalNameUtil.formSignalName(operationName, leftOperand.getName(), rightOperand.getName()));
		// computes the further intervals on both signals (the output is the composition of the further intervals simply ordered)
		List<StepInterval> stepOutput = StepInterval.decompose(leftOperand, rightOperand);
		Iterator<StepInterval> iter = stepOutput.iterator();
		while(iter.hasNext()) {
			StepInterval step = iter.next();
			// Boolean.logicalOr gives the same result as left || right.
			boolean l_val = Boolean.logicalOr(step.getLeft(), step.getRight());
			ret.addSafe(new IntervalBoolean(step.getFrom(), step.getTo(), l_val));
		}
		return ret;
	}


	/**
	 * These lambdas unbox their Boolean arguments, so a null argument throws NullPointerException.
	 */
	static final UnaryOperator<Boolean> NOT = (a) -> {
		return !a;
	};
	static final BinaryOperator<Boolean> AND = (a, b) -> {
		return a && b;
	};
	static final BinaryOperator<Boolean> IIFF = (a, b) -> {
		return a == b;
	};

	static final BinaryOperator<Boolean> IMPLIES = (a, b) -> {
		return !a || b;
	};
	static final BinaryOperator<Boolean> OR = (a, b) -> {
		return a || b;
	};
	static final BinaryOperator<Boolean> XOR = (a, b) -> {
		return (!a && b) || (a && !b);
	};

	/**
	 * Arithmetic is delegated to NSRealNumber, so edge cases such as division by zero follow that
	 * class.
	 */
	static final BinaryOperator<NSRealNumber> ADD = (a, b) -> {
		return a.add(b);
	};
	static final BinaryOperator<NSRealNumber> SUB = (a, b) -> {
		return a.subtract(b);
	};
	static final BinaryOperator<NSRealNumber> TIMES = (a, b) -> {
		return a.times(b);
	};
	static final BinaryOperator<NSRealNumber> DIVIDE = (a, b) -> {
		return a.divide(b);
	};
	static final UnaryOperator<NSRealNumber> MINUS = (a) -> {
		return a.opposite();
	};
	static final UnaryOperator<NSRealNumber> ABS = (a) -> {
		return a.abs();
	};

	/**
	 * The class defines the operator between two boolean signals 
	 * as constructor parameter, it needs a BinaryOperator<Boolean> object as OR or AND and the name of the operation (OperatorDef)
	 */
	public class BinaryBooleanSignalOperator implements BinaryOperator<BooleanSignal> {

		private final BinaryOperator<Boolean> op;
		private final OperatorDef operation;

		/**
		 * @param op1 --> OR or AND
		 * @param operation --> the name of the operator (AND, OR, ONCE, HIST,etc..)
		 */
		public BinaryBooleanSignalOperator(BinaryOperator<Boolean> op1, OperatorDef operation) {
			this.op = op1;
			this.operation = operation;
		}

		/**
		 * @param left is a boolean signal
		 * @param right is a boolean signal
		 * @return the operator op applied to the signal left and right
		*/
		@Override
		public BooleanSignal apply(BooleanSignal left, BooleanSignal right) {
			BooleanSignal ret = new BooleanSignal(SignalNameUtil.formSignalName(operation, left.getName(), right.getName()));
			// computes the further intervals on both signals (the output is the composition of the further intervals simply ordered)
			List<StepInterval> stepOutput = StepInterval.decompose(left, right);
			Iterator<StepInterval> iter = stepOutput.iterator();
			while(iter.hasNext()) {
				StepInterval step = iter.next();
				// booleanValue unboxes the result of op, so an op that returns null throws
				// NullPointerException here.
				boolean l_val = op.apply(step.getLeft(),step.getRight()).booleanValue();
				ret.addSafe(new IntervalBoolean(step.getFrom(), step.getTo(), l_val));
			}
			return ret;
		}
	}

	@FunctionalInterface
	public interface UnaryBoolOperator <T>{
		BooleanSignal apply(T signal);
	}

	@FunctionalInterface
	public interface TriFunction<T, U, S, R> {

		/**
		 * Applies this function to the given arguments.
		 *
		 * @param t the 1st function argument
		 * @param u the 2nd function argument
		 * @param s the 3rd function argument
		 *
		 * @return the function result
		 */
		R apply(T t, U u, S s);
	}
}

/*
 * Computes the strict "until" operator on two boolean signals. untilFwd splits both signals into
 * step intervals with StepInterval.decompose and walks them forward. Each step gets a value from
 * its bound type, its step value and whether the last LORO step was TF. Steps whose value stays
 * undecided are absorbed into the next decided piece, and consecutive pieces with equal values are
 * merged before they are added.
 */
package operator.temporal;

import interval.StepInterval;

import java.util.Iterator;
import java.util.List;

import number.NSRealNumber;

import operator.TemporalBinaryOperator;

import signal.BooleanSignal;
import signal.IntervalBoolean;

import xstl.definition.OperatorDef;

public class Until extends TemporalBinaryOperator {
	
	private static Until INSTANCE = new Until();

	private Until() {
		super(OperatorDef.UNTIL);
	}

	public static Until getInstance() {
		return INSTANCE;
	}

	@Override
	public BooleanSignal apply(BooleanSignal left, BooleanSignal right) {
		return untilFwd(left, right, formSignalName(left, right));
	}

	/*
	
	Strategy:
	
	Decompose both signals into step intervals and derive the value of
	each step, merging neighbouring steps with the same value.
	
	*/
	public static BooleanSignal untilFwd(BooleanSignal left,
			BooleanSignal right, String name) {
		

		BooleanSignal ret = new BooleanSignal(name);

		List<StepInterval> stepOutput = StepInterval.decompose(left, right);

		// If decomposition yields no steps, the output has no segments.
		if (stepOutput.isEmpty()) {
			return ret;
		}

		NSRealNumber from = stepOutput.get(0).getFrom();

		Boolean value = null;

		IntervalBoolean last2insert = null;

		Iterator<StepInterval> iter = stepOutput.iterator();

		// whether the last LORO step was TF; decides the value of the following steps
		boolean previousLOROwasTF = false;
		while (iter.hasNext()) {
			StepInterval stepi = iter.next();

			switch (stepi.getBoundType()) {
			case LORO:

				switch (stepi.getValue()) {
				case TT:
					value = Boolean.TRUE;
					previousLOROwasTF = false;
					break;

				// A TF step that is not the last one is left undecided; the next non-LORO step
				// then settles it, giving true for FT or TT and false for FF.
				case TF:
					if (iter.hasNext()) {
						value = null;
						previousLOROwasTF = true;
					}else{
						value = Boolean.FALSE;
					} 
					break;
				
				case FF: 
				case FT:
					value = Boolean.FALSE;
					previousLOROwasTF = false;
					break;
				}
				break;

			default:
				// The final step is always false, whatever its bound type.
				if (!iter.hasNext()) {
					value = Boolean.FALSE;
					break;
				}
				
				if (previousLOROwasTF) {

					switch (stepi.getValue()) {
					case FT:
					case TT:
						value = Boolean.TRUE;
						break;
					case FF:
						value = Boolean.FALSE;
						break;
					}
				}
				break;
			}

			// A null value adds nothing, so `from` stays where it is and the next decided piece
			// starts early enough to cover the skipped steps.
			if (value != null) {

				if (last2insert != null) {
					if (last2insert.getValue() == value) {

						// Each piece ends at the left neighbour of its step's end.
						last2insert =
								new IntervalBoolean(from, stepi.getTo()
										.leftAdjacent(), value);
					} else {
						ret.add(last2insert);

						// A new piece starts where the flushed one ends, built with createStandard
						// on that end point.
						from = last2insert.getTo().createStandard();

						last2insert =
								new IntervalBoolean(from, stepi.getTo()
										.leftAdjacent(), value);
					}
				} else {

					last2insert =
							new IntervalBoolean(from, stepi.getTo()
									.leftAdjacent(), value);
				}
			}

		}

		if (last2insert != null) {
			ret.add(last2insert);
		}

		return ret;
	}
}

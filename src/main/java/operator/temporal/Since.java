/*
 * Computes the strict "since" operator on two boolean signals. sinceFwd splits both signals into
 * step intervals with StepInterval.decompose. It derives one output value per step from the step's
 * bound type, its step value and the previous step's value. Each result is merged into the last
 * added piece when the value repeats, so after the first piece the output values alternate.
 */
package operator.temporal;

import interval.BoundType;
import interval.StepInterval;
import interval.StepValueType;

import java.util.Iterator;
import java.util.List;

import operator.TemporalBinaryOperator;

import signal.BooleanSignal;
import signal.IntervalBoolean;

import xstl.definition.OperatorDef;

public class Since extends TemporalBinaryOperator {
	
	private static Since INSTANCE = new Since();

	private Since() {
		super(OperatorDef.SINCE);
	}

	public static TemporalBinaryOperator getInstance() {
		return INSTANCE;
	}

	@Override
	public BooleanSignal apply(BooleanSignal left, BooleanSignal right) {

		BooleanSignal ret = sinceFwd(left, right, formSignalName(left, right));
		return ret;
	}

	/*
	
	Strategy:
	
	Decompose both signals into step intervals and derive the value of
	each step, merging neighbouring steps with the same value.
	
	*/

	public static BooleanSignal sinceFwd(BooleanSignal left,
			BooleanSignal right, String name) {
		
		BooleanSignal ret = new BooleanSignal(name);

		List<StepInterval> stepOutput = StepInterval.decompose(left, right);

		Iterator<StepInterval> iter = stepOutput.iterator(); 

		// The first step always gets false.
		boolean flag = false;
		IntervalBoolean lastAddedInter = null;
		StepValueType lastStepiValue = null;
		
		if( iter.hasNext() ){ 
			StepInterval stepi = iter.next();
			lastStepiValue = stepi.getValue();
			
			lastAddedInter = new IntervalBoolean(stepi.getFrom(), stepi.getTo(), flag);
			flag = lastAddedInter.getValue(); 
			ret.add(lastAddedInter);
		}

		while(iter.hasNext()){
			assert lastAddedInter != null;
			assert ret.getLast() != null;		
		
			StepInterval stepi = iter.next();
			
			// Only LORO steps can change the value: TT gives true, while FF and FT give false. Any
			// other value inherits from the previous step: TT or FT gives true, FF gives false,
			// and otherwise the current output value is kept. Steps of other bound types keep the
			// last output value.
			if(stepi.getBoundType() == BoundType.LORO){ 
				switch (stepi.getValue()) {
				case TT: 
					flag = true;
					break;
				case FF:
				case FT:
					flag = false;
					break;
				default:
					switch (lastStepiValue) {
					case TT:
					case FT:
						flag = true;
						break;
					case FF:
						flag = false;
						break;
					default:
						flag = lastAddedInter.getValue();
					}
				}
			}else{ 
				flag = lastAddedInter.getValue();
			}
			
			lastStepiValue = stepi.getValue();
			
			// merge or add steps

			if(flag == lastAddedInter.getValue()){
				
				IntervalBoolean removed = ret.removeLast();
				// should be the same as lastAddedInter

				lastAddedInter = new IntervalBoolean(removed.getFrom(), stepi.getTo(), flag);
			}else{
				lastAddedInter = new IntervalBoolean(stepi.getFrom(), stepi.getTo(), flag);
			}
			ret.add(lastAddedInter);
		}

		return ret;
	}

}

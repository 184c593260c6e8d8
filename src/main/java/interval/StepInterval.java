package interval;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringJoiner;

import number.NSRealNumber;

import signal.BooleanSignal;
import signal.IntervalBoolean;

/**
 * Interval on which a pair of signals has constant values, stored as a step value
 * whose left and right parts can be true or false independently (TT, TF, FT, FF).
 *
 */ 
public class StepInterval extends NSRealInterval {
	/**
	 * Constructors that take no step value fall back to FF.
	 */
	static final private StepValueType DEFAULT_VALUE = StepValueType.FF;
	
	/**
	 * Enum constant, so isEqual compares it by identity.
	 */
	final private StepValueType value;

	public StepInterval(NSRealInterval in1, StepValueType in1value) {
		super(in1);
		value= in1value; 
	}

	public StepInterval(NSRealInterval in1, boolean in1value, boolean in2value) {
		super(in1);
		value= StepValueType.get(in1value, in2value); 
	}

	public StepInterval(NSRealNumber inf, NSRealNumber sup, StepValueType in1value) {
		super(inf, sup);
		value= in1value; 
	}

	public StepInterval(NSRealNumber inf, NSRealNumber sup, boolean in1value, boolean in2value) {
		super(inf, sup);
		value= StepValueType.get(in1value, in2value); 
	}

	public StepInterval(NSRealNumber inf, NSRealNumber sup) {
		this(inf, sup, DEFAULT_VALUE);
	}



	public StepInterval(NSRealInterval in1) {
		this(in1, DEFAULT_VALUE);
	}

	public StepValueType getValue() {
		return value;
	}
	
	/**
	 * The first letter of the step value holds the left part, so only TF and TT count here.
	 */
	public boolean isLeftTrue() {
		if(value == StepValueType.TF || value == StepValueType.TT) return true; else return false;
	}

	public boolean isLeftFalse() {
		if(value == StepValueType.FF || value == StepValueType.FT) return true; else return false;
	}

	/**
	 * The second letter holds the right part, so only FT and TT count here.
	 */
	public boolean isRightTrue() {
		if(value == StepValueType.FT || value == StepValueType.TT) return true; else return false;
	}

	public boolean isRightFalse() {
		if(value == StepValueType.FF || value == StepValueType.TF) return true; else return false;
	}

	/**
	 * Gives the same result as isLeftTrue.
	 */
	public boolean getLeft() {
		if(value == StepValueType.TF || value == StepValueType.TT) return true; else return false;
	}

	/**
	 * Gives the same result as isRightTrue.
	 */
	public boolean getRight() {
		if(value == StepValueType.FT || value == StepValueType.TT) return true; else return false;
	}

	/**
	 * Both the step value and the bounds must match; the bounds are compared with the inherited
	 * isEquals.
	 */
	public boolean isEqual(StepInterval stepI){
		if((this.value==stepI.value)&&(super.isEquals(stepI))) return true; else return false;
	}
	
	//combines two boolean intervals over their intersection:
	//the result holds the standard end points as isolated points and the open interior,
	//each tagged with the pair of values of the two input intervals
	public static List<StepInterval> combineIntervals(IntervalBoolean in1, IntervalBoolean in2, AllenRelation allenRealtion){
		// Example: a non-point intersection from x to y with both ends standard gives [x:x], (x:y)
		// and [y:y].
		List<StepInterval>  out = new ArrayList<StepInterval>(3);//out contains at most 3 sub-intervals (1 contiguous set and two isolated point)
			IntervalBoolean interI = in1; 
			IntervalBoolean interJ = in2;

				StepValueType value =StepValueType.get(interI.getValue(), interJ.getValue());

				// The Allen relation is passed in because decompose has already computed it.
				NSRealInterval inter = in1.getInterval().intersection(in2.getInterval(), allenRealtion);
				// Disjoint intervals add nothing, so the list may come back empty.
				if(!inter.isEmpty()){
					// A point intersection becomes one step interval and is not split.
					if (inter.isPoint()) out.add(new StepInterval(inter, value));
					else {
						if (inter.getFrom().isStandard()) out.add(new StepInterval(inter.getFrom(), inter.getFrom(), value));//[x:x] the point
						// The neighbours exclude both end points from the interior, so the
						// interior never overlaps the isolated points.
						out.add(new StepInterval(inter.getFrom().createRightNeighbor(), inter.getTo().createLeftNeighbor(), value));//(x:y)
						if (inter.getTo().isStandard()) out.add(new StepInterval(inter.getTo(), inter.getTo(), value));//[y:y] the point
					}
				}
		return out;
	}
	
	public static List<StepInterval> decompose(BooleanSignal in1, BooleanSignal in2) {
		ArrayList<StepInterval> res = new ArrayList<StepInterval>();
		Iterator<IntervalBoolean> iter1 = in1.iterator();
		Iterator<IntervalBoolean> iter2 = in2.iterator();
		IntervalBoolean interval1;
		IntervalBoolean interval2;

		// If either signal has no intervals, there is no common domain, so the result is empty.
		if (!iter1.hasNext() || !iter2.hasNext()) {
			return res;
		}

		interval1=iter1.next();
		interval2=iter2.next();

		boolean stop=false;
		do {
			// The relation is read from interval1 towards interval2, which fixes which case group
			// means "interval1 ends first".
			AllenRelation arelation = interval1.getInterval().allenRelation (interval2.getInterval());
			List<StepInterval> lstepI = combineIntervals(interval1, interval2, arelation);
			for (StepInterval out : lstepI) {
				res.add(out);
			}
			
			boolean swapped=false;
			Iterator<IntervalBoolean> iter = iter2;	
			
			//advance the signal whose interval ends first, or both when they end together
			switch (arelation) {
			// In these relations interval1 ends before interval2. The missing break is deliberate:
			// this group switches to iter1 and falls through into the shared advance code below.
			case precedes :
			case meets:
			case overlaps:
			case starts :
			case during :
				swapped = true;
				iter = iter1;	
			// In these relations interval2 ends first, so only interval2 moves on.
			case contains :
			case startedBy : 
			case overlappedBy : 
			case metBy : 
			case precededBy :
				// Once the signal that ends first has no more intervals, the loop stops, because
				// nothing later can intersect.
				if (iter.hasNext()){	
					if (swapped){
						interval1=iter.next();
					}	
					else {
						interval2=iter.next();
					}
				} else {
					stop=true;
				}	
				break;
			// Both intervals end together, so both signals advance; the loop stops as soon as
			// either one runs out.
			case finishedBy : 
			case equals:
			case finishes :  
				if (!iter1.hasNext() || !iter2.hasNext()){
					stop = true;
					break;
				}
				interval1=iter1.next();
				interval2=iter2.next();
			}
		} while (!stop);

		return res;
	}

	@Override
	public String toString() {
		// The step value is appended straight after the interval text, with no separator.
		return super.toString() + value; 
	}

	/**
	 * @return the step intervals, each followed by ";", separated by a blank
	 */
	public static String toString(List<StepInterval> stepIntervals) {
		StringJoiner sj = new StringJoiner(" ");
		for (StepInterval stepI : stepIntervals) {
			sj.add(stepI + ";");
		}
		return sj.toString();
	}
	


}

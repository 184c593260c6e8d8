package interpolation;

import java.util.Iterator;
import java.util.Optional;

import number.NSRealNumber;

import operator.ArithmeticBinarySignalOperator;
import operator.RelationalSignalOperator;

import signal.BooleanSignal;
import signal.IntervalBoolean;
import signal.RealSampleSignal;
import signal.SampleReal;
import signal.SignalNameUtil;

/**
 * This class is an interpolator that applies a step to the sample it deals with.
 */
public class InterpolatorStep implements Interpolator {
	@Override
	public NSRealNumber getValueAt(SampleReal previousSample, SampleReal sample, NSRealNumber time) {
		// Step interpolation: the value of the earlier sample holds until the next sample, so
		// sample and time are never read.
		return  previousSample.getValue();
	}

	@Override
	public BooleanSignal apply(RelationalSignalOperator op, RealSampleSignal left, RealSampleSignal right) {
		// The result is named after the operator and both operand names.
		String key = SignalNameUtil.formSignalName(op.getOperatorDef(),left.getName(),right.getName());
		BooleanSignal result = new BooleanSignal(key);

		// Items of the signals
		Iterator<SampleReal> iterL = left.iterator();
		Iterator<SampleReal> iterR = right.iterator();

		// To deal with synchronization issues
		Optional<QuadUplet> init = synchronise(iterL, iterR);
		// When synchronise yields nothing, no interval is added and the returned signal is empty.
		if (init.isPresent()) {
			SampleReal previousL = init.get().previousL;
			SampleReal previousR =init.get().previousR;
			SampleReal nextL =init.get().nextL;
			SampleReal nextR =init.get().nextR;

			// Both signals are synchronized.
			// The previous samples, often required later, are used just to generate the first boolean sample.
			assert (previousL.getTime().isEqualTo(previousR.getTime()));
			// Start of the interval being built; it moves to each time where the evaluation flips.
			NSRealNumber from = previousL.getTime(); // to deal with correct intervals
			boolean previousEval = op.getOperator().test(previousL.getValue(), previousR.getValue());
			// this is the default starting evaluation.

			NSRealNumber previousTime = previousL.getTime();
			NSRealNumber previousLValue = previousL.getValue();
			NSRealNumber previousRValue = previousR.getValue();
			// We iterate by taking the next sample in terms of time.
			// We stop as soon as one of the signals has no more samples.
			while (nextL != null && nextR != null) {
				// this allows to know when the iterator are needed.
				boolean getNextL = false;
				boolean getNextR = false; 
				// the cases that happen can be:
				// - the time of an item of a real sample is less than the other
				// - the time of an item of a real sample is equal to the time of the other sample
				int comp = nextL.getTime().compareTo(nextR.getTime());
				// Only the left signal changes here; the right one keeps its previous value under
				// the step rule.
				if (comp<0) {
					if (previousEval != op.getOperator().test(nextL.getValue(), previousRValue)) {
					
						// The interval ends just before the change time, so consecutive intervals
						// never share a point. Example: true from 0 and a flip at 5 gives [0,
						// leftAdjacent(5)] true, then a new interval from 5.
						result.add(new IntervalBoolean(from, nextL.getTime().leftAdjacent(), previousEval));
						from = nextL.getTime();
						previousEval = !previousEval;
					}
					getNextL=true;
				}
				else if (comp>0) {
					// Only the right signal changes here; the left one keeps its previous value.
					if (previousEval != op.getOperator().test(previousLValue, nextR.getValue())) {
						result.add(new IntervalBoolean(from, nextR.getTime().leftAdjacent(), previousEval));
						from = nextR.getTime();
						previousEval = !previousEval;
						} 
					getNextR=true;
				}
				else {
					// Both signals change at the same time, so both new values are compared and
					// both iterators advance.
					if (previousEval != op.getOperator().test(nextL.getValue(), nextR.getValue())) {
						result.add(new IntervalBoolean(from, nextL.getTime().leftAdjacent(), previousEval));
						from = nextL.getTime();
						previousEval = !previousEval;						
					}
					getNextR=true;
					getNextL=true;
				}
				
				// to get next values of the samples.
				if (getNextL) {
					// we keep track of the previous items
					previousTime = nextL.getTime();
					previousLValue = nextL.getValue();
					nextL = iterL.hasNext() ? iterL.next() : null;
				}
				// same thing here
				if (getNextR) {
					// When both advance at an equal time, this write repeats the same time.
					previousTime = nextR.getTime();
					previousRValue = nextR.getValue();
					nextR = iterR.hasNext() ? iterR.next() : null;
				}
			}
			// Closes the last interval at the last consumed time. Samples of the longer signal
			// after the shorter one ends are never evaluated.
			result.addSafe(new IntervalBoolean(from, previousTime, previousEval));
		}
		return result;
	}

	/**
	 * Builds a sample at every time where either operand has a sample, until one operand runs out.
	 */
	@Override
	public RealSampleSignal apply(ArithmeticBinarySignalOperator op, RealSampleSignal left, RealSampleSignal right) {
		String key = SignalNameUtil.formSignalName(op.getOperatorDef(),left.getName(),right.getName());
		RealSampleSignal result = new RealSampleSignal(key);

		// Items of the signals
		Iterator<SampleReal> iterL = left.iterator();
		Iterator<SampleReal> iterR = right.iterator();

		// To deal with synchronization issues
		Optional<QuadUplet> init=synchronise(iterL, iterR);
		if (init.isPresent()) {
			SampleReal previousL = init.get().previousL;
			SampleReal previousR =init.get().previousR;
			SampleReal nextL =init.get().nextL;
			SampleReal nextR =init.get().nextR;
			// Both signals are synchronized.
			// The previous samples, often required later, are used just to generate the first real sample.
			assert (previousL.getTime().isEqualTo(previousR.getTime()));
			// The cast assumes the operator returns an NSRealNumber; otherwise a
			// ClassCastException is thrown.
			result.add(new SampleReal(previousL.getTime(), (NSRealNumber) op.getOperator().apply(previousL.getValue(),previousR.getValue())));
			
			// We iterate by taking the next sample in terms of time.
			// We stop as soon as one of the signals has no more samples.
			while (nextL != null && nextR != null) {
				NSRealNumber tsample=nextL.getTime();
				NSRealNumber leftValue=nextL.getValue();
				NSRealNumber rightValue=nextR.getValue();
				int comp = nextL.getTime().compareTo(nextR.getTime());
				// the cases that happen can be:
				// - the time of an item of a real sample is less than the other
				// - the time of an item of a real sample is equal to the time of the other sample
				if (comp<0) {
					// Left sample is earlier: the right value held since previousR is used.
					rightValue=previousR.getValue();
				}
				else if (comp>0) {
					// Right sample is earlier: the left value held since previousL is used, at the
					// right sample's time.
					leftValue=previousL.getValue();
					tsample=nextR.getTime();
				}
				result.add(new SampleReal(tsample, (NSRealNumber) op.getOperator().apply(leftValue,rightValue)));
				
				// to get next values of the samples, keeping track of the previous items.
				if (comp<=0) {
					previousL = nextL;
					nextL = iterL.hasNext() ? iterL.next() : null;
				}
				if (comp>=0) {
					previousR = nextR;
					nextR = iterR.hasNext() ? iterR.next() : null;
				}
			}
		}
		return result;
	}
}

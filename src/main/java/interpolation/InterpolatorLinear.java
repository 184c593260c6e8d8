/*
 * Combines two sampled real signals under straight-line interpolation. Both apply methods first
 * call the inherited synchronise to align the two iterators on a common start time. They then walk
 * both sample streams in time order. Whenever one side has a sample at a time the other lacks, the
 * other side gets a sample interpolated on its current segment. The arithmetic apply emits one
 * sample per merged time, while the relational apply builds Boolean intervals and splits them
 * where the two segments cross. The static helpers compute the crossing time of two lines through
 * sample pairs, using NSRealNumber arithmetic or doubles.
 */
package interpolation;

import java.util.Iterator;
import java.util.Optional;

import number.NSRealNumber;
import number.NSRealNumberFactory;

import operator.ArithmeticBinarySignalOperator;
import operator.RelationalSignalOperator;

import signal.BooleanSignal;
import signal.IntervalBoolean;
import signal.RealSampleSignal;
import signal.SampleReal;
import signal.SignalNameUtil;

public class InterpolatorLinear implements Interpolator {

	@Override
	public NSRealNumber getValueAt(SampleReal previousSample, SampleReal sample, NSRealNumber time) {
		// Always uses the straight-line form, whatever mode the factory holds.
		return InterpolationUtils.linearInterpolate(previousSample, sample, time);
	}

	@Override
	public BooleanSignal apply(RelationalSignalOperator relationalOperator, RealSampleSignal left, RealSampleSignal right) {
		String key = SignalNameUtil.formSignalName(relationalOperator.getOperatorDef(), left.getName(), right.getName());
		BooleanSignal ret = new BooleanSignal(key);
		Iterator<SampleReal> iterL = left.iterator();
		Iterator<SampleReal> iterR = right.iterator();
		// The Optional is empty when either input is empty, or when one side runs out before
		// reaching the other's start time; ret is then returned with no intervals.
		Optional<QuadUplet> init = this.synchronise(iterL, iterR);
		if (init.isPresent()) {
			// initialisation succeeded.
			SampleReal previousL	= init.get().previousL	;
			SampleReal previousR	= init.get().previousR	;
			SampleReal nextL		= init.get().nextL		;
			SampleReal nextR		= init.get().nextR		;
			assert (previousL.getTime().isEqualTo(previousR.getTime()));
			// pTime is the last merged time, from is the start of the interval not yet emitted,
			// and previousEval is the operator's result at pTime.
			NSRealNumber pTime = previousL.getTime();
			NSRealNumber from = previousL.getTime();
			boolean previousEval = relationalOperator.getOperator().test(previousL.getValue(), previousR.getValue());
			while ((nextL != null) && (nextR != null)) {
				// both of them have a next sample
				boolean getNextL = false;
				boolean getNextR = false;
				SampleReal cL = nextL;
				SampleReal cR = nextR;
				// cTime becomes the earlier of the two next times, and only the side lacking a
				// sample there is interpolated.
				NSRealNumber cTime = nextL.getTime();
				int comp = nextL.getTime().compareTo(nextR.getTime());
				if (comp < 0) { // nextL.getTime() < nextR.getTime()
					NSRealNumber nRvalue = this.getValueAt(previousR, nextR, cTime);
					cR = new SampleReal(cTime, nRvalue);
					getNextL = true;
				} else if (comp > 0) { // nextR.getTime() < nextL.getTime()
					cTime = nextR.getTime();
					NSRealNumber nLvalue = this.getValueAt(previousL, nextL, cTime);
					cL = new SampleReal(cTime, nLvalue);
					getNextR = true;
				} else { // nextL.getTime() == nextR.getTime()
					getNextR = true;
					getNextL = true;
				}
				boolean cEval = relationalOperator.getOperator().test(cL.getValue(), cR.getValue());
				// let's try a sub-segmentation
				double t1 = pTime.getDoubleValue();
				double t2 = cTime.getDoubleValue();
				double vL1 = previousL.getValue().getDoubleValue();
				double vL2 = cL.getValue().getDoubleValue();
				double vR1 = previousR.getValue().getDoubleValue();
				double vR2 = cR.getValue().getDoubleValue();
				// Values that are equal at pTime but differ at cTime mean the pTime result may
				// hold only at that instant, so the interval is closed at pTime and the next one
				// opens just after it.
				if (vL1 == vR1) {
					if (vL2 == vR2) {
						// same values at both ends : nothing to do
					} else {
						// adjust to next... Vl1 == Vr1 is just an instant since vL2 != vR2
						if (previousEval != cEval) {
							ret.add(new IntervalBoolean(from, pTime, previousEval));
							from = pTime.rightAdjacent();
						}
					}	
				} else { // different values => check for intersection in t1--t2 
					// Values that are equal only at cTime mean the change happens at cTime, so the
					// interval ends just before it.
					if (vL2 == vR2) {// vl1 =/= vr1, vl2 = vr2 ==> adjusment on crossing
						if (previousEval != cEval) {
							ret.add(new IntervalBoolean(from, cTime.leftAdjacent(), previousEval));
							from = cTime;
						}	
					} else {
						// Each side becomes v = a*t + b; for left (0,0)-(2,4) and right
						// (0,3)-(2,1) this gives aL=2, bL=0, aR=-1, bR=3.
						double dt = t2 - t1;
						double aL = (vL2-vL1)/dt;
						double bL = (vL1 * t2 - vL2 * t1) / dt;
						double aR = (vR2-vR1)/dt;
						double bR = (vR1 * t2 - vR2 * t1) / dt;
						// Equal slopes with different end values never cross, so nothing is
						// emitted for this segment.
						if (aL != aR) {
							// Solving aL*t+bL = aR*t+bR; in the example, (3-0)/(2+1) = 1, which
							// lies inside ]0,2[.
							double timeInter = (bR - bL)/(aL-aR);
							if ((timeInter > t1) && (timeInter < t2)) { // inside ]t1,t2[ ==> possible intersection...
								// Averages the two lines at the crossing, since in doubles they
								// may differ slightly; in the example ((2-1)*1 + 3)/2 = 2.
								double valueInter = ((aL + aR) * timeInter + (bL + bR)) / 2.0;
								NSRealNumber nSRvi = NSRealNumberFactory.getInstance().createNSRealNumber(valueInter);
								NSRealNumber nSRti = NSRealNumberFactory.getInstance().createNSRealNumber(timeInter);
								// Passing the same value as both operands gives the operator's
								// result at the crossing, where both sides are equal.
								boolean evalInter = relationalOperator.getOperator().test(nSRvi, nSRvi);
								if (previousEval == evalInter) {
									if (evalInter != cEval) {
										// The result keeps through the crossing and changes just
										// after it, so the crossing instant is included in the
										// closed interval.
										ret.add(new IntervalBoolean(from, nSRti, previousEval));
										from = nSRti.rightAdjacent();
									}
								} else {  // previousEval =/= evalInter
									if (evalInter == cEval) {
										// The result changes at the crossing and keeps the new
										// value, so the old interval ends just before it.
										ret.add(new IntervalBoolean(from, nSRti.leftAdjacent(), previousEval));
										from = nSRti;
									} else {
										// evaluation only changes at the intersection instant
										ret.add(new IntervalBoolean(from, nSRti.leftAdjacent(), previousEval));
										ret.add(new IntervalBoolean(nSRti, nSRti, evalInter));
										from = nSRti.rightAdjacent();
									}
								}
							}
						}
					}					
				}
				previousL = cL; // the value of cL == value of nextL, except if synchronized. In that case, value of cL would be at nextL.getTime()
				previousR = cR;
				// Recomputed from the aligned pair so the next segment starts from the result at
				// cTime.
				previousEval = relationalOperator.getOperator().test(previousL.getValue(), previousR.getValue());
				pTime = cTime;
				// Only a side whose sample was consumed advances; an interpolated side keeps its
				// next sample. The loop stops when either side runs out, so times past the shorter
				// signal's last sample are not covered.
				if (getNextL) nextL = iterL.hasNext() ? iterL.next() : null;
				if (getNextR) nextR = iterR.hasNext() ? iterR.next() : null;
			}	
			// as nextL or nextR is null, there is no adjustment to do anymore!
			ret.addSafe(new IntervalBoolean(from, previousL.getTime().createStandard(), previousEval));

		}
		return ret;
	}

	@Override
	public RealSampleSignal apply(ArithmeticBinarySignalOperator arithmeticOperator, RealSampleSignal left, RealSampleSignal right) {
		String key = SignalNameUtil.formSignalName(arithmeticOperator.getOperatorDef(), left.getName(), right.getName());
		RealSampleSignal ret = new RealSampleSignal(key);
		Iterator<SampleReal> iterL = left.iterator();
		Iterator<SampleReal> iterR = right.iterator();
		Optional<QuadUplet> init = this.synchronise(iterL, iterR);
		if (init.isPresent()) {
			// initialisation succeeded.
			SampleReal previousL	= init.get().previousL	;
			SampleReal previousR	= init.get().previousR	;
			SampleReal nextL		= init.get().nextL		;
			SampleReal nextR		= init.get().nextR		;
			assert (previousL.getTime().isEqualTo(previousR.getTime()));
			NSRealNumber pTime = previousL.getTime();
			NSRealNumber pvalue = (NSRealNumber) arithmeticOperator.getOperator().apply(previousL.getValue(), previousR.getValue());
			// The first output sample sits at the shared start time.
			ret.add(new SampleReal(pTime, pvalue));
			// With left times 0, 2, 4 and right times 0, 3, the output times are 0, 2, 3: at 2 the
			// right side is interpolated, at 3 the left side is, and then the right side has no
			// next sample.
			while ((nextL != null) && (nextR != null)) {
				// both of them have a next sample
				int comp = nextL.getTime().compareTo(nextR.getTime());
				if (comp < 0) { // nextL.getTime() < nextR.getTime()
					pTime = nextL.getTime();
					// Calls linearInterpolate directly, which gives the same result as getValueAt
					// here.
					NSRealNumber pRvalue = InterpolationUtils.linearInterpolate(previousR, nextR, pTime);
					previousR = new SampleReal(pTime, pRvalue);
					previousL = nextL;
					nextL = iterL.hasNext() ? iterL.next() : null; 
				} else if (comp > 0) {// nextR.getTime() < nextL.getTime()
					pTime = nextR.getTime();
					NSRealNumber pLvalue = InterpolationUtils.linearInterpolate(previousL, nextL, pTime);
					previousL = new SampleReal(pTime, pLvalue);
					previousR = nextR;
					nextR = iterR.hasNext() ? iterR.next() : null; 
				} else { // nextL.getTime() == nextR.getTime()
					pTime = nextL.getTime();
					previousL = nextL;
					previousR = nextR;
					nextL = iterL.hasNext() ? iterL.next() : null; 
					nextR = iterR.hasNext() ? iterR.next() : null; 
				}
				pvalue = (NSRealNumber) arithmeticOperator.getOperator().apply(previousL.getValue(), previousR.getValue());
				ret.add(new SampleReal(pTime, pvalue));
			}				
		}
		return ret;
	}

	/**
	 * Solves a1*t + b1 = a2*t + b2 for t = (b2-b1)/(a1-a2), taking each line's slope and intercept
	 * from its two samples and using NSRealNumber arithmetic throughout.
	 */
	public static NSRealNumber getIntersectTimeNSRealNumber(SampleReal from1, SampleReal to1, SampleReal from2, SampleReal to2) {
		// S1
		NSRealNumber x11 = from1.getTime();
		NSRealNumber y11 = from1.getValue(); 
		NSRealNumber x12 = to1.getTime();
		NSRealNumber y12 = to1.getValue(); 
		// slope a1 = (y11-y12)/(x11-x12)
		NSRealNumber x1MinusX2 = x11.subtract(x12);
		NSRealNumber y1MinusY2 = y11.subtract(y12); 
		// For (0,0)-(2,4) and (0,3)-(2,1), the slopes are 2 and -1 and the intercepts 0 and 3, so
		// t = 3/3 = 1.
		NSRealNumber a1 = y1MinusY2.divide(x1MinusX2);
		// intercept b1 = (x11*y12 - x12*y11)/(x11-x12)
		NSRealNumber x1TimeY2 = x11.times(y12);
		NSRealNumber x2TimeY1 = x12.times(y11);
		NSRealNumber x1TimeY2DIFFx2TimeY1 = x1TimeY2.subtract(x2TimeY1); 
		NSRealNumber b1 = x1TimeY2DIFFx2TimeY1.divide(x1MinusX2); 
		
		// S2
		NSRealNumber x21 = from2.getTime();
		NSRealNumber y21 = from2.getValue(); 
		NSRealNumber x22 = to2.getTime();
		NSRealNumber y22 = to2.getValue(); 
		// slope a2 = (y21-y22)/(x21-x22)
		x1MinusX2 = x21.subtract(x22);
		y1MinusY2 = y21.subtract(y22); 
		NSRealNumber a2 = y1MinusY2.divide(x1MinusX2); 		
		// intercept b2 = (x21*y22 - x22*y21)/(x21-x22)
		x1TimeY2 = x21.times(y22);
		x2TimeY1 = x22.times(y21);
		x1TimeY2DIFFx2TimeY1 = x1TimeY2.subtract(x2TimeY1); 
		NSRealNumber b2 = x1TimeY2DIFFx2TimeY1.divide(x1MinusX2);
		
		
		NSRealNumber b2MinusB1 = b2.subtract(b1);
		NSRealNumber a1MinusA2 = a1.subtract(a2);
		NSRealNumber res = b2MinusB1.divide(a1MinusA2);
		return res;
	}
	
	/**
	 * Uses the same formula as the method above, but computes in doubles and converts to
	 * NSRealNumber only at the end.
	 */
	public static NSRealNumber getIntersectTimeDouble(SampleReal from1, SampleReal to1, SampleReal from2, SampleReal to2) {
		// S1
		double x11 = from1.getTime().getDoubleValue();
		double y11 = from1.getValue().getDoubleValue(); 
		double x12 = to1.getTime().getDoubleValue();
		double y12 = to1.getValue().getDoubleValue(); 
		// slope a1 = (y11-y12)/(x11-x12)
		double x11MinusX12 = x11- x12;
		double a1 = (y11 - y12) / x11MinusX12;
		// intercept b1 = (x11*y12 - x12*y11)/(x11-x12)
		double b1 = ((x11 * y12) - (x12 * y11)) / x11MinusX12; 
		// S2
		double x21 = from2.getTime().getDoubleValue();
		double y21 = from2.getValue().getDoubleValue(); 
		double x22 = to2.getTime().getDoubleValue();
		double y22 = to2.getValue().getDoubleValue(); 
		// slope a2 = (y21-y22)/(x21-x22)
		double x21MinusX22 = x21 - x22;
		double a2 = (y21 - y22) / x21MinusX22;
		// intercept b2 = (x21*y22 - x22*y21)/(x21-x22)
		double b2 = ((x21 * y22) - (x22 * y21)) / x21MinusX22; 
		double x = (b2 - b1) / (a1 - a2);
		return NSRealNumberFactory.getInstance().createNSRealNumber(x);
	}
	
}

package interpolation;

import java.util.Iterator;
import java.util.Optional;

import number.NSRealNumber;

import operator.ArithmeticBinarySignalOperator;
import operator.RelationalSignalOperator;

import signal.BooleanSignal;
import signal.RealSampleSignal;
import signal.SampleReal;

/**
 * Interpolation strategy used to combine two sampled real signals into a boolean or a real result.
 */
public interface Interpolator {
	 
	public NSRealNumber getValueAt(SampleReal before, SampleReal after, NSRealNumber time);

	public BooleanSignal apply(RelationalSignalOperator relop, RealSampleSignal left, RealSampleSignal right);
	
	public RealSampleSignal apply(ArithmeticBinarySignalOperator binop, RealSampleSignal left, RealSampleSignal right);
	
	/**
	 * Moves both iterators to a common start: the later of the two first sample times. The earlier
	 * signal gets an interpolated sample at that time. For L at 0,2,4 and R starting at 3, L ends
	 * with previous = interpolated (3,v) and next = (4,...). Returns empty if either signal is
	 * empty, or if the earlier signal ends before reaching the other's start. Elements are
	 * consumed, so callers must carry on from the returned next samples.
	 */
	default public Optional<QuadUplet> synchronise(Iterator<SampleReal> iterL, Iterator<SampleReal> iterR) {
		QuadUplet res = null;
		if (iterL.hasNext() && iterR.hasNext()) {
			SampleReal previousL = iterL.next();
			SampleReal previousR = iterR.next();
			SampleReal nextL = (iterL.hasNext() ? iterL.next() : null);
			SampleReal nextR = (iterR.hasNext() ? iterR.next() : null);
			boolean initdone = false;
			int comp = previousL.getTime().compareTo(previousR.getTime());
			if (comp < 0) { 
				// The loop can end with initdone false when L runs out, for example when L has a
				// single sample. That leads to an empty result.
				while ((nextL != null) && !initdone) {
					int cnLpR = (nextL.getTime().compareTo(previousR.getTime()));
					if (cnLpR >= 0) { // we synchronised on pR
						NSRealNumber pLvalue = nextL.getValue();
						if (cnLpR == 0) { // nextL.getTime() == pR : pL has to be updated
							previousL = nextL;
							nextL = iterL.hasNext() ? iterL.next() : null;
						} else { // pR lies strictly between previousL and nextL: interpolate L at pR
							pLvalue = this.getValueAt(previousL, nextL, previousR.getTime());
							// nextL is kept because it still lies after the new interpolated
							// previousL.
							previousL = new SampleReal(previousR.getTime(), pLvalue);
						}
						initdone = true;
					} else { // keep looking...
						previousL = nextL;
						nextL = iterL.hasNext() ? iterL.next() : null;
					}
				}
			} else if (comp > 0) { // pR < pL
				while ((nextR != null) && !initdone) {
					int cnRpL = (nextR.getTime().compareTo(previousL.getTime()));
					if (cnRpL >= 0) { // we synchronised on pL
						NSRealNumber pRvalue = nextR.getValue();
						if (cnRpL == 0) { // nextR.getTime() == pL : pR will be updated
							previousR = nextR;
							nextR = iterR.hasNext() ? iterR.next() : null;
						} else {  // pL lies strictly between previousR and nextR: interpolate R at pL
							pRvalue = this.getValueAt(previousR, nextR, previousL.getTime());
							previousR = new SampleReal(previousL.getTime(), pRvalue);
						}
						initdone = true;
					} else { // keep looking...
						previousR = nextR;
						nextR = iterR.hasNext() ? iterR.next() : null;
					}
				}
			} else { // comp == 0 : no initialisation needed because pL and pR are at the same time
				initdone = true;
			}
			if (initdone) {
				res = new QuadUplet(previousL, nextL, previousR, nextR);
			}
		}
		return Optional.ofNullable(res);
	}
	
	
}

/*
 * Static helpers that estimate a signal's value at time t between two known samples. interpolate
 * chooses straight-line or hold-previous based on the mode held by the SignalFactory singleton.
 * linearInterpolate always draws a straight line, and it first returns early in the cases where no
 * division is needed.
 */
package interpolation;

import number.NSRealNumber;
import number.NSRealNumberFactory;

import signal.SampleReal;
import signal.SignalFactory;

public final class InterpolationUtils {

	private InterpolationUtils() {
	}
	
	public static NSRealNumber interpolate(NSRealNumber t1, NSRealNumber t2,
			NSRealNumber v1, NSRealNumber v2,
			NSRealNumber t) {
		NSRealNumber out = null;
		// The mode is read on every call, so changing the factory setting affects all later calls.
		InterpolationType type = SignalFactory.getInstance().getInterpolationType();
		if (type == InterpolationType.LINEAR) {
			NSRealNumber x1 = t.subtract(t1);
			NSRealNumber x2 = t2.subtract(t1);
			NSRealNumber x3 = v2.subtract(v1);
			// Slope is (v2-v1)/(t2-t1): with t1=0, t2=2, v1=1, v2=5 and t=1, the slope is 2 and
			// the result is 2*1+1=3.
			NSRealNumber x4 = x3.divide(x2);
			NSRealNumber x5 = x4.times(x1);
			out = x5.add(v1);
		} else {
			// Any mode other than LINEAR holds v1, the value at the earlier time.
			out = v1;
		}
		return out;
	}
	
	/**
	 * Linear interpolation at time ti. 
	 */
	public static NSRealNumber linearInterpolate(SampleReal before, SampleReal after, NSRealNumber ti) {
		NSRealNumber res = null;
		NSRealNumber ta = before.getTime();
		NSRealNumber tb = after.getTime();
		NSRealNumber va = before.getValue();
		NSRealNumber vb = after.getValue();
		assert ((ta.isLessOrEqualThan(tb)));
		// This case is tested first so that the division below never sees tb - ta equal to zero.
		if (ta.isEqualTo(tb)) { // adjacent samples
			res = va;
		} else if (ti.isEqualTo(ta)) { // exactly at ta
			res = va;
		} else if (ti.isEqualTo(tb)) { // exactly at tb
			res = vb;		
		} else if (va.isValueEqualTo(vb)) { // same values
			res = va;
		} else { // LINEAR INTERPOLATION OF va at ti within [ta,tb] given the associate values va and vb
			NSRealNumber tiMinusTa = ti.subtract(ta);
			NSRealNumber tbMinusTa = tb.subtract(ta);
			NSRealNumber quotient = tiMinusTa.divide(tbMinusTa); 
			NSRealNumber one = NSRealNumberFactory.getInstance().createOne();
			// Weighted sum va*(1-q) + vb*q; with ta=0, tb=4, va=2, vb=6 and ti=1, q is 0.25,
			// giving 1.5 + 1.5 = 3.
			NSRealNumber left = va.times(one.subtract(quotient)); 
			NSRealNumber right = vb.times(quotient);
			res = left.add(right);
		}
		return res;
	}
	
}

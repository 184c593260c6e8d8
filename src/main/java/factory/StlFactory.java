/*
 * Sets up the static real-number and signal factories in one call, either with an explicit number
 * type and interpolation type or with each factory's defaults, and reads those two choices back
 * from the factory instances.
 */
package factory;

import interpolation.InterpolationType;

import number.NSRealNumberFactory;
import number.NSRealNumberType;

import signal.SignalFactory;

/**
 *  Initializes the real number factory and the signal factory together.
 */
public final class StlFactory {

	public static void init(NSRealNumberType numberType, InterpolationType intType) {
		NSRealNumberFactory.init(numberType);
		SignalFactory.init(intType);
	}

	public static void init() {
		NSRealNumberFactory.init();
		SignalFactory.init();
	}

	private StlFactory() {
		super();
	}

	public static NSRealNumberType getRealNumberType() {
	    return NSRealNumberFactory.getInstance().getRealNumberType();
	}


	public static InterpolationType getInterpolationType() {
		return SignalFactory.getInstance().getInterpolationType();
	}

}

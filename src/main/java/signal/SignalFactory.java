/*
 * Holds one process-wide factory that fixes how signals are interpolated and builds the concrete
 * signal types. A static init chooses linear or step interpolation, and getInstance returns that
 * instance, creating it with linear interpolation if no init has run. Unless init is forced, a
 * non-default choice therefore only takes effect if init runs before the first getInstance. Most
 * create methods forward to signal constructors. The constant builders fill a two-sample signal
 * spanning negative to positive infinity, and the two boolean constants are cached in static
 * fields and shared by every caller.
 */
package signal;

import interpolation.InterpolationType;
import interpolation.Interpolator;
import interpolation.InterpolatorLinear;
import interpolation.InterpolatorStep;

import interval.NSRealIntervalFactory;

import logging.YJLog;

import number.NSRealNumber;
import number.NSRealNumberFactory;

/**
 * Class to manage signals.
 * <p />
 */
public final class SignalFactory {

	/**
	 * Volatile, so the instance written by init is visible to threads that later read it in
	 * getInstance or isInitialized; a forced init replaces it with a new factory.
	 */
	private volatile static SignalFactory INSTANCE = null;

	public static final InterpolationType DEFAULT_INTERPOLATION_TYPE = InterpolationType.LINEAR;
	
	private final InterpolationType interpolationType;
	private final Interpolator interpolator;
	
	/**
	 * Built lazily on first request and never reset, so a forced re-init keeps the same constant
	 * signal objects.
	 */
	private static BooleanSignal BOOLEAN_SIGNAL_TRUE = null;
	private static BooleanSignal BOOLEAN_SIGNAL_FALSE = null;
		
	
	// private methods/constructors -----------------------------------------------------------
	
	/**
	 * Creates a factory with the interpolation type 'newInterpolationType'.
	 */
	private SignalFactory(InterpolationType newInterpolationType) {
		// Both fields are final, so every branch must assign both; the default branch covers any
		// other InterpolationType value and falls back to linear interpolation.
		switch (newInterpolationType) {
		case LINEAR:
			interpolationType = InterpolationType.LINEAR;
			interpolator = new InterpolatorLinear();
			break;
		case STEP:
			interpolationType = InterpolationType.STEP;
			interpolator = new InterpolatorStep();
			break;
		default:
			YJLog.logg.error("invalid interpolation type: " + newInterpolationType + " set to default: ");
			interpolationType = SignalFactory.DEFAULT_INTERPOLATION_TYPE;
			interpolator = new InterpolatorLinear();	
			YJLog.logg.error("invalid interpolation type: " + newInterpolationType + ", set to: {} ", interpolationType);
			break;
		}
	}

	private SignalFactory() {
		this(DEFAULT_INTERPOLATION_TYPE);
	}
	
	
	// public methods ---------------------------------------------------------------------
	
	/**
	 * Returns the interpolation type actually set for the factory.
	 */
	public InterpolationType getInterpolationType() {
		return interpolationType;	
	}
	
	
	// public static methods --------------------------------------------------------------
	
	/**
	 * Checks whether the factory has already been initialized.
	 */
	public static boolean isInitialized() {
		if (INSTANCE != null) return true;
		else return false;
	}
	
	/**
	 * Initializes the Signal factory's unique instance with an explicit 'newInterpolationType'.
	 * If the factory is already initialized and forced is true, the InterpolationType is set to
	 * 'newInterpolationType'.
	 */
	public static void init(InterpolationType newInterpolationType, boolean forced) {
		if (!isInitialized()) {
			INSTANCE = new SignalFactory(newInterpolationType);
		} else {					
			// Re-initializing with the type already in use is a silent no-op: no warning is logged
			// and the existing instance, with its interpolator, is kept.
			if (newInterpolationType == INSTANCE.interpolationType) return;
			
			final String msg = "SignalFactory was already initialized, ";
			
			// Forcing builds a brand-new factory rather than changing the old one, so references
			// obtained earlier from getInstance keep the previous interpolation type.
			if (forced) {
				YJLog.logg.warn(msg + "InterpolationType change is forced from '{}' to '{}'.", getInstance().getInterpolationType(), newInterpolationType);
				INSTANCE = new SignalFactory(newInterpolationType);
			} else {
				YJLog.logg.warn(msg + "init ignored (actual InterpolationType is '{}')", getInstance().getInterpolationType());
			}
		}
	}
		
	/**
	 * Initializes the Signal factory's unique instance with InterpolationType 'newInterpolationType'.
	 * If the factory is already initialized, the call is ignored.
	 */
	public static void init(InterpolationType newInterpolationType) {
		init(newInterpolationType, false);
	}	
	
	/**
	 * Initializes the Signal factory's unique instance with the default InterpolationType.
	 * If the factory is already initialized, the call is ignored.
	 */
	public static void init() {
		init(DEFAULT_INTERPOLATION_TYPE, false);
	}	

	/**
	 * Initializes the factory with the default interpolation type if it has not been initialized
	 * and returns the factory's unique instance.
	 */
	public static SignalFactory getInstance() {
		// The check and the creation happen under the class lock, so two concurrent first callers
		// of getInstance create the instance only once.
		synchronized(SignalFactory.class) {
			if (!isInitialized()) {
				YJLog.logg.warn("factory not explicitely initialized, InterpolationType type set to default: {}", DEFAULT_INTERPOLATION_TYPE);
				init();
			}
		}
		return INSTANCE;
	}
	
	
	// public methods: create signal ---------------------------------------------------------------
	
	public Interpolator getInterpolator() {
		return interpolator;
	}

	public RealSampleSignal createRealSampleSignal(String name) {
		return new RealSampleSignal(name);
	}

	public RealSampleSignal createRealSampleSignal(String name, int initialCapacity) {
		return new RealSampleSignal(name, initialCapacity);
	}

	public BooleanSignal createBooleanSignal(String name) {
		return new BooleanSignal(name);
	}

	public BooleanSignal createBooleanSignal(String name, int initialCapacity) {
		return new BooleanSignal(name, initialCapacity);
	}

	public BooleanSampleSignal createBooleanSampleSignal(String name) {
		return new BooleanSampleSignal(name);
	}

	public BooleanSampleSignal createBooleanSampleSignal(String name, int initialCapacity) {
		return new BooleanSampleSignal(name, initialCapacity);
	}

	public IntegerSignal createIntegerSignal(String name) {
		return new IntegerSignal(name);
	}

	public IntegerSignal createIntegerSignal(String name, int initialCapacity) {
		return new IntegerSignal(name, initialCapacity);
	}
	
	public IntegerSampleSignal createIntegerSampleSignal(String name) {
		return new IntegerSampleSignal(name);
	}

	public IntegerSampleSignal createIntegerSampleSignal(String name, int initialCapacity) {
		return new IntegerSampleSignal(name, initialCapacity);
	}
	
	public IntegerBusSampleSignal createIntegerBusSampleSignal(String name, int newBusSize) {
		return new IntegerBusSampleSignal(name, newBusSize);
	}

	public IntegerBusSampleSignal createIntegerBusSampleSignal(String name, int newBusSize, int initialCapacity) {
		return new IntegerBusSampleSignal(name, newBusSize, initialCapacity);
	}
		
	/**
	 * Example: value 5 gives a signal named "5L" with samples (-inf, 5) and (+inf, 5); the
	 * capacity of 2 matches the two samples added.
	 */
	public IntegerSampleSignal createIntegerConstSignal(long value) {
		IntegerSampleSignal signal = createIntegerSampleSignal(SignalNameUtil.formIntegerConstSignalName(value), 2);
		signal.add(new SampleInteger(NSRealNumberFactory.getInstance().createNegativeInfinity(), value));
		signal.add(new SampleInteger(NSRealNumberFactory.getInstance().createPositiveInfinity(), value));
		return signal;
	}
	
	/**
	 * The double is converted once, and the same NSRealNumber is stored in both samples; the name
	 * uses Double.toString, so 1 becomes "1.0d".
	 */
	public RealSampleSignal createRealConstSignal(double value) {
		RealSampleSignal signal = createRealSampleSignal(SignalNameUtil.formRealConstSignalName(value), 2);
		
		NSRealNumber nsrValue = NSRealNumberFactory.getInstance().createNSRealNumber(value);
		signal.add(new SampleReal(NSRealNumberFactory.getInstance().createNegativeInfinity(), nsrValue));
		signal.add(new SampleReal(NSRealNumberFactory.getInstance().createPositiveInfinity(), nsrValue));
		return signal;
	}
	
	public RealSampleSignal createRealConstSignal(NSRealNumber value) {
		RealSampleSignal signal = createRealSampleSignal(SignalNameUtil.formNSRealConstSignalName(value), 2);
	
		signal.add(new SampleReal(NSRealNumberFactory.getInstance().createNegativeInfinity(), value));
		signal.add(new SampleReal(NSRealNumberFactory.getInstance().createPositiveInfinity(), value));
		return signal;
	}
	
	/**
	 * The first call builds a one-interval signal that is true over the infinite interval, and
	 * every later call returns that same object, so any change made to it is seen by all users.
	 */
	public BooleanSignal createBooleanConstTrueSignal() {
		if (BOOLEAN_SIGNAL_TRUE == null) {
			BOOLEAN_SIGNAL_TRUE = new BooleanSignal("true", 1);
			BOOLEAN_SIGNAL_TRUE.addSafe(new IntervalBoolean(NSRealIntervalFactory.getInfinity(), true));
		}	
		return BOOLEAN_SIGNAL_TRUE;
	}
	
	/**
	 * Same caching as the true constant, with the value false.
	 */
	public BooleanSignal createBooleanConstFalseSignal() {
		if (BOOLEAN_SIGNAL_FALSE == null) {
			BOOLEAN_SIGNAL_FALSE = new BooleanSignal("false", 1);
			BOOLEAN_SIGNAL_FALSE.addSafe(new IntervalBoolean(NSRealIntervalFactory.getInfinity(), false));
		}
		
		return BOOLEAN_SIGNAL_FALSE;
	}
	
	/**
	 * Keeps the name and sample times of signalI and converts each long value to an NSRealNumber
	 * in iteration order; the initial capacity is signalI.size().
	 */
	public RealSampleSignal createRealSampleSignal(IntegerSampleSignal signalI) {
		RealSampleSignal res = createRealSampleSignal(signalI.getName(), signalI.size());
		
		for (SampleInteger ii: signalI) {
			NSRealNumber rvalue = NSRealNumberFactory.getInstance().createNSRealNumber(ii.getValue());
			res.add(new SampleReal(ii.getTime(), rvalue));
		}
		
		return res;
	}
}

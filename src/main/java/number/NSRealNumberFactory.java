/*
 * Holds one process-wide factory that builds numbers in either the FLOAT or the RATIONAL
 * representation. init sets the type once, forceInit replaces it, and getInstance falls back to
 * the default type on first use. Every create method reads the type from the current singleton and
 * returns shared constants or new instances. A RATIONAL factory gives float numbers for infinities
 * and NaN. getBoundType maps the neighbour types at the two ends of an interval to a bound type.
 */
package number;

import interval.BoundType;

import logging.YJLog;

public final class NSRealNumberFactory {

    /**
     * volatile, so an assignment made by init or forceInit in one thread is seen by isInitialized
     * and getInstance in another.
     */
    private volatile static NSRealNumberFactory INSTANCE = null;
    
    public static final NSRealNumberType DEFAULT_NSREALNUMBER_TYPE = NSRealNumberType.FLOAT;
    
    private final NSRealNumberType nsRealNumbertype;

    private NSRealNumberFactory(NSRealNumberType type) {
        nsRealNumbertype = type;
    }
    private NSRealNumberFactory() {
        this(DEFAULT_NSREALNUMBER_TYPE);
    }
    public NSRealNumberType getRealNumberType() {
        return nsRealNumbertype;
    }
    
    public static boolean isInitialized() {
        if (NSRealNumberFactory.INSTANCE != null) {
            return true;
        }
        return false;
    }
    /** force factory with a given type 
     * (factory is re-initialized if it was already initialized with another type) */
    public static void forceInit(NSRealNumberType type) {
        if (!isInitialized()) {
            NSRealNumberFactory.INSTANCE = new NSRealNumberFactory(type);
        }
        else if (NSRealNumberFactory.getInstance().getRealNumberType() != type) {
            YJLog.logg.warn("FORCE RE-INIT!!, factory was already initialized as {}, forceinit to {}.", 
                    NSRealNumberFactory.getInstance().getRealNumberType(),type);
            // References to the old instance stay usable, but their create methods follow the new
            // type, because they dispatch through getInstance.
            NSRealNumberFactory.INSTANCE = new NSRealNumberFactory(type);
        }
    }
    /** Init the factory. 
     * IGNORED if the factory was already initialized !!! */
    public static void init(NSRealNumberType type) {
        if (!isInitialized()) {
            NSRealNumberFactory.INSTANCE = new NSRealNumberFactory(type);
        }
        else {
            YJLog.logg.warn("factory was already initialized, init ignored (actual NSRealNumberType is {})",
                    NSRealNumberFactory.getInstance().getRealNumberType());
        }
    }

    /** Init the factory with default type. 
     * IGNORED if the factory was already initialized !!! */
    public static void init() {
        init(DEFAULT_NSREALNUMBER_TYPE);
    }
    
    /** getter, initializes the factory with the default type if needed */
    public static NSRealNumberFactory getInstance() {
        // The lock makes the check-then-init step atomic among getInstance callers; the read on
        // the return line happens outside it.
        synchronized (NSRealNumberFactory.class) {
            if (!isInitialized()) {
                YJLog.logg.warn("factory not explicitely initialized, NSRealNumber type set to default: {}",
                        DEFAULT_NSREALNUMBER_TYPE);
                NSRealNumberFactory.init();
            }
        }
        return NSRealNumberFactory.INSTANCE;
    }

    public NSRealNumber createZero() {
        NSRealNumber out = null;
        // Dispatches on the singleton's type, not this object's nsRealNumbertype, and returns
        // shared constants rather than fresh objects.
        switch(NSRealNumberFactory.getInstance().getRealNumberType()) {
            case RATIONAL:
                out = NSRationalNumber.ZERO;
                break;
            case FLOAT:
            default:
                out = NSFloatNumber.ZERO;
        }
        return out;
    }

    public NSRealNumber createOne() {
        NSRealNumber out = null;
        switch(NSRealNumberFactory.getInstance().getRealNumberType()) {
            case RATIONAL:
                out = NSRationalNumber.ONE;
                break;
            case FLOAT:
            default:
                out = NSFloatNumber.ONE;
        }
        return out;
    }
    public NSRealNumber createMinusOne() {
        NSRealNumber out = null;
        switch(NSRealNumberFactory.getInstance().getRealNumberType()) {
            case RATIONAL:
                out = NSRationalNumber.MINUS_ONE;
                break;
            case FLOAT:
            default:
                out = NSFloatNumber.MINUS_ONE;
        }
        return out;
    }

    public NSRealNumber createTwo() {
        NSRealNumber out = null;
        switch(NSRealNumberFactory.getInstance().getRealNumberType()) {
            case RATIONAL:
                out = NSRationalNumber.TWO;
                break;
            case FLOAT:
            default:
                out = NSFloatNumber.TWO;
        }
        return out;
    }
    public NSRealNumber createMinusTwo() {
        NSRealNumber out = null;
        switch(NSRealNumberFactory.getInstance().getRealNumberType()) {
            case RATIONAL:
                out = NSRationalNumber.MINUS_TWO;
                break;
            case FLOAT:
            default:
                out = NSFloatNumber.MINUS_TWO;
        }
        return out;
    }

    public NSRealNumber createPositiveInfinity() {
        NSRealNumber out = null;
        switch(NSRealNumberFactory.getInstance().getRealNumberType()) {
            case RATIONAL:
                // Rational numbers have no infinity, nor NaN: for RATIONAL this and the next two
                // return the float one, which rational numbers compare through its double value.
            case FLOAT:
            default:
                out = NSFloatNumber.POSITIVE_INFINITY;
        }
        return out;
    }

    public NSRealNumber createNaN() {
        NSRealNumber out = null;
        switch(NSRealNumberFactory.getInstance().getRealNumberType()) {
            case RATIONAL:
            case FLOAT:
            default:
                out = NSFloatNumber.NaN;
        }
        return out;
    }

    public NSRealNumber createNegativeInfinity() {
        NSRealNumber out = null;
        switch(NSRealNumberFactory.getInstance().getRealNumberType()) {
            case RATIONAL:
            case FLOAT:
            default:
                out = NSFloatNumber.NEGATIVE_INFINITY;
        }
        return out;
    }
    
    public NSRealNumber createNSRealNumber (double value) {
        return createNSRealNumber(value,NonStandardRealType.DEFAULT_TYPE);
    }

    /**
     * Example: under RATIONAL, 0.5 gives an NSRationalNumber, but Double.POSITIVE_INFINITY or NaN
     * skips the break and falls through to an NSFloatNumber.
     */
    public NSRealNumber createNSRealNumber (double value, NonStandardRealType type) {
        NSRealNumber out = null;
        switch(NSRealNumberFactory.getInstance().getRealNumberType()) {
            case RATIONAL:
                if (Double.isFinite(value)) {
                    out = new NSRationalNumber(value,type);
                    break;
                }
                // An infinity or NaN has no rational: it is the float one, as above.
            case FLOAT:
            default:
                out = new NSFloatNumber(value,type);
        }
        return out;
    }
    public NSRealNumber createNSRealNumber (String s) {
        return createNSRealNumber(s,NonStandardRealType.DEFAULT_TYPE);
    }
    /**
     * Unlike the double version, this has no float fallback: under RATIONAL the string always goes
     * to NSRationalNumber.
     */
    public NSRealNumber createNSRealNumber (String s, NonStandardRealType type) {
        NSRealNumber out = null;
        switch(NSRealNumberFactory.getInstance().getRealNumberType()) {
            case RATIONAL:
                out = new NSRationalNumber(s,type);
                break;
            case FLOAT:
            default:
                out = new NSFloatNumber(s,type);
        }
        return out;
    }
    
    /** Create from another instance,
     * but with another NonStandardRealType
     * (doesn't modify the NSRealNumber type. ) */
    public static NSRealNumber createNSRealNumber (NSRealNumber nsrn, NonStandardRealType type) {
        // The same object is returned, not a copy, when the type already matches.
        if (nsrn.getNSType() == type) {
            return nsrn;
        }
        // The argument's class is kept, so a float number stays float even when the factory is
        // RATIONAL.
        if (nsrn instanceof NSFloatNumber) {
            return new NSFloatNumber((NSFloatNumber) nsrn, type);
        }
        if (nsrn instanceof NSRationalNumber) {
            return new NSRationalNumber((NSRationalNumber) nsrn, type);
        }
        
        // Generic case, goes through the double value
        return NSRealNumberFactory.getInstance().createNSRealNumber(nsrn.getDoubleValue(), type);
    }
    
    /** returns null for unsupported combinations */
    public static BoundType getBoundType(NonStandardRealType fromType, NonStandardRealType toType) {
        BoundType res = null;
        // Only four pairs map to a bound type: a STANDARD or RIGHT_NEIGHBOUR start with a
        // LEFT_NEIGHBOUR or STANDARD end. For example, STANDARD to LEFT_NEIGHBOUR gives LCRO, and
        // RIGHT_NEIGHBOUR to STANDARD gives LORC. A LEFT_NEIGHBOUR start or a RIGHT_NEIGHBOUR end
        // gives null.
        switch(fromType) {
            case STANDARD:
                switch(toType) {
                    case LEFT_NEIGHBOUR:
                        res = BoundType.LCRO;
                        break;
                    case STANDARD:
                        res = BoundType.LCRC;
                        break;
                    case RIGHT_NEIGHBOUR:
                    default:
                        break;
                }
                break;
            case RIGHT_NEIGHBOUR:
                switch(toType) {
                    case LEFT_NEIGHBOUR:
                        res = BoundType.LORO;
                        break;
                    case STANDARD:
                        res = BoundType.LORC;
                        break;
                    case RIGHT_NEIGHBOUR:
                    default:
                        break;
                }
                break;
            case LEFT_NEIGHBOUR:                
            default:
                break;
        }
        return res;
    }    
}

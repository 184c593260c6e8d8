package interval;

import exceptions.IntervalException;

import number.NSRealNumber;
import number.NonStandardRealType;

/**
 * Intervals built here are checked with isValid; NSRealInterval's own constructors do not check
 * their bounds.
 */
public class NSRealIntervalFactory {


    // making sure the class is a singleton
    private volatile static NSRealIntervalFactory instance = null;
    private NSRealIntervalFactory() {}
    public static NSRealIntervalFactory getInstance() {
        if (instance == null) {
            synchronized(NSRealIntervalFactory.class) {
                // The volatile field and this second check stop two threads from both creating an
                // instance. They also keep a thread from seeing a partly built one.
                if (instance == null) {
                    instance = new NSRealIntervalFactory();
                }
            }
        }
        return instance;
    }

    // Public Static Fields

    public static final String ERROR_INTERVAL_PREFIX = "incorrect interval: ";
    public static final String ERROR_MSG_PREFIX = ", ";

    public static final String ERROR_MSG_1 = "interval with left minus infinity is not allowed";
    public static final String ERROR_MSG_2 = "interval with left positive infinity is not allowed";
    public static final String ERROR_MSG_3 = "the interval should be right opened";
    public static final String ERROR_MSG_4 = "interval is empty";

    private static final char FROM_TO_CHAR_SEPARATOR = ',';
    private static final String FROM_TO_SEPARATOR = Character.toString(FROM_TO_CHAR_SEPARATOR);

    /**
     * return the empty interval
     */
    public static NSRealInterval getEmpty() {
        return NSRealInterval.getEmptyInterval();
    }

    public static NSRealInterval getInfinity() {
        return NSRealInterval.getInfinityInterval();
    }


    // Creation methods

    /**
     * Create an interval from [from,+inf[
     * @param from
     * @param leftClosed indicate whether the interval is left closed or not
     */
    public static NSRealInterval createIntervalToInf(NSRealNumber from, boolean leftClosed) {
        // An infinite lower bound is always made standard, so leftClosed has no effect on it.
        if (from.isInfinity())
            from = from.createStandard();
        else if (leftClosed)
            from = from.createStandard();
        else
            from = from.createRightNeighbor();

        return createInterval(from, NSRealInterval.getToInfinity());
    }

    /**
     * Creates interval [-inf,to] or [-inf, to-]
     * @param to
     * @param rightClosed indicate whether the interval is right closed or not
     */
    public static NSRealInterval createIntervalFromInf(NSRealNumber to, boolean rightClosed) {
        // An infinite upper bound is always made standard, so rightClosed has no effect on it.
        if (to.isInfinity())
            to = to.createStandard();
        else if (rightClosed)
            to = to.createStandard();
        else
            to = to.createLeftNeighbor();

        return createInterval(NSRealInterval.getFromInfinity(), to);        
    }

    /**
     * Create an interval [a, b] where bounds are closed or opened
     * @param from
     * @param to
     * @param leftClosed
     * @param rightClosed
     */
    public static NSRealInterval createInterval(NSRealNumber from, NSRealNumber to, boolean leftClosed, boolean rightClosed) {
        return createInterval(from, to, BoundType.get(leftClosed, rightClosed));
    }

    public static NSRealInterval createInterval(NSRealNumber from, NSRealNumber to, BoundType type) {
        if (type.isLeftClosed()) {
            from = from.createStandard();
        }
        else {
            from = from.createRightNeighbor();
        }
        if (type.isRightClosed()) {
            to = to.createStandard();
        }
        else {
            to = to.createLeftNeighbor();
        }
        // Throws the unchecked IntervalException when the adjusted bounds fail isValid.
        return createInterval(from, to);
    }

    /**
     * Factory
     * @param from
     * @param to
     */
    public static NSRealInterval createInterval(NSRealNumber from, NSRealNumber to) throws IntervalException {
        NSRealInterval res = null;
        // test validity
        if (!isValid(from, to)) {
            throw new IntervalException("invalid interval: [from="+from+", to="+to+"].");
        }
        else {
            res = new NSRealInterval(from, to);
        }
        return res;
    }

    /**
     * create interval [t,t]. Note that t is a standard real.
     * @param t
     */
    public static NSRealInterval createPoint(NSRealNumber t) throws IntervalException{
        // This skips isValid. Because both bounds are the same standard number, the result
        // satisfies isPoint.
        NSRealNumber tstandard = t.createStandard();
        return new NSRealInterval(tstandard, tstandard);
    }

    /**
     * Check whether [a,b] is a valid interval.
     * @param from
     * @param to
     */
    public static boolean isValid(NSRealNumber from, NSRealNumber to) {
        // Simple tests
        if (from == null) {
            return false;
        }
        if (to == null) {
            return false;
        }

        // Infinity tests 
        if (from.isPositiveInfinity()) {
            // A positive-infinite lower bound is accepted only as [+inf,+inf]. Likewise, a
            // negative-infinite upper bound is accepted only as [-inf,-inf].
            return to.isPositiveInfinity();
        }
        else if (to.isNegativeInfinity()) {
            return from.isNegativeInfinity();
        }
        else if (from.isNegativeInfinity()) {
            if (to.isPositiveInfinity()) {
                return from.isLeftNeighbour() || to.isRightNeighbour()?false:true;
            }
            else {
                return !from.isLeftNeighbour() && !to.isRightNeighbour();
            }
        }
        // neither bound is infinity

        else if (from.isGreaterThan(to)) {
            // A lower bound above the upper bound is rejected. Equal bounds pass only as a closed
            // point: [2,2] passes, but two right neighbours of 2 do not. Otherwise the lower bound
            // may not be a left neighbour and the upper bound may not be a right neighbour.
            return false;
        }
        // alpha <= beta
        else if (from.isEqualTo(to)) {
            // special case when alpha = beta
            return from.isStandard() && to.isStandard();
        }
        else {
            // general case for alpha < beta with alpha, beta real numbers, standard or non standard 
            return (from.isLeftNeighbour() || to.isRightNeighbour())?false:true;
        }
    }

    public static String toString(String fromStr, String toStr, BoundType type) {
        // The result is the left text of type, then fromStr, a comma, toStr and the right text of
        // type.
        return type.leftToString()+fromStr+FROM_TO_CHAR_SEPARATOR+toStr+type.rightToString();
    }

    /**
     * The result is ERROR_INTERVAL_PREFIX, the bracketed interval, ", " and errorMsg, e.g.
     * "incorrect interval: " + interval + ", interval is empty".
     */
    public static String buildErrorMsg(String fromStr, String toStr, BoundType type, String errorMsg) {
        String res = ERROR_INTERVAL_PREFIX;
        res += toString(fromStr, toStr, type);
        res += ERROR_MSG_PREFIX;
        res += errorMsg;
        return res;
    }

    /**
     * Returns the character shown for the lower bound, depending on its type
     * @param from lower bound
     * @return the bound character
     */
    static char getFromBoundChar(NSRealNumber from) {
        // The character follows the stored kind of the bound, not a BoundType. Any kind outside
        // the three listed cases prints '|'.
        switch (from.getNSType()) {
            case LEFT_NEIGHBOUR: {
                return ')';
            }
            case STANDARD: {
                return '[';
            }
            case RIGHT_NEIGHBOUR: {
                return '(';
            }
            default: {
                return '|';
            }
        }
    }

    static char getToBoundChar(NSRealNumber to) {
        switch (to.getNSType()) {
            case LEFT_NEIGHBOUR: {
                return ')';
            }
            case STANDARD: {
                return ']';
            }
            case RIGHT_NEIGHBOUR: {
                return '(';
            }
            default: {
                return '|';
            }
        }
    }

    /**
     * Creates a new interval from bounds of interval1
     * @param interval1 interval to create a copy
     * @return the newly created interval
     */
    public static NSRealInterval createInterval(NSRealInterval interval1) {
        // Only the wrapper is new: the bound objects are shared, and isValid is not applied.
        return new NSRealInterval(interval1);
    }
}

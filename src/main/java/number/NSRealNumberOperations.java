/*
 * Declares the arithmetic, comparisons, interval tests and neighbour operations every number
 * supports. compareTo, min and max are built only from isLessThan and isGreaterThan, so their
 * ordering is whatever those two comparisons define.
 */
package number;

import interval.NSRealInterval;

/** Basic arithmetic operations on Real-Numbers,
 * with neighbourhood management.
 */
public interface NSRealNumberOperations {

    /** unary operations */
    public NSRealNumber abs();
    
    public NSRealNumber acos();
    public NSRealNumber asin();
    public NSRealNumber atan();
    
    public NSRealNumber ceil();
    public NSRealNumber cos();
    public NSRealNumber sin();
    public NSRealNumber tan();
    
    public NSRealNumber cosh();
    public NSRealNumber sinh();
    public NSRealNumber tanh();
    
    public NSRealNumber exp();
    public NSRealNumber floor();
    
    public NSRealNumber log();
    public NSRealNumber log10();

    /** binary operations */
    public NSRealNumber add (NSRealNumber other);
    public NSRealNumber subtract (NSRealNumber other);
    public NSRealNumber times (NSRealNumber other);
    public NSRealNumber divide (NSRealNumber other);
    public NSRealNumber divide (int other);
    public NSRealNumber modulo (NSRealNumber other);

    /** unary minus */
    public NSRealNumber opposite();
    
    boolean isGreaterThan(NSRealNumber other);
    boolean isGreaterOrEqualThan(NSRealNumber other);
    boolean isEqualTo(NSRealNumber other); 
    boolean isValueEqualTo(NSRealNumber other); 
    boolean isLessThan(NSRealNumber other);
    boolean isLessOrEqualThan(NSRealNumber other);
    
    /**
     * Any pair for which neither isLessThan nor isGreaterThan holds gives 0, so 0 alone does not
     * imply isEqualTo.
     */
    public default int compareTo (NSRealNumber that ) {
        if (this.isLessThan(that)) {
            return -1;
        } else if (this.isGreaterThan(that)) {
            return 1;
        } else {
            return 0;
        }
    }
    
    
    boolean isBefore(NSRealInterval interval);
    boolean isAfter(NSRealInterval interval);
    boolean isWithin(NSRealInterval interval);
    
    /** NON STANDARD OPERATIONS */
    public NSRealNumber addEps();
    public NSRealNumber subtractEps();
    public NSRealNumber createStandard();
    public NSRealNumber createLeftNeighbor();
    public NSRealNumber createRightNeighbor();
    public NSRealNumber rightAdjacent();
    public NSRealNumber leftAdjacent();
    
    /**
     * When neither argument is less than the other, r2 is returned, so ties resolve to the second
     * argument.
     */
    public static NSRealNumber min(NSRealNumber r1, NSRealNumber r2) {
        if (r1.isLessThan(r2))
            return r1;
        return r2;
    }
    /**
     * As in min, a tie returns r2.
     */
    public static NSRealNumber max(NSRealNumber r1, NSRealNumber r2) {
        if (r1.isGreaterThan(r2))
            return r1;
        return r2;
    }
}

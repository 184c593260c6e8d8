/*
 * Abstract base for a real number tagged as STANDARD or as the left or right neighbour of its
 * value. Subclasses supply the value, the infinity and NaN tests, the text form and copies. This
 * class derives the type predicates from nsType, and combines or matches the types of two operands
 * for the binary operations.
 */
package number;

public abstract class NSRealNumber implements NSRealNumberOperations {

    protected NonStandardRealType nsType;
    
    public abstract double getDoubleValue();
    
    /** returns -Double.MAX_VALUE or +Double.MAX_VALUE in case of infinity */
    public double getDoubleValueNoInf() {
        if (isPositiveInfinity()) {
            return Double.MAX_VALUE;
        }
        if (isNegativeInfinity()) {
            return -Double.MAX_VALUE;
        }
        // NaN is not mapped here; it comes back just as getDoubleValue gives it.
        return getDoubleValue();
    }
    
    @Override
    public abstract String toString();
    
    public NonStandardRealType getNSType() {
        return nsType;
    }
    public boolean isStandard() {
        if (nsType == NonStandardRealType.STANDARD) {
            return true;
        }
        return false;
    }
    public boolean isLeftNeighbour() {
        if (nsType == NonStandardRealType.LEFT_NEIGHBOUR) {
            return true;
        }
        return false;
    }
    public boolean isRightNeighbour() {
        if (nsType == NonStandardRealType.RIGHT_NEIGHBOUR) {
            return true;
        }
        return false;
    }
    
    public abstract boolean isPositiveInfinity();
    public abstract boolean isNegativeInfinity();
    public abstract boolean isFinite();
    public abstract boolean isInfinity();
    public abstract boolean isNaN();
    
    public abstract NSRealNumber copy();

    /**
     * Both STANDARD gives STANDARD; a left neighbour with a left neighbour or STANDARD gives
     * LEFT_NEIGHBOUR, and the same for right. For example, LEFT with STANDARD gives
     * LEFT_NEIGHBOUR, while LEFT with RIGHT, or either operand UNDEFINED, gives UNDEFINED.
     */
    protected NonStandardRealType combineNSType(NSRealNumber r) {
        NonStandardRealType type;
        if (isStandard() && r.isStandard()) {
            type = NonStandardRealType.STANDARD;
        }
        // LEFT_NEIGHBOUR combined with LEFT_NEIGHBOUR or STANDARD
        else if ((isLeftNeighbour() && (r.isLeftNeighbour() || r.isStandard())) ||
                 (r.isLeftNeighbour() && (isLeftNeighbour() || isStandard()))) {
            type = NonStandardRealType.LEFT_NEIGHBOUR;
        }
        else if ((isRightNeighbour() && (r.isRightNeighbour() || r.isStandard())) ||
                 (r.isRightNeighbour() && (isRightNeighbour() || isStandard()))) {
            type = NonStandardRealType.RIGHT_NEIGHBOUR;
        }
        else {
            type = NonStandardRealType.UNDEFINED;
        }
        return type;
    }
    
    /**
     * True only for equal values where exactly one side is STANDARD and the other is a neighbour:
     * 3 and the right neighbour of 3 meet, but two STANDARD 3s do not, and neither do a left and a
     * right neighbour of 3.
     */
    public boolean isMeets(NSRealNumber that) {
        boolean res = (this.isValueEqualTo(that) && 
                ((this.isStandard() && (that.isLeftNeighbour() || that.isRightNeighbour())) ||
                (that.isStandard() && (this.isLeftNeighbour() || this.isRightNeighbour()))));
        
        return res;
    }
}

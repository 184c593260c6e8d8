/*
 * Orders the neighbour kinds by code, with UNDEFINED outside that order.
 */
package number;

public enum NonStandardRealType {
    /**
     * Codes give the order LEFT_NEIGHBOUR < STANDARD < RIGHT_NEIGHBOUR; UNDEFINED is -1.
     */
    LEFT_NEIGHBOUR((byte)0),
    STANDARD((byte)1),
    RIGHT_NEIGHBOUR((byte)2),
    UNDEFINED((byte)-1);
    
    public static final NonStandardRealType DEFAULT_TYPE = STANDARD;

    
    private final int code;
    NonStandardRealType(byte code) {
        this.code = code;
    }
    public int getCode() {
        return this.code;
    }
    /**
     * False whenever either side is UNDEFINED.
     */
    public boolean isLessThan(NonStandardRealType that) {
        boolean out = false;
        if (code < that.getCode() && code != UNDEFINED.getCode()) {
            out = true;
        }
        return out;
    }
    /**
     * Only an UNDEFINED receiver is excluded: STANDARD.isGreaterThan(UNDEFINED) is true, since 1 >
     * -1.
     */
    public boolean isGreaterThan(NonStandardRealType that) {
        boolean out = false;
        if (code > that.getCode() && this.getCode() != UNDEFINED.getCode()) {
            out = true;
        }
        return out;
    }
    
    /**
     * UNDEFINED is never equal, not even to itself.
     */
    public boolean isEqualTo(NonStandardRealType that) {
        boolean out = false;
        if (code == that.getCode() && code != UNDEFINED.getCode()) {
            out = true;
        }
        return out;
    }
}

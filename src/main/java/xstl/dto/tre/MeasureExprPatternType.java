package xstl.dto.tre;

/**
 * Data structure to represent the usable operator inside expressions
 */
public enum MeasureExprPatternType {
    /**
     * Each text must equal a case label in get, so get(c.toString()) returns c for every constant.
     */
    INF("inf"), SUP("sup"), INTEGRAL("integral"), AVERAGE("average");

    private final String text;

    /**
     * Build an enum attached to a textual representation.
     * @param text
     *      The textual representation of the enum
     */
    MeasureExprPatternType(String text) {
        this.text = text;
    }

    /**
     * @return
     *      The textual representation of the enum
     */
    public String toString() {
        return this.text;
    }

    /**
     * Get the enum linked to the provided textual representation.
     * @param op
     *      The textual representation of an enum
     * @return
     *      The attached enum
     */
    public static MeasureExprPatternType get(String op) {
        // Unknown or differently cased text leaves this null, and a null op makes the switch throw
        // NullPointerException.
        MeasureExprPatternType res = null;
        switch (op) {

            case "inf":
                res = INF;
                break;
            case "sup":
                res = SUP;
                break;
            case "integral":
                res = INTEGRAL;
                break;
            case "average":
                res = AVERAGE;
                break;
        }
        return res;
    }
}

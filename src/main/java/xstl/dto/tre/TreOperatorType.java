package xstl.dto.tre;

/**
 * Data structure to represent the usable operators inside timed regular expressions
 */
public enum TreOperatorType {
    /**
     * The second argument is the operand count. Sequence, union and intersection are binary and
     * star is unary.
     */
    FOLLOWBY(":", 2), UNION("||", 2), INTER("&&", 2), STAR("*", 1);

    private final String text;
    private final int nbrOfParameters;

    /**
     * Build an enum linked to an operator meaning. Some information on this operator are provided at
     * construction.
     * @param text
     *      The enum textual representation
     * @param nbrOfParameters
     *      The number of operands for an operator
     */
    TreOperatorType(String text, int nbrOfParameters) {
        this.text = text;
        this.nbrOfParameters = nbrOfParameters;
    }

    /**
     * @return
     *      The number of operands for an operator
     */
    public int getNbrOfParameters() {
        return nbrOfParameters;
    }

    /**
     * @return
     *      The textual representation of an operator
     */
    public String getText() {
        return this.text;
    }

    /**
     * Get the enum linked to the provided textual representation.
     * @param op
     *      The textual representation of an enum
     * @return
     *      The attached enum
     */
    public static TreOperatorType get(String op) {
        // Returns null for unmatched text, and switching on a null op throws NullPointerException.
        // Each case label must stay equal to the text given to its constant.
        TreOperatorType res = null;
        switch (op) {
            case "*":
                res = STAR;
                break;
            case ":":
                res = FOLLOWBY;
                break;
            case "&&":
                res = INTER;
                break;
            case "||":
                res = UNION;
                break;
        }
        return res;
    }
}

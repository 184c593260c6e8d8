package operator;

import java.util.function.BinaryOperator;
import java.util.function.UnaryOperator;

/**
 * logical operation utilities for use in signal and interval operator. 
 *
 */
public final class LogicalUtil
{
    /**
     * Holds only constants, and the private constructor prevents instances. AND, IMPLIES, OR, XOR
     * and NOT always unbox their first operand, so a null there throws NullPointerException. XOR
     * is true when exactly one operand is true.
     */
    private LogicalUtil() {};
    /** logical AND operation */
    public static final BinaryOperator<Boolean> AND     = (a, b) -> a && b;
    /** logical equivalence */
    public static final BinaryOperator<Boolean> IIFF    = (a, b) -> a == b;
    /** logical implication */
    public static final BinaryOperator<Boolean> IMPLIES = (a, b) -> !a || b;
    /** logical OR operation */
    public static final BinaryOperator<Boolean> OR      = (a, b) -> a || b;
    /** logical XOR operation */
    public static final BinaryOperator<Boolean> XOR     = (a, b) -> (!a && b) || (a && !b);
    
    /** logical NOT operation */
    public static final UnaryOperator<Boolean>  NOT     = (a) -> !a;
}

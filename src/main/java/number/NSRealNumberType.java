/*
 * Selects whether the factory builds float or rational numbers.
 */
package number;

public enum NSRealNumberType {
    FLOAT,
    RATIONAL
}

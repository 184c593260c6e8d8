/*
 * Kinds of value text the collectors turn into scalar, binary vector or real vector changes.
 */
package input.vcd;

public enum ValueChangeType {
    SCALAR, BINVECTOR, REALVECTOR;
}

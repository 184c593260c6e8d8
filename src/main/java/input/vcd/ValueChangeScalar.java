/*
 * A value change for one identifier code whose value is a single character, given back as a
 * one-character string.
 */
package input.vcd;

public class ValueChangeScalar extends ValueChange
{
    /* one of { 0 1 x X z Z } */
    private final char value;
    public ValueChangeScalar(String identifierCode, char value)
    {
        super(identifierCode);
        this.value = value;
    }
    @Override
    public String getValue() { return String.valueOf(value); }
    @Override
    public String toString() {
        return "ValueChangeScalar [id=" + getIdentifierCode() + ", value=" + value + "]";
    }

}

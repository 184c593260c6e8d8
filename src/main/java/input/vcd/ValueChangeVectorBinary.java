package input.vcd;

public class ValueChangeVectorBinary extends ValueChange
{
    /* must be composed only of characters in the following set { 0 1 x X z Z } */
    final String value;
    public ValueChangeVectorBinary(String identifierCode, String value)
    {
        super(identifierCode);
        // The character set is not checked here. The value is kept exactly as given.
        this.value = value;
    }
    @Override
    public String getValue() { return value; }
    @Override
    public String toString() {
        return "ValueChangeVectorBinary [id=" + getIdentifierCode() + ", value=" + value + "]";
    }

}

/*
 * Holds a real vector change's value as the unparsed text from the dump, returned as is by
 * getValue and shown with its identifier code in toString.
 */
package input.vcd;

public class ValueChangeVectorReal extends ValueChange
{
    private String value;
    public ValueChangeVectorReal(String identifierCode, String value)
    {
        super(identifierCode);
        this.value = value;
    }
    @Override
    public String getValue() { return value; }
    @Override
    public String toString() {
        return "ValueChangeVectorReal [id=" + getIdentifierCode() + ", value=" + value + "]";
    }
    
}

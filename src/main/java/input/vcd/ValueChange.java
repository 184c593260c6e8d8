package input.vcd;

/**
 * Base for one value change. Subclasses expose the value as text, so collectors can pass any kind
 * on the same way.
 */
public abstract class ValueChange
{
    /* identifier code designates one and only one variable name in the VCD file */
    private final String identifierCode;
    public ValueChange(String identifierCode)
    {
        super();
        this.identifierCode = identifierCode;
    }
    public abstract String getValue();
    public String getIdentifierCode() { return identifierCode; }

}

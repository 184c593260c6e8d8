/*
 * Boolean literal node with just two instances, TRUE and FALSE; the private constructor allows no
 * others, so comparing by identity with these constants is enough. Its name, "true" or "false",
 * doubles as its key. copy returns the same instance, so the two constants are shared wherever a
 * literal appears in a tree.
 */
package xstl.dto;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public final class XStlBooleanValue extends XStlProperty
{
    protected static final String nodeTypeName = "valueBOOL";

    public static final XStlBooleanValue TRUE  = new XStlBooleanValue(true);
    public static final XStlBooleanValue FALSE = new XStlBooleanValue(false);

    private final boolean value;

    private XStlBooleanValue(boolean value)
    {
        // The name set here is what getKey returns, so the key of TRUE is "true".
        super(value? "true" : "false");
        this.value=value;
    }

    public boolean getValue() { return value; }

    @Override
    public String getKey() {return getName();}

    /**
     * Reads the same field as getValue.
     */
    public boolean getBooleanValue() { return value; }

    @Override
    public XStlBooleanValue copy() { return this; }

    @Override
    public String getNodeTypeName() { return nodeTypeName; }

    @Override
    public void accept(VisitorElement v) { v.visit(this); }

    @Override
    public <R> R accept(VisitorElementResult<R> v) { return v.visit(this); }

    @Override
    public  <P> void accept(VisitorElementParameter<P> v, P p){ v.visit(this,p); }

    @Override
    public <R,P> R accept(VisitorElementResultParameter<R,P> v,P p) { return v.visit(this,p); }

    @Override
    public <P> void accept(VisitorElementParameterFlag<P> v, P p,boolean flag) { v.visit(this,p,flag); }

    @Override
    public <R,P> R accept(VisitorElementResultParameterFlag<R,P> v,P p, boolean flag) { return v.visit(this,p,flag); }

}

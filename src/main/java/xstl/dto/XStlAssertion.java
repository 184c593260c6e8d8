/*
 * Tree node for a named assertion, typed with the ASSERTION domain, that holds the property
 * expression it checks. The expression is registered as a child so generic traversals reach it.
 * The six accept overloads do double dispatch, each calling the visit overload that matches its
 * visitor variant.
 */
package xstl.dto;

import xstl.definition.DomainType;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public class XStlAssertion extends XStlDefinition
{
    protected static final String nodeTypeName = "assertion";

    private final XStlExpression expression;

    public XStlAssertion(XStlId identifier,XStlExpression property)
    {
        super(new XStlType(DomainType.ASSERTION),identifier);
        expression = property;

        addChildren(property);
    }

     public XStlExpression getExpression() { return expression; }

    @Override
    public String getNodeTypeName() { return nodeTypeName; }

    /**
     * Built on the first call and cached in the inherited key field; for an identifier keyed x it
     * reads "(assertion x)". The key names the assertion, not its expression, so two assertions
     * with equal identifiers share a key.
     */
    @Override
    public String getKey()
    {
        if (key ==null)
        {
            key = "(assertion "+getIdentifier().getKey()+")";
        }
        return key;
    }

    /**
     * Both the identifier and the expression are duplicated through their own copy methods, so the
     * new node does not reuse this node's child objects.
     */
    @Override
    public XStlAssertion copy() { return new XStlAssertion(getIdentifier().copy(),getExpression().copy()); }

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

/*
 * Return statement of a template block, wrapping the expression the block yields. It reports
 * itself as a return statement so code walking statements can tell it apart, and copy duplicates
 * the expression.
 */
package xstl.dto;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public class XStlBlockReturn extends XStlStatement
{
    protected static final String nodeTypeName = "return";

    /**
     * Passed to the superclass as this node's name. Being public, other classes can compare
     * against the same string.
     */
    public  static final String RETURN_KEY = "return";

    private final XStlExpression expression;

    public XStlBlockReturn(XStlExpression expression)
    {
        super(RETURN_KEY);
        this.expression = expression;

        addChildren(expression);
    }

    public XStlExpression getExpression() { return expression; }

    @Override
    public XStlBlockReturn copy() { return new XStlBlockReturn(getExpression().copy()); }

    @Override
    public String getNodeTypeName() { return nodeTypeName; }

    @Override
    public boolean isAReturnStatement() { return true; }

    /**
     * No key is built for a return node; callers get null and must not use it as a lookup key.
     */
    @Override
    public String getKey()
    {
        return null;
    }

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

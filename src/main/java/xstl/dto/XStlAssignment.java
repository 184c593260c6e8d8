/*
 * Node applying an assignment operator to an expression. It is named by the operator's text and
 * holds the expression as its only child. Its key joins the operator and the expression key, and
 * copy duplicates the expression while reusing the same operator value.
 */
package xstl.dto;

import xstl.definition.OperatorAssignType;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public class XStlAssignment extends XStlNode
{
    protected static final String nodeTypeName = "assign";

    private final OperatorAssignType operator;
    private final XStlExpression expression;

    public XStlAssignment(OperatorAssignType operator, XStlExpression expression)
    {
        // The name is read from the operator, so a null operator fails here.
        super(operator.getText());
        this.operator = operator;
        this.expression = expression;

        addChildren(expression);
    }

    public OperatorAssignType getOperator() { return operator; }

    public XStlExpression getExpression() { return expression; }

    @Override
    public String getNodeTypeName() { return nodeTypeName; }
    
    @Override
    public String getKey()
    {
        if (this.key == null)
        {
            // Computed once and cached as the operator's string form and the expression key,
            // separated by a space inside parentheses; for expression key k this gives "(" +
            // operator + " k)". Later changes to the expression do not update the cached key.
            this.key = "(" + getOperator();
            this.key += " " + expression.getKey();
            this.key += ")";
        }
        return this.key;
    }

    /**
     * Only the expression subtree is duplicated; the operator value is shared with the original.
     */
    @Override
    public XStlAssignment copy() { return new XStlAssignment(getOperator(),expression.copy()); }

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

/*
 * Represents a relational comparison between two expressions as a boolean-valued property node,
 * named after its operator. The left and right operands are stored and added as children in that
 * order. getKey caches a prefix-form text of the operator name and both operand keys. copy
 * rebuilds the node from copies of both operands, and each accept overload dispatches to the
 * matching visitor method.
 */
package xstl.dto;

import operator.RelationalSignalOperator;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public class XStlOpRelational extends XStlProperty {

    protected static final String nodeTypeName = "opRelational";
    private final RelationalSignalOperator operator;
    private final XStlExpression leftOperand,rightOperand;

    /**
     * The operator name becomes the node name, so a null operator fails at once.
     */
    public XStlOpRelational(RelationalSignalOperator operator, XStlExpression leftOperand, XStlExpression rightOperand) {
        super(operator.getName());
        this.operator = operator;
        this.leftOperand = leftOperand;
        // Children are added left then right, matching the operand getters.
        this.addChildren(this.leftOperand);
        this.rightOperand = rightOperand;
        this.addChildren(this.rightOperand);
    }

    public RelationalSignalOperator getOperator() {
        return operator;
    }

    public XStlExpression getOperandLeft() {
        return leftOperand;
    }

    public XStlExpression getOperandRight() {
        return rightOperand;
    }

    @Override
    public String getKey() {
        if (this.key == null) {
            // Computed on the first call only. An operator named lt comparing keys x and y gives
            // (lt x y).
            this.key = new StringBuilder("(").append(this.operator.getName
                ()).append(" ").append(this.getOperandLeft().getKey()).append(
                " ").append(this.getOperandRight().getKey()).append(")")
                .toString();
        }
        return this.key;
    }

    public String getNodeTypeName() {
        return nodeTypeName;
    }

    /**
     * Create a copy
     */
    @Override
    public XStlOpRelational copy() {
        // Both operands are copied; the operator is reused.
        return new XStlOpRelational(operator,this.getOperandLeft().copy(),this.getOperandRight().copy());
    }

    @Override
    public void accept(VisitorElement v) {
        v.visit(this);
    }

    @Override
    public <R> R accept(VisitorElementResult<R> v) {
        return v.visit(this);
    }

    @Override
    public <P> void accept(VisitorElementParameter<P> v, P p) {
        v.visit(this, p);
    }

    @Override
    public <R, P> R accept(VisitorElementResultParameter<R, P> v, P p) {
        return v.visit(this, p);
    }

    @Override
    public <P> void accept(VisitorElementParameterFlag<P> v, P p, boolean flag) {
v.visit(this,p,flag);
    }

  @Override
  public <R, P> R accept(VisitorElementResultParameterFlag<R, P> v, P p, boolean flag) {
    return v.visit(this, p, flag);
  }

}

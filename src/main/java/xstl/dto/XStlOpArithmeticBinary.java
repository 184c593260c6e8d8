/*
 * Represents a binary arithmetic expression as a tree node that holds an operator, a result domain
 * type and two operand subexpressions. The domain type is the one given to the constructor and is
 * never recomputed from the operands. getKey caches a prefix-form text made from the operator name
 * and the operand keys. copy rebuilds the node over copies of both operands, and each accept
 * overload hands the node to the matching visitor's visit method.
 */
package xstl.dto;

import operator.ArithmeticBinarySignalOperator;

import xstl.XStlContextCheckSem;
import xstl.definition.DomainType;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public class XStlOpArithmeticBinary extends XStlRealExpression {

    protected static final String nodeTypeName = "opArithmetic";
    private final ArithmeticBinarySignalOperator operator;
    ArithmeticBinarySignalOperator op;
    private final DomainType inferedType;
    private final XStlExpression operandLeft;
    private final XStlExpression operandRight;

    /**
     * The operator's name becomes the node name, so the operator must be non-null: getName is
     * called on it before any field is set.
     */
    public XStlOpArithmeticBinary(ArithmeticBinarySignalOperator operator, DomainType type, XStlExpression operandLeft, XStlExpression operandRight) {
        super(operator.getName());
        this.operator = operator;
        this.inferedType = type;
        this.operandLeft = operandLeft;
        // Operands are registered as children left first, then right, so walking the children
        // follows operand order.
        this.addChildren(operandLeft);
        this.operandRight = operandRight;
        this.addChildren(operandRight);
    }

    public XStlExpression getOperandLeft() {
        return this.operandLeft;
    }

    public XStlExpression getOperandRight() {
        return this.operandRight;
    }

    @Override
    public DomainType getDomainType(XStlContextCheckSem context) {
        // The context argument is ignored; the type fixed at construction is returned.
        return inferedType;
    }

    public DomainType getDomainType() {
        return inferedType;
    }

    public ArithmeticBinarySignalOperator getOperator() {
        return operator;
    }

    @Override
    public String getKey() {
        // Built on the first call and then reused. For example, an operator named add over
        // operands with keys a and b gives (add a b).
        if (this.key == null) {
            this.key = new StringBuilder("(").append(this
                    .operator.getName()).append(" ").
                    append(this.getOperandLeft().getKey()).append(" ").
                    append(this.getOperandRight().getKey()).append(")").toString();
        }
        return this.key;
    }

    @Override
    public XStlOpArithmeticBinary copy() {
        // The operator and domain type are passed by reference; only the operands go through copy.
        return new XStlOpArithmeticBinary(operator, inferedType, this.getOperandLeft().copy(), this.getOperandRight().copy());
    }

    @Override
    public String getNodeTypeName() {
        return nodeTypeName;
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
        v.visit(this, p, flag);
    }

    @Override
    public <R, P> R accept(VisitorElementResultParameterFlag<R, P> v, P p, boolean flag) {
        return v.visit(this, p, flag);
    }
}

/*
 * Represents a binary property over two expressions as a boolean-valued node, since it inherits
 * the BOOL domain type from its base. An optional interval can be supplied, but it only affects
 * the node name: it is not stored, not added as a child and not part of the key. Both operands
 * become children, left then right. getKey caches the prefix text of the operator name and the
 * operand keys, and copy rebuilds the node over copies of the operands.
 */
package xstl.dto;

import operator.PropertyBinarySignalOperator;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public class XStlOpPropertyBinary extends XStlProperty {

    protected static final String nodeTypeName = "opPropertyBinary";
    private final PropertyBinarySignalOperator operator;
    private final XStlExpression operandLeft;
    private final XStlExpression operandRight;

    public XStlOpPropertyBinary(PropertyBinarySignalOperator operator, XStlExpression operandLeft, XStlExpression
            operandRight) {
        // Passing a null binding makes the node name the operator name alone.
        this(operator, operandLeft, operandRight, null);
    }

    public XStlOpPropertyBinary(PropertyBinarySignalOperator operator, XStlExpression operandLeft, XStlExpression
            operandRight, XStlInterval binding) {
        // The node name is the operator name followed by the binding's name, or nothing when
        // binding is null. String.valueOf writes a null operator name as the text null rather than
        // failing.
        super(new StringBuilder(String.valueOf(operator.getName())).append(binding != null ? binding.getName() : "").toString());
        this.operator = operator;
        this.operandLeft = operandLeft;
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

    public String getNodeTypeName() {
        return nodeTypeName;
    }


    @Override
    public String getKey() {
        // Cached on first use. An operator named and over keys p and q gives (and p q), whatever
        // binding was given.
        if (this.key == null) {
            this.key = new StringBuilder("(").append(this.operator.getName
                    ()).append(" ").append(this.operandLeft.getKey()).append
                    (" ").append(this.operandRight.getKey()).append(")")
                    .toString();
        }
        return this.key;
    }

    public PropertyBinarySignalOperator getOperator() {
        return this.operator;
    }

    /**
     * Create a copy
     */
    @Override
    public XStlOpPropertyBinary copy() {
        // The operator is shared and both operands are copied.
        return new XStlOpPropertyBinary(operator, this.getOperandLeft().copy(), this.getOperandRight().copy());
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

    public <P> void accept(VisitorElementParameterFlag<P> v, P p, boolean flag) {
        v.visit(this, p, flag);
    }

    @Override
    public <R, P> R accept(VisitorElementResultParameterFlag<R, P> v, P p, boolean flag) {
        return v.visit(this, p, flag);
    }

}

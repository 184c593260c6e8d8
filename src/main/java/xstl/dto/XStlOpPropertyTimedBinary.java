/*
 * Represents a binary temporal property bounded by an interval, as a boolean-valued node. The
 * interval and both operands are stored and registered as children in the order interval, left,
 * right. The interval's name is appended to the operator name, both in the node name and in the
 * cached key. copy rebuilds the node from copies of the operands and of the interval, and the
 * accept overloads dispatch to the matching visitor method.
 */
package xstl.dto;

import operator.TemporalBinaryTimedOperator;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public class XStlOpPropertyTimedBinary extends XStlProperty {

    protected static final String nodeTypeName = "opPropertyTimedBinary";
    private final TemporalBinaryTimedOperator operator;
    private final XStlExpression operandLeft;
    private final XStlExpression operandRight;
    /**
     * Required: unlike the optional binding of the untimed binary property, it is dereferenced in
     * the constructor, so null fails there.
     */
    private final XStlInterval interval;

    public XStlOpPropertyTimedBinary(TemporalBinaryTimedOperator operator, XStlExpression operandLeft,
                                     XStlExpression operandRight, XStlInterval interval) {
        // Node name is the operator name joined directly to the interval name, with no separator.
        super(new StringBuilder(String.valueOf(operator.getName())).append(interval.getName()).toString());
        this.operator = operator;
        this.interval = interval;
        // The interval is added before the operands, so it is the first child.
        this.addChildren(interval);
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

    /**
     * @return the operator
     */
    public TemporalBinaryTimedOperator getOperator() {
        return operator;
    }

    /**
     * @return the interval
     */
    public XStlInterval getInterval() {
        return interval;
    }

    @Override
    public String getKey() {
        // Evaluated once. With an operator named until, an interval named I, and operand keys a
        // and b, the result is (untilI a b).
        if (this.key == null) {
            // Cached as "(op L R)" from the operator name followed by the interval name, and the
            // operand keys.
            this.key = new StringBuilder("(").append(this.operator.getName
                    ()).append(this.interval.getName()).append(" ").append(this.operandLeft.getKey()).append
                    (" ").append(this.operandRight.getKey()).append(")")
                    .toString();
        }
        return this.key;
    }

    /**
     * Create a copy
     */
    @Override
    public XStlOpPropertyTimedBinary copy() {
        // Arguments follow the constructor's order, operator, left, right, interval, even though
        // the interval is the first child.
        return new XStlOpPropertyTimedBinary(this.getOperator(), this
                .getOperandLeft().copy(), this.getOperandRight().copy(), this
                .getInterval().copy());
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

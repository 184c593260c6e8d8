/*
 * Represents a unary temporal property with an interval bound, as a boolean-valued node. The bound
 * and the operand are registered as children in that order. The bound's name, when present, is
 * appended to the operator name to form the node name. The cached key instead embeds the bound's
 * key between the operator name and the operand key. copy rebuilds the node from copies of the
 * operand and of the bound.
 */
package xstl.dto;

import operator.TemporalUnaryTimedOperator;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public class XStlOpPropertyTimedUnary extends XStlProperty {

    protected static final String nodeTypeName = "opPropertyTimedUnary";
    private final TemporalUnaryTimedOperator operator;
    private final XStlExpression operand;
    private final XStlInterval bound;

    public XStlOpPropertyTimedUnary(TemporalUnaryTimedOperator operator,
                                    XStlExpression operand, XStlInterval bound) {
        // When bound is null, only the operator name is used; otherwise its name follows directly
        // with no space.
        super(new StringBuilder(String.valueOf(operator.getName())).append
                (bound!=null? bound.getName():"").toString());
        this.operator = operator;
        this.bound = bound;
        // The bound is added first, so it comes before the operand among the children.
        this.addChildren(bound);
        this.operand = operand;
        this.addChildren(operand);
    }

    public String getNodeTypeName() {
        return nodeTypeName;
    }


    /**
     * @return the operator
     */
    public TemporalUnaryTimedOperator getOperator() {
        return operator;
    }

    /**
     * @return the bound
     */
    public XStlInterval getInterval() {
        return bound;
    }

    @Override
    public String getKey() {
        // Unlike the timed binary form, the interval's key rather than its name is used, with
        // spaces between parts. For example, operator eventually, interval key K, and operand key
        // p give (eventually K p).
        if (this.key == null) {
            this.key = new StringBuilder("(").append(this.getOperator().getName()).append
                    (" ").append(this.getInterval().getKey()).append(" ")
                    .append(this.getOperand().getKey()).append(")")
                    .toString();
        }
        return this.key;
    }


    /**
     * @return the operand
     */
    public XStlExpression getOperand() {
        return operand;
    }

    /**
     * Create a copy
     */
    @Override
    public XStlOpPropertyTimedUnary copy() {
        // The constructor takes the operand before the interval; both are copied and the operator
        // is shared.
        return new XStlOpPropertyTimedUnary(operator, this.getOperand().copy(), this.getInterval().copy());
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

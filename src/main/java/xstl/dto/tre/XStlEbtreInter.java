package xstl.dto.tre;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * Data structure linked to the {@link XStlEventBoundedTre} that is an intersection of two event bounded timed
 * regular expressions.
 *
 * EventBoundedTre:
 *      ...
 *      |   EventBoundedTre '&&' EventBoundedTre
 *      ...
 *      ;
 */
public class XStlEbtreInter extends XStlEventBoundedTre {
    /**
     * The ebtreInter node type name
     */
    protected static final String nodeTypeName = "ebtreInter";

    /**
     * The left operand of the intersection
     */
    private final XStlEventBoundedTre eventBoundedTreLeft;

    /**
     *
     * The right operand of the intersection
     */
    private final XStlEventBoundedTre eventBoundedTreRight;

    /**
     * Build an ebtreInter from two {@link XStlEventBoundedTre} that are the operands of the intersection.
     * @param eventBoundedTreLeft
     *      The left operand
     * @param eventBoundedTreRight
     *      The right operand
     */
    public XStlEbtreInter(XStlEventBoundedTre eventBoundedTreLeft, XStlEventBoundedTre eventBoundedTreRight) {
        // The left operand is added before the right one, so the children keep the order of the
        // operands around '&&'.
        super(nodeTypeName);

        this.eventBoundedTreLeft = eventBoundedTreLeft;
        this.addChildren(eventBoundedTreLeft);

        this.eventBoundedTreRight = eventBoundedTreRight;
        this.addChildren(eventBoundedTreRight);
    }

    /**
     * @return
     *      The left operand
     */
    public XStlEventBoundedTre getEventBoundedTreLeft() {
        return eventBoundedTreLeft;
    }

    /**
     * @return
     *      The right operand
     */
    public XStlEventBoundedTre getEventBoundedTreRight() {
        return eventBoundedTreRight;
    }

    @Override
    public String getKey(){
        if (this.key == null) {
            // The key is cached after the first build and keeps the operand order. Left "a" and
            // right "b" give "(ebtreInter a b)", while swapped operands give "(ebtreInter b a)".
            this.key = "(ebtreInter " + getEventBoundedTreLeft().getKey() + " " +
                    getEventBoundedTreRight().getKey() + ")";
        }
        return this.key;
    }

    @Override
    public XStlEbtreInter copy() {
        // Both operands are deep copied. Because copy returns XStlEventBoundedTre, the results fit
        // this constructor without casts.
        return new XStlEbtreInter(this.getEventBoundedTreLeft().copy(), this.getEventBoundedTreRight().copy());
    }

    /**
     * {@inheritDoc}
     * @return
     *      The XStlEbtreInter node type name
     * @see XStlEbtreInter#nodeTypeName
     */
    @Override
    public String getNodeTypeName() {
        return nodeTypeName;
    }


    /**
     * Each accept overload calls back the visitor overload for XStlEbtreInter, so visitors handle
     * intersections separately from unions.
     */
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

package xstl.dto.tre;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * Data structure linked to the {@link XStlEventBoundedTre} that is a bounded timed regular expression composed
 * of a timed regular expression bounded by two other {@link XStlEventBoundedTre}.
 *
 * Notice: The production rule is named btre:tre:btre
 *
 * EventBoundedTre:
 *      ...
 *      |   EventBoundedTre TimedRegularExpression EventBoundedTre
 *      ...
 *      ;
 */
public class XStlEbtreTreEbtre extends XStlEventBoundedTre {
    /**
     * The btre:tre:btre node type name
     */
    protected static final String nodeTypeName = "btre:tre:btre";

    /**
     * The first {@link XStlEventBoundedTre} setting the initial time constraint
     */
    private final XStlEventBoundedTre eventBoundedTreLeft;

    /**
     * The central timed regular expression that have to be compliant with the specified timings
     */
    private final XStlTimedRegularExpression timedRegularExpression;

    /**
     * The last {@link XStlEventBoundedTre} setting the last time constraint
     */
    private final XStlEventBoundedTre eventBoundedTreRight;

    /**
     * Build a btre:tre:btre from a central {@link XStlTimedRegularExpression} bounded by two
     * {@link XStlEventBoundedTre}.
     * @param eventBoundedTreLeft
     *      The left {@link XStlEventBoundedTre}
     * @param regularExpression
     *      The central {@link XStlTimedRegularExpression}
     * @param eventBoundedTreRight
     *      The right {@link XStlEventBoundedTre}
     */
    public XStlEbtreTreEbtre(XStlEventBoundedTre eventBoundedTreLeft,
                             XStlTimedRegularExpression regularExpression,
                             XStlEventBoundedTre eventBoundedTreRight) {
        // Children are registered as left bound, then central expression, then right bound, which
        // matches the grammar order.
        super(nodeTypeName);

        this.eventBoundedTreLeft = eventBoundedTreLeft;
        this.addChildren(eventBoundedTreLeft);

        this.timedRegularExpression = regularExpression;
        this.addChildren(regularExpression);

        this.eventBoundedTreRight = eventBoundedTreRight;
        this.addChildren(eventBoundedTreRight);
    }

    /**
     * @return
     *      The first {@link XStlEventBoundedTre} setting the initial time constraint
     */
    public XStlEventBoundedTre getEventBoundedTreLeft() {
        return eventBoundedTreLeft;
    }

    /**
     * @return
     *      The central timed regular expression that have to be compliant with the specified timings
     */
    public XStlTimedRegularExpression getTimedRegularExpression() {
        return timedRegularExpression;
    }

    /**
     * @return
     *      The last {@link XStlEventBoundedTre} setting the last time constraint
     */
    public XStlEventBoundedTre getEventBoundedTreRight() {
        return eventBoundedTreRight;
    }

    @Override
    public String getKey(){
        if (this.key == null) {
            // The key uses nodeTypeName, so it starts with "btre:tre:btre". Example: child keys
            // "a", "t" and "b" give "(btre:tre:btre a t b)". It is cached after the first call.
            this.key = "(" + nodeTypeName + " " + this.getEventBoundedTreLeft().getKey() + " " +
                    this.getTimedRegularExpression().getKey() + " " + this.getEventBoundedTreRight().getKey() + ")";
        }
        return this.key;
    }

    @Override
    public XStlEbtreTreEbtre copy() {
        // The central copy is typed XStlTimedRegularExpression, so any subclass can sit in the
        // middle, including another XStlEventBoundedTre. All three parts are copied.
        return new XStlEbtreTreEbtre(this.getEventBoundedTreLeft().copy(), this.getTimedRegularExpression().copy(),
                this.getEventBoundedTreRight().copy());
    }

    /**
     * {@inheritDoc}
     * @return
     *      The XStlEbtreTreEbtre node type name
     * @see XStlEbtreTreEbtre#nodeTypeName
     */
    @Override
    public String getNodeTypeName() {
        return nodeTypeName;
    }


    /**
     * Each accept overload calls back the visitor overload for XStlEbtreTreEbtre with the same
     * arguments.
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

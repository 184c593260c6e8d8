package xstl.dto.tre;

import xstl.dto.XStlExpression;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * Data structure linked to one node of the XText file
 *
 * TimedRegularExpression:
 *      ...
 *      |   EventTre 'start'
 *      |   EventTre 'end'
 *      ...
 *      ;
 */
public class XStlEventTre extends XStlTimedRegularExpression {
    /**
     * The eventTRe node type name
     */
    protected static final String nodeTypeName = "eventTre";

    /**
     * The expression inside the timedRegularExpression
     */
    private final XStlExpression expression;

    /**
     * The kind of event (start|true stands for 'start', end|false stands for 'end').
     */
    private final boolean isStart;

    /**
     * Build a XStlEventTre from a {@link XStlExpression} and a boolean stored in isStart to set the event kind.
     * @param expression
     *      The expression describing the timed event
     * @param isStart
     *      The event kind: true/start stands for 'start' and false/end stands for 'end'.
     */
    public XStlEventTre(XStlExpression expression, boolean isStart) {
        // The node name carries the event kind, giving "eventTre_start" or "eventTre_end", while
        // getNodeTypeName returns plain "eventTre".
        super(nodeTypeName + "_" + (isStart ? "start" : "end"));
        this.expression = expression;
        this.addChildren(expression);
        // Besides the expression, isStart is the only state. isEnd is always its negation.
        this.isStart = isStart;
    }

    /**
     * @return
     *  The {@link XStlExpression} of the timedRegularExpression
     */
    public XStlExpression getExpression() {
        return this.expression;
    }

    /**
     * @return
     *      True if the {@link XStlEventTre} is a 'start' event.
     */
    public boolean isStart() {
        return isStart;
    }

    /**
     * @return
     *      True if the {@link XStlEventTre} is a 'end' event.
     */
    public boolean isEnd() {
        return !this.isStart;
    }


    @Override
    public String getKey(){
        if (this.key == null) {
            // The key includes the kind, so start and end events over the same expression differ.
            // Expression key "x" gives "(eventTre start x)" or "(eventTre end x)". The key is
            // cached after the first call.
            this.key = "(" + nodeTypeName + " ";
            this.key += (isStart ? "start" : "end");
            this.key += " ";
            this.key += this.getExpression().getKey();
            this.key += ")";
        }
        return this.key;
    }

    @Override
    public XStlEventTre copy() {
        // The kind is carried over as is, and only the expression is deep copied.
        return new XStlEventTre(this.getExpression().copy(), this.isStart);
    }

    /**
     * {@inheritDoc}
     * @return
     *      The XStlEventTre node type name
     * @see XStlEventTre#nodeTypeName
     */
    @Override
    public String getNodeTypeName() {
        return nodeTypeName;
    }


    /**
     * Each accept overload calls back the visitor overload for XStlEventTre with the same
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

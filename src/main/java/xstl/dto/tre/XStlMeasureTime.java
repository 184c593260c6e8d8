package xstl.dto.tre;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * Data structure linked to the {@link XStlMeasure} that is a time measure describing when an {@link XStlEventTre}
 * occurs.
 *
 * Measure:
 *      ...
 *      |   'time' eventTre
 *      ...
 * ;
 */
public class XStlMeasureTime extends XStlMeasure {
    /**
     * The time measure node type name
     */
    protected static final String nodeTypeName = "time";

    /**
     * The event of which the time occurrence is searched to be captured
     */
    private final XStlEventTre event;

    /**
     * Build a time measure from an {@link XStlEventTre} that occurs.
     * @param eventTre
     *      The {@link XStlEventTre} of which we want to measure the time occurrence
     */
    public XStlMeasureTime(XStlEventTre eventTre) {
        super(nodeTypeName);
        this.event = eventTre;
        // The event is the only child.
        this.addChildren(eventTre);
    }

    /**
     * @return
     *      The event of which we want to measure the time occurrence
     */
    public XStlEventTre getEvent() {
        return event;
    }

    @Override
    public String getNodeTypeName() {
        // Gives "measure_time".
        return super.getNodeTypeName() + "_" + nodeTypeName;
    }


    @Override
    public String getKey(){
        if (this.key == null) {
            // The key wraps the event's key. An event with key "(eventTre start x)" gives "(time
            // (eventTre start x))". It is cached after the first call.
            this.key = "(" + nodeTypeName + " ";
            this.key += this.getEvent().getKey();
            this.key += ")";
        }
        return this.key;
    }

    @Override
    public XStlMeasureTime copy() {
        // XStlEventTre.copy returns XStlEventTre, so the copied event fits this constructor
        // directly.
        return new XStlMeasureTime(this.getEvent().copy());
    }


    /**
     * Each accept overload calls back the visitor overload for XStlMeasureTime with the same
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

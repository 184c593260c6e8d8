package xstl.dto.tre;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * Data structure linked to the {@link XStlEventBoundedTre} that is a simple {@link XStlEventTre}
 *
 * EventBoundedTre:
 *      ...
 *      | EventTre
 *      ...
 *      ;
 */
public class XStlEbtreEventTre extends XStlEventBoundedTre {
    /**
     * The ebtreEventTre node type name
     */
    protected static final String nodeTypeName = "ebtreEventTre";

    /**
     * The simple eventTre
     */
    private final XStlEventTre eventTre;

    /**
     * Build an ebtreEventTre from a simple {@link XStlEventTre}. This node only changes its type to
     * {@link XStlEventBoundedTre}.
     * @param eventTre
     *      The simple TRE that will stay an {@link XStlEventTre}
     */
    public XStlEbtreEventTre(XStlEventTre eventTre) {
        // The event is the only child, which lets a plain eventTre stand where an
        // XStlEventBoundedTre is required.
        super(nodeTypeName);
        this.eventTre = eventTre;
        this.addChildren(eventTre);
    }

    /**
     * @return
     *      The simple TRE that is an {@link XStlEventTre}
     */
    public XStlEventTre getEventTre() {
        return eventTre;
    }

    @Override
    public String getKey(){
        // This key is not cached. It returns the wrapped event's key unchanged, so this wrapper
        // and its event produce the same key string.
        return this.getEventTre().getKey();
    }

    @Override
    public XStlEbtreEventTre copy() {
        // The wrapped event is copied, not shared with the new node.
        return new XStlEbtreEventTre(this.getEventTre().copy());
    }

    /**
     * {@inheritDoc}
     * @return
     *      The XStlEbtreEventTre node type name
     * @see XStlEbtreEventTre#nodeTypeName
     */
    @Override
    public String getNodeTypeName() {
        return nodeTypeName;
    }


    /**
     * Dispatches to the visitor overload for XStlEbtreEventTre, not to the one for the wrapped
     * event.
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

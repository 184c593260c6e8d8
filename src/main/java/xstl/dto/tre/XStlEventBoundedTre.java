package xstl.dto.tre;

/**
 * Data structure linked to one node of the XText file
 *
 * TimedRegularExpression:
 *      ...
 *      |   EventBoundedTre
 *      ...
 *      ;
 */
public abstract class XStlEventBoundedTre extends XStlTimedRegularExpression {
    /**
     * The eventBoundedTre node type name
     */
    protected static final String nodeTypeName = "eventBoundedTre";

    /**
     * Build an eventBoundedTre.
     */
    public XStlEventBoundedTre() {
        // Without a name the node is called "eventBoundedTre". Subclasses pass their own name
        // instead.
        super(nodeTypeName);
    }

    /**
     * Build an eventBoundedTre associated to the provided name
     * @param name
     *      The node name
     */
    public XStlEventBoundedTre(String name) {
        // Subclasses call this so each node reports its own name. Their copy results stay typed
        // XStlEventBoundedTre.
        super(name);
    }

    /**
     * Does a deep copy of the current XStlEventBoundedTre and its substructures.
     * @return
     *      The created XStlEventBoundedTre
     */
    public abstract XStlEventBoundedTre copy();
}

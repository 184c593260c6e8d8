package xstl.dto.tre;

import xstl.dto.XStlNode;

/**
 * Data structure linked to one node of the XText file
 *
 * Measure:
 *      ...
 * ;
 */
public abstract class XStlMeasure extends XStlNode {
    /**
     * The measure node type name
     */
    protected static final String nodeTypeName = "measure";

    /**
     * Build a measure associated to the provided name
     * @param name
     *      The node name
     */
    public XStlMeasure(String name) {
        // Subclasses pass their own short name here. The node type name stays "measure", and
        // subclasses prefix it to their own.
        super(name);
    }


    /**
     * {@inheritDoc}
     * @return
     *      The XStlMeasure node type name
     * @see XStlMeasure#nodeTypeName
     */
    @Override
    public String getNodeTypeName() {
        // This reads XStlMeasure's own static field, so subclasses calling super get "measure"
        // even though they hide nodeTypeName.
        return nodeTypeName;
    }


    /**
     * Does a deep copy of the current XStlMeasure and its substructures.
     * @return
     *      The created XStlMeasure
     */
    public abstract XStlMeasure copy();
}

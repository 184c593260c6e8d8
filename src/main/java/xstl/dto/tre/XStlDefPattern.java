package xstl.dto.tre;

import xstl.dto.XStlId;
import xstl.dto.XStlNode;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * Data structure linked to the defPattern node of the XText file
 *
 * defPattern:
 *      'defPattern'
 *          identifier
 *          pattern
 *      ;
 */
public final class XStlDefPattern extends XStlNode {
    /**
     * The defPattern node type name
     */
    protected static final String nodeTypeName = "defPattern";

    /**
     * The defPattern identifier
     */
    private final XStlId identifier;

    /**
     * The defPattern pattern
     */
    private final XStlPattern pattern;

    /**
     * Build a defPattern from an identifier and a pattern represented by XStl data structures
     * @param identifier
     *      The defPattern identifier
     * @param pattern
     *      The defPattern pattern
     */
    public XStlDefPattern(XStlId identifier, XStlPattern pattern) {
        // The identifier is registered before the pattern, so the children follow the grammar
        // order.
        super(nodeTypeName);
        this.identifier = identifier;
        this.addChildren(identifier);
        this.pattern = pattern;
        this.addChildren(pattern);
    }

    /**
     * @return
     *      The defPattern identifier
     */
    public XStlId getIdentifier() {
        return identifier;
    }

    /**
     * @return
     *      The defPattern pattern
     */
    public XStlPattern getPattern() {
        return pattern;
    }

    @Override
    public String getKey(){
        // The key is built once and cached, and later calls return the stored string. Example:
        // identifier key "p" and pattern key "q" give "(defPattern p q)".
        if (this.key == null) {
            this.key = "(defPattern " + getIdentifier().getKey() + " " + getPattern().getKey() + ")";
        }
        return this.key;
    }

    @Override
    public XStlDefPattern copy() {
        // Both children are copied rather than reused, so the new node does not hold this node's
        // children.
        return new XStlDefPattern(this.getIdentifier().copy(), this.getPattern().copy());
    }

    /**
     * {@inheritDoc}
     * @return
     *      The XStlDefPattern node type name
     * @see XStlDefPattern#nodeTypeName
     */
    @Override
    public String getNodeTypeName() {
        return nodeTypeName;
    }


    /**
     * Each accept overload calls the visitor overload for this concrete class, which is selected
     * at compile time from the static type of this.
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

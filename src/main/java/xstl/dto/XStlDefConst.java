/*
 * Models a constant declaration node made of a type, an identifier and an assignment expression.
 * The super constructor takes the type and identifier, and this class adds the assignment as a
 * child node. Each accept overload hands this node to the matching visit overload of the given
 * visitor, passing along any extra argument and flag. copy rebuilds the node from copies of all
 * three parts.
 */
package xstl.dto;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * Definition d'une constante affectée d'une expression.
 * Nom terminal : defConst
 *
 */
public final class XStlDefConst extends XStlDeclVariable {
    /** Nom de type de noeud XStl (nom de terminal). */
    private static final String nodeTypeName = "defConst" ;
    /** Assignement d'une expression. */
    private final XStlAssignment assignment ;

    /**
     * constructeur
     * @param type type (type) de variable
     * @param id nom de variable
     * @param assignment assignement de constante
     */
    public XStlDefConst(XStlType type, XStlId id, XStlAssignment assignment) {
        super(type, id) ;
        this.assignment = assignment ;
        // Registers the assignment as a child after the super constructor has run, so tree walks
        // over the children reach the assigned expression.
        addChildren(assignment) ;
    }

    @Override
    public boolean hasAssignment(){
        // Returns true unconditionally, whereas XStlDefVar answers by testing its assignment for
        // null.
        return true ;
    }

    @Override
    public XStlAssignment getAssignment(){
        return assignment ;
    }

    @Override
    public XStlDefConst copy() {
        // Calls copy on the type, identifier and assignment, so all three must be non-null for
        // this to succeed.
        return new XStlDefConst(getType().copy(), getIdentifier().copy(), getAssignment().copy()) ;
    }

    @Override
    public String getNodeTypeName() {
        return nodeTypeName ;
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
    public <P> void accept(VisitorElementParameter<P> v, P obj) {
        v.visit(this, obj);
    }

    @Override
    public <R,P> R accept(VisitorElementResultParameter<R,P> v, P obj) {
        return v.visit(this, obj);
    }

    @Override
    public <P> void accept(VisitorElementParameterFlag<P> v, P obj, boolean b) {
        v.visit(this, obj, b);
    }

    @Override
    public <R, P> R accept(VisitorElementResultParameterFlag<R, P> v, P obj, boolean b) {
        return v.visit(this, obj, b);
    }
}

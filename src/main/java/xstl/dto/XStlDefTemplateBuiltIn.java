package xstl.dto;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * Définition d'un template intégré.
 * Nom terminal : defTemplateBuiltIn
 *
 */
public class XStlDefTemplateBuiltIn extends XStlDefTemplate {

    /** Nom de type de noeud XStl (nom de terminal). */
    protected static final String nodeTypeName = "defTemplateBuiltIn" ;

    /**
     * Constructor following parent.
     * @param type type du template
     * @param id nom de template.
     * @param parameters liste de variables en paramètres.
     */
    public XStlDefTemplateBuiltIn(XStlType type, XStlId id, XStlList<XStlDefinition> parameters) {
        // Each parameter is added again, one by one, to the list owned by XStlDefTemplate.
        super(type, id, parameters) ;
    }

    /**
     * Constructor following parent.
     *
     * @param type type du template
     * @param id nom de template.
     * @param parameters liste de variables en paramètres.
     */
    public XStlDefTemplateBuiltIn(XStlType type, XStlId id, XStlDefinition ... parameters) {
        super(type, id, parameters) ;
    }


    /**
     * Constructor following parent.
     * @param type type du template
     * @param id nom de template.
     * @param blockTemplate bloc de template, non conservé.
     */
    public XStlDefTemplateBuiltIn(XStlType type, XStlId id, XStlBlockTemplate blockTemplate) {
        // The result is a built-in with an empty parameter list, whatever the block contains.
        super(type, id) ;
    }

    /**
     * The parameter list is copied and passed to the list constructor, which adds each copied
     * entry to the new node's own list.
     */
    @Override
    public XStlDefTemplateBuiltIn copy(){
        XStlDefTemplateBuiltIn res = new XStlDefTemplateBuiltIn(this.getType().copy(), this.getIdentifier().copy(), this.getParameterList().copy()) ;
        return res ;
    }

    /**
     * Callers can branch on this flag instead of the node class; XStlDefTemplateUser returns
     * false.
     */
    @Override
    public boolean isBuiltIn(){
        return true ;
    }

    @Override
    public String getNodeTypeName() {
        return nodeTypeName ;
    }

    /**
     * Passing this here selects the visit overload for XStlDefTemplateBuiltIn. Removing an
     * override would route calls to an ancestor's overload.
     */
    @Override
    public void accept(VisitorElement v) {
        v.visit(this) ;
    }

    @Override
    public <R> R accept(VisitorElementResult<R> v) {
        return v.visit(this) ;
    }

    @Override
    public <P> void accept(VisitorElementParameter<P> v, P obj) {
        v.visit(this, obj) ;
    }

    @Override
    public <R, P> R accept(VisitorElementResultParameter<R, P> v, P obj) {
        return v.visit(this, obj) ;
    }

    @Override
    public <P> void accept(VisitorElementParameterFlag<P> v, P obj, boolean isFirst) {
        v.visit(this, obj, isFirst) ;
    }

    @Override
    public <R, P> R accept(VisitorElementResultParameterFlag<R, P> v, P obj, boolean isFirst) {
        return v.visit(this, obj, isFirst) ;
    }
}

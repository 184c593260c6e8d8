package xstl.dto;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * Cette classe représente la définition d'un template utilisateur.
 * Un template utilisateur comprend une liste de paramètres et un bloc template.
 * Un template est indexé par son nom de définition et les types de ses paramètres.
 * Nom terminal : defTemplateUser
 *
 */
public class XStlDefTemplateUser extends XStlDefTemplate {

    /** Nom de type de noeud XStl (nom de terminal). */
    protected static final String nodeTypeName = "defTemplateUser" ;

    /** bloc de définition d'un template utilisateur. */
    private final XStlBlockTemplate block ;

    /**
     * Constructor following parent.
     *
     * @param type type du template
     * @param id nom de template.
     * @param blockTemplate nom de block de template.
     * @param parameters liste de variables en paramètres.
     */
    public XStlDefTemplateUser(XStlType type, XStlId id, XStlBlockTemplate blockTemplate, XStlList<XStlDefinition> parameters) {
        // The block is added after the parameter list registered by the parent constructor, so the
        // child order is type, identifier, parameters, block.
        super(type, id, parameters) ;
        this.block = blockTemplate ;
        addChildren(block) ;
    }

    /**
     * Constructor following parent.
     *
     * @param type type du template
     * @param id nom de template.
     * @param blockTemplate nom de block de template.
     * @param parameters liste de variables en paramètres.
     */
    public XStlDefTemplateUser(XStlType type, XStlId id, XStlBlockTemplate blockTemplate, XStlDefinition ... parameters) {
        super(type, id, parameters) ;
        this.block = blockTemplate ;
        addChildren(block) ;
    }

    /**
     * Constructor following parent with empty parameters.
     *
     * @param type type du template
     * @param id nom de template.
     * @param blockTemplate nom de block de template.
     */
    public XStlDefTemplateUser(XStlType type, XStlId id, XStlBlockTemplate blockTemplate) {
        // The parameter list stays empty here, but the block is still added as a child.
        super(type, id) ;
        this.block = blockTemplate ;
        addChildren(block) ;
    }

    /**
     * Renvoie le bloc template.
     *
     * @return bloc de template
     */
    public XStlBlockTemplate getBlockTemplate(){
        return block ;
    }

    /**
     * The block and the parameter list are copied separately. getBlockTemplate() is not
     * null-checked, so a template built with a null block throws here.
     */
    @Override
    public XStlDefTemplateUser copy(){
        XStlDefTemplateUser res = new XStlDefTemplateUser(this.getType().copy(), this.getIdentifier().copy(), this.getBlockTemplate().copy(), this.getParameterList().copy()) ;
        return res ;
    }

    /**
     * User templates carry a block; built-ins return true and carry none.
     */
    @Override
    public boolean isBuiltIn(){
        return false ;
    }

    @Override
    public String getNodeTypeName() {
        return nodeTypeName ;
    }

    /**
     * Each accept passes this typed as XStlDefTemplateUser, so the matching visit overload runs.
     * Dropping an override falls back to an ancestor's overload.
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

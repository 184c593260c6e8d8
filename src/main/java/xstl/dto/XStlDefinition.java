package xstl.dto;

import xstl.definition.DomainType;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * Cette classe représente la définition d'un <définition> de la grammaire XStl.
 * Elle comprend un type et un identificateur .
 * Nom terminal : def
 *
 */
public class XStlDefinition extends XStlStatement {

    /** Nom de type de noeud XStl (nom de terminal). */
    protected static final String nodeTypeName = "def" ;
    /** type associé à l'identificateur. */
    private final XStlType type ;
    /** identifiant de définition. */
    private final XStlId identifier ;

    /**
     * Constructeur.
     * @param t type XStl de la définition.
     * @param id identificateur de la définition.
     */
    public XStlDefinition(XStlType t, XStlId id) {
        // The node name is read from id first, so a null id throws NullPointerException before
        // anything is stored. The type is added before the identifier, and subclasses add their
        // children after both.
        super(id.getName()) ;
        this.type = t ;
        addChildren(type) ;
        this.identifier = id ;
        addChildren(identifier) ;
    }

    /**
     * Renvoie le type XStl de cette variable.
     * @return le type XStl de la variable.
     */
    public XStlType getType() {
        return type ;
    }

    /**
     * Renvoie le domaine de définition de cette variable.
     * @return le domaine de définition de la variable.
     */
    public DomainType getDomainType() {
        return getType().getDomainType() ;
    }

    /**
     * Renvoie l'identificateur de la variable.
     * @return l'identifiant de la variable.
     */
    public XStlId getIdentifier() {
        return identifier ;
    }

    @Override
    public String getNodeTypeName() {
        return nodeTypeName ;
    }

    @Override
    public boolean isAReturnStatement() {
        return false ;
    }

    /**
     * A definition's key depends only on its identifier, through genKey. The same key can be built
     * from an XStlId alone, without a definition.
     */
    @Override
    public String getKey() {
        return genKey(getIdentifier()) ;
    }

    /**
     * Fabrique une clef pour une définition.
     * @param id est l'identificateur de la définition.
     * @return clef de l'identificateur.
     */
    public static String genKey(XStlId id) {
        return id.getKey() ;
    }

    @Override
    public XStlDefinition copy() {
        return new XStlDefinition(type.copy(), identifier.copy()) ;
    }

    /**
     * Each accept passes this typed as XStlDefinition, so the visitor overload for plain
     * definitions runs. Subclasses override these methods to reach their own overloads.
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

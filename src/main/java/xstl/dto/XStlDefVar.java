package xstl.dto;

import xstl.definition.IOType;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * Définition d'une variable avec l'indication du type de la variable (entier, réel, ...).
 * Si la variable est initialisée, elle a une valeur.
 * Un type d'entrée/sortie optionnel peut être indiqué.
 * Nom terminal : defVar
 *
 */
public final class XStlDefVar extends XStlDeclVariable {
    /** Nom de type de noeud XStl (nom de terminal). */
    protected static final String nodeTypeName = "defVar" ;
    /** Type d'entrée/sortie. */
    private final XStlIOType ioType ;
    /** Assignement d'une expression. */
    private final XStlAssignment assignment ;

    /**
     * constructeur.
     *
     * @param type type (type) de variable
     * @param id nom de variable
     */
    public XStlDefVar(XStlType type, XStlId id) {
        // The casts choose between the two four-argument constructors, since a bare null would be
        // ambiguous between IOType and XStlIOType.
        this(type, id, (XStlIOType) null, (XStlAssignment) null) ;
    }

    /**
     * constructeur.
     *
     * @param type type (type) de variable
     * @param id nom de variable
     * @param ioType type d'entrée/sortie
     */
    public XStlDefVar(XStlType type, XStlId id, IOType ioType) {
        this(type, id, ioType, null) ;
    }

    /**
     * constructeur.
     *
     * @param type type (type) de variable
     * @param id nom de variable
     * @param ioType type d'entrée/sortie
     */
    public XStlDefVar(XStlType type, XStlId id, XStlIOType ioType) {
        this(type, id, ioType, null) ;
    }

    /**
     * constructeur.
     *
     * @param type type (type) de variable
     * @param id nom de variable
     * @param assignment assignement de variable
     */
    public XStlDefVar(XStlType type, XStlId id, XStlAssignment assignment) {
        this(type, id, (XStlIOType) null, assignment) ;
    }

    /**
     * constructeur.
     *
     * @param type type (type) de variable
     * @param id nom de variable
     * @param ioType type d'entrée/sortie
     * @param assignment assignement de variable
     */
    public XStlDefVar(XStlType type, XStlId id, IOType ioType, XStlAssignment assignment) {
        // A new expression never yields null, so this path always produces an XStlIOType child.
        // hasIoType() therefore returns true here even when ioType is null.
        this(type, id, new XStlIOType(ioType), assignment) ;
    }

    /**
     * constructeur.
     *
     * @param type type (type) de variable
     * @param id nom de variable
     * @param ioType type d'entrée/sortie
     * @param assignment assignement de variable
     */
    public XStlDefVar(XStlType type, XStlId id, XStlIOType ioType, XStlAssignment assignment) {
        super(type, id) ;
        this.ioType = ioType ;
        // The I/O type and the assignment are optional. Only the ones present become children, I/O
        // type first and then assignment.
        if(ioType != null) {
            addChildren(this.ioType) ;
        }
        this.assignment = assignment ;
        if(assignment != null) {
            addChildren(assignment) ;
        }
    }


    @Override
    public boolean hasAssignment(){
        if (assignment != null){
            return true ;
        } else {
            return false ;
        }
    }

    /**
     * This reports whether an XStlIOType node is held, not what that node wraps.
     */
    public boolean hasIoType(){
        if (ioType != null){
            return true ;
        } else {
            return false ;
        }
    }

    /**
     * The result may be null, so check hasIoType() first.
     */
    public XStlIOType getIOType(){
        return ioType ;
    }

    @Override
    public XStlAssignment getAssignment(){
        return assignment ;
    }

    /**
     * Optional parts are copied only when present and stay null otherwise. The copy therefore goes
     * through the same constructor with the same null handling.
     */
    @Override
    public XStlDefVar copy() {
        XStlAssignment assignCopy = null ;
        XStlIOType ioTypeCopy = null ;
        if (this.hasAssignment()) {
            assignCopy = getAssignment().copy() ;
        }
        if (this.hasIoType()) {
            ioTypeCopy = getIOType().copy() ;
        }
        return new XStlDefVar(getType().copy(), getIdentifier().copy(), ioTypeCopy, assignCopy) ;
    }


    @Override
    public String getNodeTypeName() {
        return nodeTypeName ;
    }

    /**
     * Each accept passes this typed as XStlDefVar, so the visitor overload for this class is
     * selected instead of an ancestor's.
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

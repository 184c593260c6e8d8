package xstl.dto;

import java.util.ArrayList;
import java.util.List;

import xstl.definition.DomainType;

/**
 * Cette classe représente la définition d'un template utilisateur ou d'un template intégré.
 * Un template utilisateur comprend une liste de paramètres et un bloc template.
 * Un template intégré comprend une liste de paramètres.
 * Un template est indexé par son nom de définition et les types de ses paramètres.
 *
 */
public abstract class XStlDefTemplate extends XStlDefinition {
    /** nom de la référence des paramètres d'un template. */
    public final static String NAME_TEMPLATE_PARAMETERS_LIST = "parameters" ;
    /** liste de paramètres du template. */
    private final XStlList<XStlDefinition> parameterList = new XStlList<XStlDefinition>(NAME_TEMPLATE_PARAMETERS_LIST) ;

    /**
     * Constructeur.
     * @param type type du template
     * @param id nom de template.
     * @param parameters liste de paramètres.
     */
    public XStlDefTemplate(XStlType type, XStlId id, XStlList<XStlDefinition> parameters) {
        // Chaining to this(type, id) registers parameterList as a child before any parameter is
        // added. Entries are added one by one to this node's own list, and the passed list itself
        // is not kept.
        this(type, id) ;
        for(XStlNode symb : parameters) {
            getParameterList().addChildren(symb) ;
        }
    }

    /**
     * Constructeur.
     *
     * @param type type du template
     * @param id nom de template.
     * @param parameters liste des définitions de variables en paramètres.
     */
    public XStlDefTemplate(XStlType type, XStlId id, XStlDefinition ... parameters) {
        this(type, id) ;
        for(XStlDefinition symb : parameters) {
            getParameterList().addChildren(symb) ;
        }
    }

    /**
     * Constructeur.
     *
     * @param type type du template
     * @param id nom de template.
     */
    public XStlDefTemplate(XStlType type, XStlId id) {
        // parameterList is a field initializer, so it already exists once the superclass
        // constructor returns. It becomes a child here, after the type and identifier.
        super(type, id) ;
        addChildren(parameterList) ;
    }


    /**
     * Renvoie la liste des paramètres définis.
     * @return liste des paramètres [ XStlDefinition ]
     */
    public XStlList<XStlDefinition> getParameterList() {
        return parameterList ;
    }

    /**
     * Renvoie la liste des types des paramètres du template.
     * @return liste des types des paramètres.
     */
    public List<DomainType> getParameterTypeList(){
        // Types come out in parameter order, one per parameter. Two parameters give a two-element
        // list, and no parameters give an empty list.
        List<DomainType> res = new ArrayList<DomainType>(parameterList.size()) ;
        for(XStlDefinition definition : parameterList){
            res.add(definition.getDomainType()) ;
        }
        return res ;
    }

    /**
     * Retourne vrai si ce template et un template intégré.
     * @return le booléen.
     */
    public abstract boolean isBuiltIn() ;
}

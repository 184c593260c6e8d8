package xstl.dto;

import xstl.XStlContextCheckSem;
import xstl.definition.DomainType;

/**
 * Expression est la racine de l'interface des expressions
 *
 */
public abstract class XStlExpression extends XStlNode {
    /** nom de référence de la liste des expressions. */
    public final static String NAME_EXPRESSIONS_LIST = "expressions" ;

    /**
     * constructeur par défaut.
     * @param name nom de la expression.
     */
    public XStlExpression(String name) {
        super(name) ;
    }

    /**
     * copy() is redeclared abstract with a narrower return type, so every expression subclass must
     * return an XStlExpression from copy().
     */
    @Override
    public abstract XStlExpression copy() ;
    
    /**
     * Retourne le type de l'expression.
     * @param context contexte de vérification sémantique.
     * @return le type de l'expression.
     */
    public abstract DomainType getDomainType(XStlContextCheckSem context) ;
}

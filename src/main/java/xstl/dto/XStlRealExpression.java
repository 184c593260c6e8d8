package xstl.dto;

/**
 * Base for arithmetic expression nodes; copy is narrowed to return this same family.
 */
public abstract class XStlRealExpression extends XStlExpression {

    public XStlRealExpression(String name) {
        super(name);
    }

    @Override
    public abstract XStlRealExpression copy();
}

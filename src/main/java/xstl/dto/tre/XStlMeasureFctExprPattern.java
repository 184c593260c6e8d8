package xstl.dto.tre;

import xstl.dto.XStlExpression;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * Data structure linked to the {@link XStlMeasure} that takes a pattern and an expression and provides a
 * result in function of the specified {@link MeasureExprPatternType}.
 *
 * Measure:
 *      ...
 *      |   MeasureExprPatternType '(' expression ',' pattern ')'
 *      ...
 * ;
 */
public class XStlMeasureFctExprPattern extends XStlMeasure {
    /**
     * The fctExprPattern measure node type name
     */
    protected static final String nodeTypeName = "fctExprPattern";

    /**
     * The function to use on providing an {@link XStlPattern} and an {@link XStlExpression} to the measure
     */
    private final MeasureExprPatternType function;

    /**
     * The expression to send to the 'function'
     */
    private final XStlExpression expression;

    /**
     * The pattern to provide to the 'function'
     */
    private final XStlPattern pattern;

    /**
     * Build a fctExprPattern measure from a measure {@link XStlExpression} and an
     * {@link XStlPattern}. The measure provides a result in function of the specified {@link MeasureExprPatternType}.
     * @param function
     *      The {@link MeasureExprPatternType} function of the measure
     * @param expression
     *      The {@link XStlExpression} to send to the measure
     * @param pattern
     *      The {@link XStlPattern} to give to the measure
     */
    public XStlMeasureFctExprPattern(MeasureExprPatternType function, XStlExpression expression, XStlPattern pattern) {
        super(nodeTypeName);
        // The function is stored as a field but never added as a child. Only the expression, then
        // the pattern, are registered.
        this.function = function;

        this.expression = expression;
        this.addChildren(expression);

        this.pattern = pattern;
        this.addChildren(pattern);
    }

    /**
     * @return
     *      The measure expression
     */
    public XStlExpression getExpression() {
        return expression;
    }

    /**
     * @return
     *      The measure pattern
     */
    public XStlPattern getPattern() {
        return pattern;
    }

    /**
     * @return
     *      The {@link MeasureExprPatternType} function used by the measure on providing an {@link XStlPattern} and
     *      an {@link XStlExpression}
     */
    public MeasureExprPatternType getFunction() {
        return this.function;
    }

    @Override
    public String getNodeTypeName() {
        // Gives "measure_fctExprPattern".
        return super.getNodeTypeName() + "_" + nodeTypeName;
    }

    @Override
    public String getKey(){
        if (this.key == null) {
            // The key is built from the function and the two children in registration order.
            // Function sup, expression key "e" and pattern key "p" give "(fctExprPattern sup e p)".
            // It is cached after the first call.
            this.key = "(" + nodeTypeName + " " + this.function + " ";
            this.key += this.getExpression().getKey() + " " + this.getPattern().getKey();
            this.key += ")";
        }
        return this.key;
    }

    @Override
    public XStlMeasureFctExprPattern copy() {
        // Enum constants are single instances, so the function is reused, while the expression and
        // pattern are copied.
        return new XStlMeasureFctExprPattern(this.function, this.getExpression().copy(), this.getPattern().copy());
    }


    /**
     * Each accept overload calls back the visitor overload for XStlMeasureFctExprPattern with the
     * same arguments.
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

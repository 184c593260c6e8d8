package xstl.dto.tre;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * Data structure linked to the {@link XStlMeasure} that is a duration measure describing how long an
 * {@link XStlPattern} holds.
 *
 * Measure:
 *      ...
 *      |   'duration' Pattern
 *      ...
 * ;
 */
public class XStlMeasureDuration extends XStlMeasure {
    /**
     * The duration node type name
     */
    protected static final String nodeTypeName = "duration";

    /**
     * The pattern of which the duration is measured
     */
    private final XStlPattern pattern;

    /**
     * Build a duration measure from a pattern
     * @param pattern
     *      The pattern of which we want to measure the duration
     */
    public XStlMeasureDuration(XStlPattern pattern) {
        super(nodeTypeName);
        this.pattern = pattern;
        // The pattern is the only child.
        this.addChildren(pattern);
    }

    /**
     * @return
     *      The pattern of which we want to measure the duration
     */
    public XStlPattern getPattern() {
        return pattern;
    }

    @Override
    public String getNodeTypeName() {
        // Gives "measure_duration". Here super reads XStlMeasure's field, and the literal equals
        // this class's nodeTypeName.
        return super.getNodeTypeName() + "_" + "duration";
    }



    @Override
    public String getKey(){
        if (this.key == null) {
            // The key uses the short name without the "measure_" prefix. Pattern key "p" gives
            // "(duration p)". It is cached after the first call.
            this.key = "(" + nodeTypeName + " ";
            this.key += this.getPattern().getKey();
            this.key += ")";
        }
        return this.key;
    }

    @Override
    public XStlMeasureDuration copy() {
        // The pattern is deep copied, not shared with the new node.
        return new XStlMeasureDuration(this.getPattern().copy());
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

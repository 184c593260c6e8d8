/*
 * Declares a visitor over the XStl element types in which every visit takes the element, a
 * caller-supplied value of type P and a boolean flag, and returns an R. Each element class has its
 * own overload, so which method runs is fixed at compile time by the static type of the first
 * argument. The matching accept(visitor, param, bParam) in XStlAcceptor completes the double
 * dispatch: an accept body that calls visit(this, param, bParam) reaches the overload for its own
 * class, because this has that static type there. The interface keeps no state. Anything carried
 * through a traversal travels in P and the flag, and an implementation that descends into children
 * must pass them on itself.
 */
package xstl.visitor;

import xstl.dto.XStlAssertion;
import xstl.dto.XStlAssignment;
import xstl.dto.XStlBlockReturn;
import xstl.dto.XStlBlockTemplate;
import xstl.dto.XStlBooleanValue;
import xstl.dto.XStlDeclVariable;
import xstl.dto.XStlDefConst;
import xstl.dto.XStlDefTemplate;
import xstl.dto.XStlDefVar;
import xstl.dto.XStlDefinition;
import xstl.dto.XStlIOType;
import xstl.dto.XStlId;
import xstl.dto.XStlInterval;
import xstl.dto.XStlList;
import xstl.dto.XStlMatchTre;
import xstl.dto.XStlNode;
import xstl.dto.XStlOpArithmeticBinary;
import xstl.dto.XStlOpArithmeticUnary;
import xstl.dto.XStlOpPropertyBinary;
import xstl.dto.XStlOpPropertyTimedBinary;
import xstl.dto.XStlOpPropertyTimedUnary;
import xstl.dto.XStlOpPropertyUnary;
import xstl.dto.XStlOpRelational;
import xstl.dto.XStlSpecification;
import xstl.dto.XStlStatementAssignment;
import xstl.dto.XStlSymLink;
import xstl.dto.XStlTemplateCall;
import xstl.dto.XStlTemplatePredifinedCall;
import xstl.dto.tre.XStlDefPattern;
import xstl.dto.tre.XStlEbtreEventTre;
import xstl.dto.tre.XStlEbtreInter;
import xstl.dto.tre.XStlEbtreTreEbtre;
import xstl.dto.tre.XStlEbtreUnion;
import xstl.dto.tre.XStlEventBoundedTre;
import xstl.dto.tre.XStlEventTre;
import xstl.dto.tre.XStlMeasure;
import xstl.dto.tre.XStlMeasureDuration;
import xstl.dto.tre.XStlMeasureFctExprPattern;
import xstl.dto.tre.XStlMeasureTime;
import xstl.dto.tre.XStlMeasureValue;
import xstl.dto.tre.XStlMeasurement;
import xstl.dto.tre.XStlPattern;
import xstl.dto.tre.XStlPatternConcret;
import xstl.dto.tre.XStlPatternSymLink;
import xstl.dto.tre.XStlPropSatTre;
import xstl.dto.tre.XStlTimedRegularExpression;
import xstl.dto.tre.XStlTreEventTre;
import xstl.dto.tre.XStlTreExpression;
import xstl.dto.tre.XStlTreInterval;
import xstl.dto.tre.XStlTreOperator;
import xstl.dto.tre.XStlTrePlusInter;
import xstl.dto.tre.XStlTreStar;
import xstl.dto.tre.XStlTreSymLink;

/**
 *
 * @param <R> the type of the result.
 * @param <P> the type of the parameter.
 */
public interface VisitorElementResultParameterFlag<R, P> {

    /**
     * Overloads are resolved at compile time, so any call whose argument is only typed as XStlNode
     * lands here whatever its runtime class is; an implementation wanting per-class behaviour must
     * rely on accept rather than on calling visit with an XStlNode reference.
     */
    public R visit(XStlNode element, P pParam, boolean bParam);

    public R visit(XStlAssertion element, P pParam, boolean bParam);

    public R visit(XStlAssignment element, P pParam, boolean bParam);

    public R visit(XStlBlockReturn element, P pParam, boolean bParam);

    public R visit(XStlBlockTemplate element, P pParam, boolean bParam);

    public R visit(XStlInterval element, P pParam, boolean bParam);

    public R visit(XStlDeclVariable element, P pParam, boolean bParam);

    public R visit(XStlDefConst element, P pParam, boolean bParam);

    public R visit(XStlDefinition element, P pParam, boolean bParam);

    public R visit(XStlDefTemplate element, P pParam, boolean bParam);

    public R visit(XStlDefVar element, P pParam, boolean bParam);

    public R visit(XStlId element, P pParam, boolean bParam);

    public R visit(XStlIOType element, P pParam, boolean bParam);

    /**
     * The wildcard lets this one overload take an XStlList of any element type; generics are
     * erased, so separate overloads per element type could not coexist with the same erasure.
     */
    public R visit(XStlList<?> element, P pParam, boolean bParam);

    public R visit(XStlBooleanValue element, P pParam, boolean bParam);

    public R visit(XStlOpArithmeticUnary element, P pParam, boolean bParam);

    public R visit(XStlOpArithmeticBinary element, P pParam, boolean bParam);

    public R visit(XStlOpPropertyUnary element, P pParam, boolean bParam);

    public R visit(XStlOpPropertyBinary element, P pParam, boolean bParam);

    public R visit(XStlOpPropertyTimedUnary element, P pParam, boolean bParam);

    public R visit(XStlOpPropertyTimedBinary element, P pParam, boolean bParam);

    public R visit(XStlOpRelational element, P pParam, boolean bParam);

    public R visit(XStlSpecification element, P pParam, boolean bParam);

    public R visit(XStlStatementAssignment element, P pParam, boolean bParam);

    public R visit(XStlSymLink element, P pParam, boolean bParam);

    public R visit(XStlTemplateCall element, P pParam, boolean bParam);

    public R visit(XStlTemplatePredifinedCall element, P pParam, boolean bParam);

    public R visit(XStlMeasurement element, P pParam, boolean bParam);

    public R visit(XStlDefPattern element, P pParam, boolean bParam);

    /**
     * XStlPattern, XStlPatternConcret and XStlPatternSymLink each get their own overload, and the
     * compiler picks the most specific one applicable to the argument's static type, so each must
     * be implemented on its own.
     */
    public R visit(XStlPattern element, P pParam, boolean bParam);

    public R visit(XStlEbtreEventTre element, P pParam, boolean bParam);

    public R visit(XStlEbtreInter element, P pParam, boolean bParam);

    public R visit(XStlEbtreTreEbtre element, P pParam, boolean bParam);

    public R visit(XStlEbtreUnion element, P pParam, boolean bParam);

    public R visit(XStlEventBoundedTre element, P pParam, boolean bParam);

    public R visit(XStlEventTre element, P pParam, boolean bParam);

    /**
     * XStlMeasure and its Duration, FctExprPattern, Time and Value forms are dispatched
     * separately, so adding a new element class means adding an overload here and implementing it
     * in every visitor.
     */
    public R visit(XStlMeasure element, P pParam, boolean bParam);

    public R visit(XStlMeasureDuration element, P pParam, boolean bParam);

    public R visit(XStlMeasureFctExprPattern element, P pParam, boolean bParam);

    public R visit(XStlMeasureTime element, P pParam, boolean bParam);

    public R visit(XStlMeasureValue element, P pParam, boolean bParam);

    public R visit(XStlPatternConcret element, P pParam, boolean bParam);

    public R visit(XStlPatternSymLink element, P pParam, boolean bParam);

    public R visit(XStlPropSatTre element, P pParam, boolean bParam);

    public R visit(XStlTimedRegularExpression element, P pParam, boolean bParam);

    public R visit(XStlTreEventTre element, P pParam, boolean bParam);

    public R visit(XStlTreExpression element, P pParam, boolean bParam);

    public R visit(XStlTreInterval element, P pParam, boolean bParam);

    public R visit(XStlTrePlusInter element, P pParam, boolean bParam);

    public R visit(XStlTreStar element, P pParam, boolean bParam);

    public R visit(XStlTreSymLink element, P pParam, boolean bParam);

    public R visit(XStlMatchTre element, P pParam, boolean bParam);

    /**
     * Every implementing visitor must provide all of these overloads, since the interface declares
     * no default methods.
     */
    public R visit(XStlTreOperator element, P pParam, boolean bParam);

}

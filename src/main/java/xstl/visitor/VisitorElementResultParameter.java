/*
 * Declares the most general of these visitor contracts: each visit takes the element plus a
 * caller-supplied value of the generic ParameterT type and returns a value of the generic ResultT
 * type. One overload exists for each XStl node type, including those in the tre sub-package, and
 * Java picks among them by the argument's compile-time type. The parameter lets a caller pass
 * context down into a pass, while the return value carries each element's outcome back up to
 * whoever visited it. Unlike the result-only contract, the XStlTemplatePredifinedCall overload
 * here takes no extra boolean.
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
 * Either type argument can be bound to java.lang.Void when a pass needs no context or no result,
 * passing or returning null in that position; no method has a default body, so each must be
 * implemented.
 */
public interface VisitorElementResultParameter <ResultT, ParameterT>
{
	/**
	 * Any argument declared as XStlNode reaches this method whatever its run-time class, since
	 * overloads are chosen statically; callers wanting a specific handler must hold the specific
	 * type.
	 */
	ResultT visit (XStlNode _element, ParameterT _parameter);

	ResultT visit (XStlAssertion _element, ParameterT _parameter);

	ResultT visit (XStlAssignment _element, ParameterT _parameter);

	ResultT visit (XStlBlockReturn _element, ParameterT _parameter);

	ResultT visit (XStlBlockTemplate _element, ParameterT _parameter);

	ResultT visit (XStlInterval _element, ParameterT _parameter);

	ResultT visit (XStlDeclVariable _element, ParameterT _parameter);

	ResultT visit (XStlDefConst _element, ParameterT _parameter);

	ResultT visit (XStlDefinition _element, ParameterT _parameter);

	ResultT visit (XStlDefTemplate _element, ParameterT _parameter);

	ResultT visit (XStlDefVar _element, ParameterT _parameter);

	ResultT visit (XStlId _element, ParameterT _parameter);

	ResultT visit (XStlIOType _element, ParameterT _parameter);

	/**
	 * A single overload covers lists of every element type because the wildcard is unbounded and
	 * generic arguments are erased, so distinguishing entry types is left to the implementation.
	 */
	ResultT visit (XStlList <?> _element, ParameterT _parameter);

	ResultT visit (XStlBooleanValue _element, ParameterT _parameter);

	ResultT visit (XStlOpArithmeticUnary _element, ParameterT _parameter);

	ResultT visit (XStlOpArithmeticBinary _element, ParameterT _parameter);

	ResultT visit (XStlOpPropertyUnary _element, ParameterT _parameter);

	ResultT visit (XStlOpPropertyBinary _element, ParameterT _parameter);

	ResultT visit (XStlOpPropertyTimedUnary _element, ParameterT _parameter);

	ResultT visit (XStlOpPropertyTimedBinary _element, ParameterT _parameter);

	ResultT visit (XStlOpRelational _element, ParameterT _parameter);

	ResultT visit (XStlSpecification _element, ParameterT _parameter);

	ResultT visit (XStlStatementAssignment _element, ParameterT _parameter);

	ResultT visit (XStlSymLink _element, ParameterT _parameter);

	ResultT visit (XStlTemplateCall _element, ParameterT _parameter);

	/**
	 * Takes only the element and the parameter, so an implementation that needs the boolean
	 * accepted by the other two contracts must carry it inside the ParameterT value.
	 */
	ResultT visit (XStlTemplatePredifinedCall _element, ParameterT _parameter);

	ResultT visit (XStlMeasurement _element, ParameterT _parameter);

	ResultT visit (XStlDefPattern _element, ParameterT _parameter);

	ResultT visit (XStlPattern _element, ParameterT _parameter);

	ResultT visit (XStlEbtreEventTre _element, ParameterT _parameter);

	ResultT visit (XStlEbtreInter _element, ParameterT _parameter);

	ResultT visit (XStlEbtreTreEbtre _element, ParameterT _parameter);

	ResultT visit (XStlEbtreUnion _element, ParameterT _parameter);

	ResultT visit (XStlEventBoundedTre _element, ParameterT _parameter);

	ResultT visit (XStlEventTre _element, ParameterT _parameter);

	ResultT visit (XStlMeasure _element, ParameterT _parameter);

	ResultT visit (XStlMeasureDuration _element, ParameterT _parameter);

	ResultT visit (XStlMeasureFctExprPattern _element, ParameterT _parameter);

	ResultT visit (XStlMeasureTime _element, ParameterT _parameter);

	ResultT visit (XStlMeasureValue _element, ParameterT _parameter);

	ResultT visit (XStlPatternConcret _element, ParameterT _parameter);

	ResultT visit (XStlPatternSymLink _element, ParameterT _parameter);

	ResultT visit (XStlPropSatTre _element, ParameterT _parameter);

	ResultT visit (XStlTimedRegularExpression _element, ParameterT _parameter);

	ResultT visit (XStlTreEventTre _element, ParameterT _parameter);

	ResultT visit (XStlTreExpression _element, ParameterT _parameter);

	ResultT visit (XStlTreInterval _element, ParameterT _parameter);

	ResultT visit (XStlTrePlusInter _element, ParameterT _parameter);

	ResultT visit (XStlTreStar _element, ParameterT _parameter);

	ResultT visit (XStlTreSymLink _element, ParameterT _parameter);

	ResultT visit (XStlMatchTre _element, ParameterT _parameter);

	/**
	 * The order of these declarations has no effect on dispatch; adding a node type means adding
	 * an overload here and in every implementing class.
	 */
	ResultT visit (XStlTreOperator _element, ParameterT _parameter);
}

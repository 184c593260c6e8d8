/*
 * Declares a visitor contract in which each visit takes only the element and returns a value of
 * the generic ResultT type, with one overload per XStl node type, including those in the tre
 * sub-package. Which overload runs is fixed at compile time by the declared type of the argument.
 * Results flow back through return values, so an implementation can build its answer from the
 * values returned by visiting nested elements.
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
 * An implementation with no useful result can bind ResultT to java.lang.Void and return null;
 * every method must still be implemented, since none has a default body.
 */
public interface VisitorElementResult<ResultT>
{
	/**
	 * Reached for any argument whose declared type is XStlNode, regardless of its run-time class,
	 * because Java resolves overloads statically.
	 */
	ResultT visit (XStlNode _element);
	
	ResultT visit (XStlAssertion _element);
	
	ResultT visit (XStlAssignment _element);
	
	ResultT visit (XStlBlockReturn _element);
	
	ResultT visit (XStlBlockTemplate _element);
	
	ResultT visit (XStlInterval _element);
	
	ResultT visit (XStlDeclVariable _element);
	
	ResultT visit (XStlDefConst _element);
	
	ResultT visit (XStlDefinition _element);
	
	ResultT visit (XStlDefTemplate _element);
	
	ResultT visit (XStlDefVar _element);
	
	ResultT visit (XStlId _element);
	
	ResultT visit (XStlIOType _element);
	
	/**
	 * The wildcard accepts a list of any element type, and only one such overload can exist
	 * because generic type arguments are erased.
	 */
	ResultT visit (XStlList <?> _element);
	
	ResultT visit (XStlBooleanValue _element);
	
	ResultT visit (XStlOpArithmeticBinary _element);
	
	ResultT visit (XStlOpArithmeticUnary _element);
	
	ResultT visit (XStlOpPropertyUnary _element);
	
	ResultT visit (XStlOpPropertyBinary _element);

	ResultT visit (XStlOpPropertyTimedUnary _element);
	
	ResultT visit (XStlOpPropertyTimedBinary _element);

	ResultT visit (XStlOpRelational _element);

	ResultT visit (XStlSpecification _element);

	ResultT visit (XStlStatementAssignment _element);

	ResultT visit (XStlSymLink _element);
	
	ResultT visit (XStlTemplateCall _element);
	
	/**
	 * The only method in this interface with a second argument: there is no single-argument
	 * overload for XStlTemplatePredifinedCall here, so the caller must supply the boolean, whose
	 * meaning the interface leaves to each implementation.
	 */
	ResultT visit (XStlTemplatePredifinedCall _element, boolean flag);
	
	ResultT visit (XStlMeasurement _element);
	
	ResultT visit (XStlDefPattern _element);
	
	ResultT visit (XStlPattern _element);
	
	ResultT visit (XStlEbtreEventTre _element);
	
	ResultT visit (XStlEbtreInter _element);
	
	ResultT visit (XStlEbtreTreEbtre _element);
	
	ResultT visit (XStlEbtreUnion _element);
	
	ResultT visit (XStlEventBoundedTre _element);
	
	ResultT visit (XStlEventTre _element);
	
	ResultT visit (XStlMeasure _element);
	
	ResultT visit (XStlMeasureDuration _element);
	
	ResultT visit (XStlMeasureFctExprPattern _element);
	
	ResultT visit (XStlMeasureTime _element);
	
	ResultT visit (XStlMeasureValue _element);
	
	ResultT visit (XStlPatternConcret _element);
	
	ResultT visit (XStlPatternSymLink _element);
	
	ResultT visit (XStlPropSatTre _element);
	
	ResultT visit (XStlTimedRegularExpression _element);
	
	ResultT visit (XStlTreEventTre _element);
	
	ResultT visit (XStlTreExpression _element);
	
	ResultT visit (XStlTreInterval _element);
	
	ResultT visit (XStlTrePlusInter _element);
	
	ResultT visit (XStlTreStar _element);
	
	ResultT visit (XStlTreSymLink _element);
	
	ResultT visit (XStlMatchTre _element);
	
	/**
	 * Adding a node type means adding an overload here and in every implementing class.
	 */
	ResultT visit (XStlTreOperator _element);
}

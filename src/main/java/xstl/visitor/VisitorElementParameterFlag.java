/*
 * Declares a visitor contract over the XStl node types, in which each visit takes the element, a
 * caller-supplied value of the generic ParameterT type and a boolean, and returns nothing. Each
 * node type, including those in the tre sub-package, has its own overload, and Java chooses among
 * them by the argument's compile-time type, so the caller's declared type decides which method
 * runs. Since every method returns void, anything a pass computes must be kept in the implementing
 * object or written into the parameter value. The interface gives the boolean no meaning of its
 * own; each implementation decides how it is read.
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
 * No method here has a default body, so adding a node type means adding an overload here and in
 * every implementing class, and a class that leaves any of these out must be declared abstract or
 * it will not compile.
 */
public interface VisitorElementParameterFlag<ParameterT>
{
	/**
	 * Catch-all for a reference whose declared type is XStlNode: because overloads are resolved at
	 * compile time, passing such a reference lands here whatever class the object has at run time,
	 * so a caller that wants one of the specific methods below must hold a reference of that
	 * specific type.
	 */
	void visit (XStlNode _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlAssertion _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlAssignment _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlBlockReturn _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlBlockTemplate _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlInterval _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlDeclVariable _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlDefConst  _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlDefinition _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlDefTemplate _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlDefVar _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlId _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlIOType _element, ParameterT _parameter, boolean flag);
	
	/**
	 * The unbounded wildcard lets one method take a list of any element type; type erasure would
	 * not allow separate overloads for different element types anyway, so an implementation that
	 * needs to tell them apart must inspect the entries.
	 */
	void visit (XStlList <?> _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlBooleanValue _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlOpArithmeticUnary _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlOpArithmeticBinary _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlOpPropertyUnary _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlOpPropertyBinary _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlOpPropertyTimedUnary  _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlOpPropertyTimedBinary _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlOpRelational _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlSpecification _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlStatementAssignment _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlSymLink _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlTemplateCall _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlTemplatePredifinedCall _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlMeasurement _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlDefPattern _element, ParameterT _parameter, boolean flag);

	void visit (XStlPattern _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlEbtreEventTre _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlEbtreInter _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlEbtreTreEbtre _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlEbtreUnion _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlEventBoundedTre _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlEventTre _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlMeasure _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlMeasureDuration _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlMeasureFctExprPattern _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlMeasureTime  _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlMeasureValue _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlPatternConcret _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlPatternSymLink _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlPropSatTre _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlTimedRegularExpression _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlTreEventTre _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlTreExpression _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlTreInterval _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlTrePlusInter _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlTreStar _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlTreSymLink _element, ParameterT _parameter, boolean flag);
	
	void visit (XStlMatchTre _element, ParameterT _parameter, boolean flag);
	
	/**
	 * Like every method here, this receives the ParameterT value and flag the caller chose; the
	 * interface sets no rule on whether an implementation forwards them unchanged to nested
	 * elements, so callers should not assume it does.
	 */
	void visit (XStlTreOperator _element, ParameterT _parameter, boolean flag);
}

/*
 * Declares a visitor whose overloads each take a node and a caller-chosen ParameterT and return
 * nothing, one overload per node type. Context can be passed down a walk, while results are
 * gathered through the parameter object or the implementation's own state. Implementations must
 * define every overload, since the interface gives no defaults. The overload that runs is chosen
 * by the static type of the node argument.
 */
package xstl.visitor;

import xstl.dto.XStlAssertion;
import xstl.dto.XStlAssignment;
import xstl.dto.XStlBlockReturn;
import xstl.dto.XStlBlockTemplate;
import xstl.dto.XStlBooleanValue;
import xstl.dto.XStlDeclVariable;
import xstl.dto.XStlDefConst;
import xstl.dto.XStlDefTemplateUser;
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
 * ParameterT is fixed for each implementation, so every overload of one visitor receives the same
 * kind of context.
 */
public interface VisitorElementParameter<ParameterT> {
	/**
	 * Generic fallback for arguments whose static type is only XStlNode. In the base
	 * result-and-parameter visitor, the matching overload starts the child walk.
	 */
	void visit(XStlNode e, ParameterT p);
	void visit(XStlAssertion e, ParameterT p);
	void visit(XStlAssignment e, ParameterT p);
	void visit(XStlBlockReturn e, ParameterT p);
	void visit(XStlBlockTemplate e, ParameterT p);
	void visit(XStlInterval e, ParameterT p);
	void visit(XStlDeclVariable e, ParameterT p);
	void visit(XStlDefConst e, ParameterT p);
	void visit(XStlDefinition e, ParameterT p);
	/**
	 * VisitorElement and the base result visitor take XStlDefTemplate in this place, but this
	 * interface takes XStlDefTemplateUser. A class implementing this interface and one of those
	 * must supply both overloads.
	 */
	void visit(XStlDefTemplateUser e, ParameterT p);
	void visit(XStlDefVar e, ParameterT p);
	void visit(XStlId e, ParameterT p);
	void visit(XStlIOType e, ParameterT p);
	
	/**
	 * The wildcard accepts lists of any element type through one overload. Generic erasure would
	 * make separate overloads for different element types clash, so they could not coexist.
	 */
	void visit(XStlList<?> e, ParameterT p);
	void visit(XStlBooleanValue e, ParameterT p);
	void visit(XStlOpArithmeticBinary e, ParameterT p);
	void visit(XStlOpArithmeticUnary e, ParameterT p);
	void visit(XStlOpPropertyUnary e, ParameterT p);
	void visit(XStlOpPropertyBinary e, ParameterT p);
	void visit(XStlOpPropertyTimedUnary e, ParameterT p);
	void visit(XStlOpPropertyTimedBinary e, ParameterT p);
	void visit(XStlOpRelational e, ParameterT p);
		
	void visit(XStlSpecification e, ParameterT p);
	void visit(XStlStatementAssignment e, ParameterT p);
	void visit(XStlSymLink e, ParameterT p);
	void visit(XStlTemplateCall e, ParameterT p);
	void visit(XStlTemplatePredifinedCall e, ParameterT p);
	void visit(XStlMeasurement e, ParameterT p);

	/**
	 * From here on, the overloads take node types from the tre package, apart from XStlMatchTre.
	 */
	void visit(XStlDefPattern e, ParameterT p);
	void visit(XStlPattern e, ParameterT p);
	void visit(XStlEbtreEventTre e, ParameterT p);
	void visit(XStlEbtreInter e, ParameterT p);
	void visit(XStlEbtreTreEbtre e, ParameterT p);
	void visit(XStlEbtreUnion e, ParameterT p);
	void visit(XStlEventBoundedTre e, ParameterT p);
	void visit(XStlEventTre e, ParameterT p);
	void visit(XStlMeasure e, ParameterT p);
	void visit(XStlMeasureDuration e, ParameterT p);
	void visit(XStlMeasureFctExprPattern e, ParameterT p);
	void visit(XStlMeasureTime e, ParameterT p);
	void visit(XStlMeasureValue e, ParameterT p);
	void visit(XStlPatternConcret e, ParameterT p);
	void visit(XStlPatternSymLink e, ParameterT p);
	void visit(XStlPropSatTre e, ParameterT p);
	void visit(XStlTimedRegularExpression e, ParameterT p);
	void visit(XStlTreEventTre e, ParameterT p);
	void visit(XStlTreExpression e, ParameterT p);
	void visit(XStlTreInterval e, ParameterT p);
	void visit(XStlTrePlusInter e, ParameterT p);
	void visit(XStlTreStar e, ParameterT p);
	void visit(XStlTreSymLink e, ParameterT p);
	void visit(XStlMatchTre e, ParameterT p);
	/**
	 * A node type with no overload of its own falls to the most specific overload whose parameter
	 * type it extends, at worst the XStlNode one. A new node type that needs distinct handling
	 * needs its own entry in this list.
	 */
	void visit(XStlTreOperator e, ParameterT p);
}

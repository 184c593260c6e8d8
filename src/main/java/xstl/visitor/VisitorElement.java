/*
 * Declares a visitor with one visit overload per node type, each taking only the node and
 * returning nothing, so any result must be kept in the implementing object's own state. Unlike the
 * other visitor interfaces in this package, it carries no parameter and no result. An
 * implementation must supply every overload, because the interface gives no defaults.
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

public interface VisitorElement {

	/**
	 * Java resolves these overloads by the argument's static type. A caller holding only an
	 * XStlNode reference reaches this overload, not the one for the node's actual class.
	 */
	void visit(XStlNode e);

	void visit(XStlAssertion e);
	void visit(XStlAssignment e);
	void visit(XStlBlockReturn e);
	void visit(XStlBlockTemplate e);
	void visit(XStlInterval e);
	void visit(XStlDeclVariable e);
	void visit(XStlDefConst e);
	void visit(XStlDefinition e);
	/**
	 * Takes XStlDefTemplate, where the parameterized visitor declares XStlDefTemplateUser in this
	 * place. A class implementing both interfaces must provide each of those overloads.
	 */
	void visit(XStlDefTemplate e);
	void visit(XStlDefVar e);
	void visit(XStlId e);
	void visit(XStlIOType e);
	
	/**
	 * The wildcard lets one overload accept a list of any element type.
	 */
	void visit(XStlList<?> e);
	void visit(XStlBooleanValue e);
	void visit(XStlOpArithmeticBinary e);
	void visit(XStlOpArithmeticUnary e);
	void visit(XStlOpPropertyUnary e);
	void visit(XStlOpPropertyBinary e);
	void visit(XStlOpPropertyTimedUnary e);
	void visit(XStlOpPropertyTimedBinary e);
	void visit(XStlOpRelational e);
		
	void visit(XStlSpecification e);
	void visit(XStlStatementAssignment e);
	void visit(XStlSymLink e);
	void visit(XStlTemplateCall e);
	void visit(XStlTemplatePredifinedCall e);
	void visit(XStlMeasurement e);

	/**
	 * From here on, the overloads take node types from the tre package, except XStlMatchTre.
	 */
	void visit(XStlDefPattern e);
	void visit(XStlPattern e);
	void visit(XStlEbtreEventTre e);
	void visit(XStlEbtreInter e);
	void visit(XStlEbtreTreEbtre e);
	void visit(XStlEbtreUnion e);
	void visit(XStlEventBoundedTre e);
	void visit(XStlEventTre e);
	void visit(XStlMeasure e);
	void visit(XStlMeasureDuration e);
	void visit(XStlMeasureFctExprPattern e);
	void visit(XStlMeasureTime e);
	void visit(XStlMeasureValue e);
	void visit(XStlPatternConcret e);
	void visit(XStlPatternSymLink e);
	void visit(XStlPropSatTre e);
	void visit(XStlTimedRegularExpression e);
	void visit(XStlTreEventTre e);
	void visit(XStlTreExpression e);
	void visit(XStlTreInterval e);
	void visit(XStlTrePlusInter e);
	void visit(XStlTreStar e);
	void visit(XStlTreSymLink e);
	void visit(XStlMatchTre e);
	/**
	 * A node type with no overload of its own falls to the most specific overload whose parameter
	 * type it extends, at worst the XStlNode one. Adding a node type therefore means adding an
	 * overload here too, if it needs its own handling.
	 */
	void visit(XStlTreOperator e);
}

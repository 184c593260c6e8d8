/*
 * Supplies a default for every overload of the result-and-parameter visitor: each visit method
 * hands its node to one private walk over the node's children, taken in the order getChildren
 * returns them. The walk passes this same visitor and the unchanged parameter to each child's
 * accept. Child results are folded by a rule that keeps only the most recent one, starting from
 * null. So a node's result is its last child's result, or null when it has no children. Subclasses
 * override only the overloads whose node types need real work and inherit this walk for the rest.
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
 * ResultT is what each visit returns, and ParameterT is context passed unchanged down the whole
 * walk. The class has no fields, so an instance keeps no state of its own between visits, and any
 * state a subclass adds is shared by the entire traversal. The helpers below are private, so a
 * subclass cannot override them; it changes how results combine by overriding the visit overloads
 * instead.
 */
public class BaseVisitorElementResultParameter<ResultT, ParameterT>
		implements VisitorElementResultParameter<ResultT, ParameterT> {

	/**
	 * Combines the current aggregation with the result of the next visited child;
	 * the latest child result replaces the previous aggregation.
	 * 
	 * @param aggregate the current aggregated result.
	 * @param nextResult the next object to consider aggregating into the current result.
	 * 
	 * @return the {@code ResultT} aggregated object.
	 */
	private ResultT aggregateResult(ResultT aggregate, ResultT nextResult) {
		// Ignores aggregate entirely: for child results a, b and c the fold gives a, then b, then
		// c. Earlier children's results are discarded, and only their side effects remain.
		return nextResult;
	}

	/**
	 * Initial value for all {@code ResultT} objects.
	 * 
	 * @return the default {@code ResultT} object.
	 */
	private ResultT defaultResult() {
		// Null is what a node with an empty children list returns, so any caller of an inherited
		// overload must handle a null result, for leaf nodes above all.
		return null;
	}

	/**
	 * Profit from composite visitor pattern (visit all children)
	 * 
	 * @param e element to visit
	 * @param p parameters used during traveling
	 * @return the visiting results
	 */
	private ResultT visitChildren(XStlNode e, ParameterT p) {
		// aggregation of the results
		ResultT result = defaultResult();

		// iterate over children
		for (XStlNode child : e.getChildren()) {

			// visit the next sub-tree
			ResultT childResult = child.accept(this, p);

			// update aggregated result
			result = aggregateResult(result, childResult);
		}

		// return final aggregation
		return result;
	}

	/**
	 * Catch-all for the base node type. Java picks an overload by the argument's static type at
	 * compile time, so a call made with a reference typed XStlNode lands here even when the object
	 * is a more specific subtype.
	 */
	@Override
	public ResultT visit(XStlNode e, ParameterT p) {
		// Trace for a node whose three children yield a, b and c: the result starts at null,
		// becomes a, then b, then c, and c is returned. Every child receives the same p object, so
		// if one child's visit mutates p, the next child sees the change.
		return visitChildren(e, p);
	}

	/**
	 * Every overload below has the same body. Overriding one changes only the nodes dispatched to
	 * that exact type, and all others still walk their children with the last-result rule.
	 */
	@Override
	public ResultT visit(XStlAssertion e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlAssignment e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlBlockReturn e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlBlockTemplate e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlInterval e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlDeclVariable e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlDefConst e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlDefinition e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlDefTemplate e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlDefVar e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlId e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlIOType e, ParameterT p) {
		return visitChildren(e, p);
	}

	/**
	 * Accepts a list of any element type. Only entries that the list reports through getChildren
	 * are visited.
	 */
	@Override
	public ResultT visit(XStlList<?> e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlBooleanValue e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlOpArithmeticUnary e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlOpArithmeticBinary e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlOpPropertyUnary e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlOpPropertyBinary e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlOpPropertyTimedUnary e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlOpPropertyTimedBinary e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlOpRelational e, ParameterT p) {
		return visitChildren(e, p);
	}

	/**
	 * Returns only the result of the specification's last child. A subclass that needs results
	 * from every top-level item must override this overload and gather them itself, for example
	 * into fields or into p.
	 */
	@Override
	public ResultT visit(XStlSpecification e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlStatementAssignment e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlSymLink e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlTemplateCall e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlTemplatePredifinedCall e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlMeasurement e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlDefPattern e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlPattern e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlEbtreEventTre e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlEbtreInter e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlEbtreTreEbtre e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlEbtreUnion e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlEventBoundedTre e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlEventTre e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlMeasure e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlMeasureDuration e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlMeasureFctExprPattern e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlMeasureTime e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlMeasureValue e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlPatternConcret e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlPatternSymLink e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlPropSatTre e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlTimedRegularExpression e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlTreEventTre e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlTreExpression e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlTreInterval e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlTrePlusInter e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlTreStar e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlTreSymLink e, ParameterT p) {
		return visitChildren(e, p);
	}

	@Override
	public ResultT visit(XStlMatchTre e, ParameterT p) {
		return visitChildren(e, p);
	}

	/**
	 * When a child's accept calls back into this visitor, the walk goes depth-first, and the call
	 * stack grows with the depth of the tree.
	 */
	@Override
	public ResultT visit(XStlTreOperator e, ParameterT p) {
		return visitChildren(e, p);
	}
}

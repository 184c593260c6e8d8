/*
 * Walks an XStl specification tree to explain violated assertions, pushing implicants (objects
 * that hold time intervals) from each property down to its subexpressions. Each operator visit
 * reads the implicant stored in the XStlContextEval under its own key, computes operand implicants
 * with DiagnosticsUtil from the operand signals, stores them under both the operand's key and the
 * operand node, and only then visits the operand. The boolean flag picks the e-prefixed rule when
 * true and the f-prefixed rule when false. An assertion starts the flag at false, NOT inverts it,
 * and IMPLIES inverts it for the left side. Template calls switch to a child context keyed by the
 * call; structural and pattern nodes just recurse through their children.
 */
package xstl;

import diagnostics.DiagnosticsUtil;

import evaluation.Verdict;

import implicant.Implicant;
import implicant.ImplicantPair;

import interval.NSRealInterval;

import logging.YJLog;

import number.NSRealNumber;
import number.NSRealNumberFactory;

import signal.BooleanSignal;
import signal.Signal;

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
import xstl.dto.XStlExpression;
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
import xstl.visitor.VisitorElementParameterFlag;

/**
 * The generic parameter makes every visit receive the shared XStlContextEval, which is where
 * signals, assignments, template definitions and implicants are looked up and stored by key.
 */
public class VisitorDiagnosticsContext implements VisitorElementParameterFlag<XStlContextEval> {

	/**
	 * Fallback traversal used by most structural overloads through a cast to XStlNode: it logs the
	 * node and visits each child in order, passing the same context and flag unchanged.
	 */
	@Override
	public void visit(XStlNode e, XStlContextEval context, boolean flag) {

		YJLog.logg.trace("DIAG XStlNode type is " + e.getNodeTypeName()
				+ " '" + e.getName() + "' key= '" + e.getKey() + "'");

		for (XStlNode child : e.getChildren()) {
			child.accept(this, context, flag);
		}
	}

	/**
	 * Seeds a diagnosis only when the assertion's property signal exists and the evaluation stored
	 * under the assertion's name has verdict VIOLATED; any other verdict leaves the subtree
	 * unvisited. The signal found under the key must be a BooleanSignal, or the cast fails.
	 */
	@Override
	public void visit(XStlAssertion e, XStlContextEval context, boolean flag) {
		XStlExpression expression = e.getExpression();
		String propkey = expression.getKey();
		BooleanSignal propertySignal = (BooleanSignal) context
				.getSignal(propkey);
		boolean myFlag = true;
		if (propertySignal == null) {
			YJLog.logg.warn("DIAG Assertion signal unavailable, key={}", propkey);
		} else if (context.getAssertionsEval(e.getName()).getVerdict() == Verdict.VIOLATED) {

			// The seed is a single interval from zero to zero, stored under both the expression
			// key and the expression node so either kind of lookup finds it.
			NSRealNumber from = NSRealNumberFactory.getInstance().createZero();
			NSRealNumber to = NSRealNumberFactory.getInstance().createZero();
			NSRealInterval interval = new NSRealInterval(from, to);
			Implicant implicant = new Implicant();
			implicant.addInterval(interval);
			context.addImplicant(propkey, implicant);
			context.addImplicant(expression, implicant);
			// The property is explained as false, so the first operator below applies its
			// f-prefixed rule; for example, a top-level AND uses fAnd.
			myFlag = false;
			expression.accept(this, context, myFlag);

		}

	}

	/**
	 * Forwards the implicant stored for this assignment's key to its right-hand expression, so
	 * whatever was demanded of the name is demanded of its definition.
	 */
	@Override
	public void visit(XStlAssignment e, XStlContextEval context, boolean flag) {
		String key = e.getKey();

		// When no implicant exists for this key, the operand gets an empty one, which explains
		// nothing.
		Implicant operatorImplicant = context.getImplicant(key);
		Implicant implicant = operatorImplicant == null ? new Implicant() : operatorImplicant;

		XStlExpression operand = e.getExpression();

		// Each store receives its own copy() result, so the key entry and the node entry are two
		// distinct objects, both distinct from the one held for the assignment key.
		context.addImplicant(operand.getKey(), implicant.copy());
		context.addImplicant(operand, implicant.copy());

		// Keep going with the expression
		operand.accept(this, context, flag);

	}

	/**
	 * Bounds carry no implicant logic and are walked structurally.
	 */
	@Override
	public void visit(XStlInterval e, XStlContextEval context, boolean flag) {
		YJLog.logg.trace("DIAG Visited a bound");
		visit((XStlNode) e, context, flag);
	}

	/**
	 * Unlike visit(XStlDefVar), this expects the constant to have an assignment and passes it on
	 * with the same flag.
	 */
	@Override
	public void visit(XStlDefConst e, XStlContextEval context, boolean flag) {
		XStlAssignment assignment = e.getAssignment();
		YJLog.logg.trace("DIAG Visited a Constant Definition");
		assignment.accept(this, context, flag);
	}

	@Override
	public void visit(XStlDefinition e, XStlContextEval context, boolean flag) {
		YJLog.logg.trace("DIAG Visited a Definition");
		visit((XStlNode) e, context, flag);
	}

	/**
	 * A variable declared without an assignment has no expression to explain, so traversal stops
	 * there.
	 */
	@Override
	public void visit(XStlDefVar e, XStlContextEval context, boolean flag) {
		XStlAssignment assignment = e.getAssignment();
		if (assignment != null) {
			e.getAssignment().accept(this, context, flag);
		}
	}

	/**
	 * A link that resolves to a signal is a leaf, and nothing is visited. Otherwise the assignment
	 * stored under the same key is followed, which requires one to exist for that key.
	 */
	@Override
	public void visit(XStlSymLink e, XStlContextEval context, boolean flag) {

		String key = e.getKey();
		YJLog.logg.trace("DIAG Visited a Symbolic Link key={}", key);
		Signal signal = context.getSignal(key);

		if (signal == null) {

			XStlAssignment assigment = context.getAssignment(key);

			assigment.accept(this, context, flag);

		}
	}

	/**
	 * Explains a call in three steps: each variable definition in the call's block, then the
	 * template's return assignment in the call's child context, then each actual parameter back in
	 * the caller's context. The implicant for the call's key must exist, since copy() is called on
	 * it.
	 */
	@Override
	public void visit(XStlTemplateCall e, XStlContextEval context, boolean flag) {
		String key = e.getKey();
		Implicant implicant = context.getImplicant(key);

		XStlBlockTemplate block = e.getBlock();
		XStlList<XStlDefinition> definitionList = block.getDefinitionList();

		// The child context is fetched again on each pass with the same call key, and each
		// expression receives its own copy of the call implicant before being visited there.
		for (XStlNode definition : definitionList) {

			// Every definition in the template block must be an XStlDefVar, or the cast fails. One
			// without an assignment is skipped, as in visit(XStlDefVar).
			XStlDefVar var = (XStlDefVar) definition;
			if (var.getAssignment() == null) {
				continue;
			}
			XStlExpression expression = var.getAssignment().getExpression();
			// Keep going with the expression

			XStlContextEval blockContext = context.getChildContext(e
					.getKey());

			blockContext.addImplicant(expression.getKey(), implicant.copy());
			blockContext.addImplicant(expression, implicant.copy());

			expression.accept(this, blockContext, flag);

		}

		// The template definition is found by the called identifier's key, while the child context
		// is keyed by the call itself, so two calls to one template keep separate contexts.
		XStlDefTemplate defTemplate = context.getDefTemplate(e
				.getIdentifier().getKey());

		XStlList<XStlDefinition> formalParameters = defTemplate
				.getParameterList();

		XStlContextEval blockContext = context.getChildContext(e.getKey());

		// The template result is the assignment stored as "return" in the call's child context; it
		// gets a copy of the call's implicant and is traversed there first.
		XStlAssignment returnAssignment = blockContext.getAssignment("return");
		blockContext.addImplicant(returnAssignment.getKey(), implicant.copy());
		returnAssignment.accept(this, blockContext, flag);

		// This loop must follow the return traversal, because the implicant each formal parameter
		// received during that traversal is read here from the child context.
		for (XStlNode node : formalParameters) {
			XStlDefinition formalParam = (XStlDefinition) node;

			// Actual-parameter assignments are looked up in the parent context as
			// "<callKey>_<paramKey>"; for example, call key "c1" with parameter "x" gives "c1_x".
			// Each gets the implicant its formal parameter got in the child context, and is
			// visited in the parent context.
			XStlAssignment assignment = context.getAssignment(e.getKey()
					+ "_" + formalParam.getIdentifier().getKey());
			// The formal parameter's implicant is stored for the actual assignment without copy(),
			// so both contexts refer to one object.
			context.addImplicant(assignment.getKey(),
					blockContext.getImplicant(formalParam.getIdentifier().getKey()));

			assignment.accept(this, context, flag);

		}

	}

	@Override
	public void visit(XStlTemplatePredifinedCall e, XStlContextEval context,
			boolean flag) {
		YJLog.logg.warn("Auto-generated method stub,  ");
	}

	/**
	 * Measurements are leaves, so traversal ends here.
	 */
	@Override
	public void visit(XStlMeasurement e, XStlContextEval context, boolean flag) {
		YJLog.logg.trace("DIAG Visited an Expression Literal");
	}

	/**
	 * Neither operand gets a new implicant here; both are visited with the unchanged flag and see
	 * whatever is already stored under their keys.
	 */
	@Override
	public void visit(XStlOpArithmeticBinary e, XStlContextEval context,
			boolean flag) {
		YJLog.logg.trace("DIAG Visited an Binary Operator");
		String key = e.getKey();
		Implicant implicant = context.getImplicant(key);
		XStlExpression leftOperand = e.getOperandLeft();
		XStlExpression rightOperand = e.getOperandRight();

		if (implicant == null) {
			context.getSignal(leftOperand.getKey());
			context.getSignal(rightOperand.getKey());
		}

		leftOperand.accept(this, context, flag);
		rightOperand.accept(this, context, flag);
	}

	/**
	 * As in the binary arithmetic case, the operand is visited with the same context and flag and
	 * no new implicant.
	 */
	@Override
	public void visit(XStlOpArithmeticUnary e, XStlContextEval context,
			boolean flag) {

		YJLog.logg.trace("DIAG Visited a Unary Operator");
		XStlExpression operand = e.getOperand();

		operand.accept(this, context, flag);

	}

	/**
	 * Both operand signals must be BooleanSignal instances. The chosen DiagnosticsUtil rule splits
	 * the operator's implicant into a left and a right implicant.
	 */
	@Override
	public void visit(XStlOpPropertyBinary e, XStlContextEval context,
			boolean flag) {

		XStlExpression leftOperand = e.getOperandLeft();
		XStlExpression rightOperand = e.getOperandRight();

		BooleanSignal leftOperandSignal = (BooleanSignal) context
				.getSignal(leftOperand.getKey());
		BooleanSignal rightOperandSignal = (BooleanSignal) context
				.getSignal(rightOperand.getKey());

		Implicant operatorImplicant = context.getImplicant(e.getKey());

		// Both flags start equal to the incoming flag; only IMPLIES changes one of them below.
		boolean leftFlag = flag;
		boolean rightFlag = flag;

		ImplicantPair implicantPair;

		switch (e.getOperator().getOperatorDef()) {
		case AND:
			if (flag) {
				implicantPair = DiagnosticsUtil.eAnd(operatorImplicant,
						leftOperandSignal, rightOperandSignal);
			} else {
				implicantPair = DiagnosticsUtil.fAnd(operatorImplicant,
						leftOperandSignal, rightOperandSignal);
			}
			break;
		case OR:
			if (flag) {

				implicantPair = DiagnosticsUtil.eOr(operatorImplicant,
						leftOperandSignal, rightOperandSignal);
			} else {
				implicantPair = DiagnosticsUtil.fOr(operatorImplicant,
						leftOperandSignal, rightOperandSignal);
			}

			break;
		case XOR:
			if (flag) {
				implicantPair = DiagnosticsUtil.eXor(operatorImplicant,
						leftOperandSignal, rightOperandSignal);

			} else {
				implicantPair = DiagnosticsUtil.fXor(operatorImplicant,
						leftOperandSignal, rightOperandSignal);

			}
			break;
		// An implication a implies b equals (not a) or b, so the left operand sits under a
		// negation and is visited with the opposite flag. For example, with flag false, fImplies
		// is used, the left side is visited with true and the right side with false.
		case IMPLIES:
			if (flag) {
				implicantPair = DiagnosticsUtil.eImplies(operatorImplicant,
						leftOperandSignal, rightOperandSignal);

				leftFlag = !flag;

			} else {
				implicantPair = DiagnosticsUtil.fImplies(operatorImplicant,
						leftOperandSignal, rightOperandSignal);

				leftFlag = !flag;
			}

			break;
		case IIFF:
			if (flag) {
				implicantPair = DiagnosticsUtil.eIff(operatorImplicant,
						leftOperandSignal, rightOperandSignal);

			} else {
				implicantPair = DiagnosticsUtil.fIff(operatorImplicant,
						leftOperandSignal, rightOperandSignal);

			}
			break;
		case UNTIL:
			if (flag) {
				implicantPair = DiagnosticsUtil.eUntil(operatorImplicant,
						leftOperandSignal, rightOperandSignal);

			} else {
				implicantPair = DiagnosticsUtil.fUntil(operatorImplicant,
						leftOperandSignal, rightOperandSignal);

			}
			break;
		// Operators without a rule give both operands empty implicants instead of null, so their
		// subtrees are still visited.
		default:
			implicantPair = new ImplicantPair(new Implicant(), new Implicant());
			break;
		}

		// Storing comes before visiting because each operand's own visit reads its implicant by
		// its key. Here the key entry and the node entry share one object, unlike the copies made
		// for assignments.
		context.addImplicant(leftOperand.getKey(), implicantPair.getLeft());
		context.addImplicant(rightOperand.getKey(), implicantPair.getRight());
		context.addImplicant(leftOperand, implicantPair.getLeft());
		context.addImplicant(rightOperand, implicantPair.getRight());

		leftOperand.accept(this, context, leftFlag);
		rightOperand.accept(this, context, rightFlag);
	}

	/**
	 * Mirrors the untimed binary visit but passes the operator's interval to the bounded rules.
	 */
	@Override
	public void visit(XStlOpPropertyTimedBinary e, XStlContextEval context,
			boolean flag) {
		XStlExpression leftOperand = e.getOperandLeft();
		XStlExpression rightOperand = e.getOperandRight();

		BooleanSignal leftOperandSignal = (BooleanSignal) context
				.getSignal(leftOperand.getKey());
		BooleanSignal rightOperandSignal = (BooleanSignal) context
				.getSignal(rightOperand.getKey());
		// Only UNTIL and SINCE use the bound in the switch below, and neither flag is ever
		// inverted for timed binary operators.
		NSRealInterval bound = e.getInterval().getInterval();
		Implicant operatorImplicant = context.getImplicant(e.getKey());

		boolean leftFlag = flag;
		boolean rightFlag = flag;

		ImplicantPair implicantPair;

		// Only UNTIL and SINCE have bounded rules; the flag again selects between the e- and
		// f-prefixed versions.
		switch (e.getOperator().getOperatorDef()) {

		case UNTIL:
			if (flag) {
				implicantPair = DiagnosticsUtil.eBoundedUntil(
						operatorImplicant, leftOperandSignal,
						rightOperandSignal, bound);

			} else {
				implicantPair = DiagnosticsUtil.fBoundedUntil(
						operatorImplicant, leftOperandSignal,
						rightOperandSignal, bound);
			}
			break;
		case SINCE:
			if (flag) {
				implicantPair = DiagnosticsUtil.eBoundedSince(
						operatorImplicant, leftOperandSignal,
						rightOperandSignal, bound);

			} else {
				implicantPair = DiagnosticsUtil.fBoundedSince(
						operatorImplicant, leftOperandSignal,
						rightOperandSignal, bound);
			}
			break;

		default:

			// As in the untimed case, an operator other than UNTIL or SINCE gives both operands
			// empty implicants.
			implicantPair = new ImplicantPair(new Implicant(), new Implicant());

			break;
		}

		// The pair is stored before recursion so each operand finds its implicant under its key.
		context.addImplicant(leftOperand.getKey(), implicantPair.getLeft());
		context.addImplicant(rightOperand.getKey(), implicantPair.getRight());
		context.addImplicant(leftOperand, implicantPair.getLeft());
		context.addImplicant(rightOperand, implicantPair.getRight());

		leftOperand.accept(this, context, leftFlag);
		rightOperand.accept(this, context, rightFlag);

	}

	/**
	 * Handles bounded unary temporal operators, passing the operator's interval to the matching
	 * DiagnosticsUtil rule and returning one implicant for the single operand.
	 */
	@Override
	public void visit(XStlOpPropertyTimedUnary e, XStlContextEval context,
			boolean flag) {

		XStlExpression operand = e.getOperand();

		BooleanSignal operandSignal = (BooleanSignal) context
				.getSignal(operand.getKey());

		NSRealInterval bound = e.getInterval().getInterval();
		Implicant operatorImplicant = context.getImplicant(e.getKey());

		Implicant implicant = null;

		// None of these cases inverts the flag, so the operand is explained in the same polarity
		// as the operator.
		switch (e.getOperator().getOperatorDef()) {
		case EVENTUALLY:
			if (flag) {
				implicant = DiagnosticsUtil.eBoundedEventually(
						operatorImplicant, operandSignal, bound);

			} else {
				implicant = DiagnosticsUtil.fBoundedEventually(
						operatorImplicant, operandSignal, bound);

			}
			break;
		case ALWAYS:
			if (flag) {
				implicant = DiagnosticsUtil.eBoundedAlways(operatorImplicant,
						operandSignal, bound);

			} else {
				implicant = DiagnosticsUtil.fBoundedAlways(operatorImplicant,
						operandSignal, bound);

			}
			break;
		case ONCE:
			if (flag) {
				implicant = DiagnosticsUtil.eBoundedOnce(operatorImplicant,
						operandSignal, bound);

			} else {
				implicant = DiagnosticsUtil.fBoundedOnce(operatorImplicant,
						operandSignal, bound);

			}
			break;
		case HISTORICALLY:
			if (flag) {
				implicant = DiagnosticsUtil.eBoundedHistorically(operatorImplicant,
						operandSignal, bound);

			} else {
				implicant = DiagnosticsUtil.fBoundedHistorically(operatorImplicant,
						operandSignal, bound);

			}
			break;
		default:
			// For any operator not handled above, null is stored for the operand, and the operand
			// is still visited.
			implicant = null;
			break;
		}

		// The result, null in the default case, is stored under both the operand key and the node
		// before the operand is visited.
		context.addImplicant(operand.getKey(), implicant);
		context.addImplicant(operand, implicant);
		operand.accept(this, context, flag);

	}

	/**
	 * Handles unbounded unary operators. NOT is the only case here that changes the flag passed
	 * down.
	 */
	@Override
	public void visit(XStlOpPropertyUnary e, XStlContextEval context,
			boolean flag) {

		XStlExpression operand = e.getOperand();

		BooleanSignal operandSignal = (BooleanSignal) context
				.getSignal(operand.getKey());
		Implicant operatorImplicant = context.getImplicant(e.getKey());

		Implicant implicant = null;

		switch (e.getOperator().getOperatorDef()) {

		// The rule is chosen with the incoming flag, and the flag is inverted only afterwards. For
		// example, an assertion gives false, so fNot is used and the operand is visited with true;
		// a second nested NOT brings it back to false.
		case NOT:
			if (flag) {
				implicant = DiagnosticsUtil.eNot(operatorImplicant,
						operandSignal);

			} else {
				implicant = DiagnosticsUtil.fNot(operatorImplicant,
						operandSignal);

			}

			flag = !flag;

			break;
		case EVENTUALLY:
			if (flag) {
				implicant = DiagnosticsUtil.eEventually(operatorImplicant,
						operandSignal);

			} else {
				implicant = DiagnosticsUtil.fEventually(operatorImplicant,
						operandSignal);

			}
			break;
		case ALWAYS:
			if (flag) {
				implicant = DiagnosticsUtil.eAlways(operatorImplicant,
						operandSignal);

			} else {
				implicant = DiagnosticsUtil.fAlways(operatorImplicant,
						operandSignal);

			}
			break;
		case ONCE:
			if (flag) {
				implicant = DiagnosticsUtil.eOnce(operatorImplicant,
						operandSignal);

			} else {
				implicant = DiagnosticsUtil.fOnce(operatorImplicant,
						operandSignal);

			}
			break;
		case HISTORICALLY:
			if (flag) {
				implicant = DiagnosticsUtil.eHistorically(operatorImplicant,
						operandSignal);

			} else {
				implicant = DiagnosticsUtil.fHistorically(operatorImplicant,
						operandSignal);

			}
			break;
		// Edge operators FALL and RISE keep the flag unchanged, like the temporal cases.
		case FALL:
			if (flag) {
				implicant = DiagnosticsUtil.eFall(operatorImplicant,
						operandSignal);

			} else {
				implicant = DiagnosticsUtil.fFall(operatorImplicant,
						operandSignal);

			}
			break;
		case RISE:
			if (flag) {
				implicant = DiagnosticsUtil.eRise(operatorImplicant,
						operandSignal);

			} else {
				implicant = DiagnosticsUtil.fRise(operatorImplicant,
						operandSignal);

			}
			break;

		// Operators without a rule store null for the operand, and any operator below then reads
		// null as its own implicant.
		default:
			implicant = null;
			break;
		}

		context.addImplicant(operand.getKey(), implicant);
		context.addImplicant(operand, implicant);
		operand.accept(this, context, flag);

	}

	/**
	 * Relational operands are not boolean signals, so no DiagnosticsUtil rule applies. The
	 * operator's intervals pass unchanged to both sides, each store receiving its own copy, so the
	 * operator implicant must not be null.
	 */
	@Override
	public void visit(XStlOpRelational e, XStlContextEval context, boolean flag) {
		XStlExpression leftOperand = e.getOperandLeft();
		XStlExpression rightOperand = e.getOperandRight();

		Implicant operatorImplicant = context.getImplicant(e.getKey());

		context.addImplicant(leftOperand.getKey(), operatorImplicant.copy());
		context.addImplicant(rightOperand.getKey(), operatorImplicant.copy());
		context.addImplicant(leftOperand, operatorImplicant.copy());
		context.addImplicant(rightOperand, operatorImplicant.copy());
		// Go deeper
		leftOperand.accept(this, context, flag);
		rightOperand.accept(this, context, flag);

	}

	/**
	 * Template bodies are not walked from their definition; they are reached only through
	 * visit(XStlTemplateCall) in each call's child context.
	 */
	@Override
	public void visit(XStlDefTemplate e, XStlContextEval context, boolean flag) {
		YJLog.logg.trace("DIAG Visited a Template Definition");
	}

	@Override
	public void visit(XStlId e, XStlContextEval context, boolean flag) {
		YJLog.logg.trace("DIAG Visited a Stl ID");
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlIOType e, XStlContextEval context, boolean flag) {
		YJLog.logg.trace("DIAG Visited a Stl IO Type");
		visit((XStlNode) e, context, flag);
	}

	/**
	 * Lists are walked element by element through the generic traversal.
	 */
	@Override
	public void visit(XStlList e, XStlContextEval context, boolean flag) {
		YJLog.logg.trace("DIAG Visited a Stl List");
		visit((XStlNode) e, context, flag);
	}

	/**
	 * The root is handled by plain child traversal with the incoming flag.
	 */
	@Override
	public void visit(XStlSpecification e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlStatementAssignment e, XStlContextEval context,
			boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlBlockReturn e, XStlContextEval context, boolean flag) {
		YJLog.logg.trace("DIAG Visited a BlockReturn");
		visit((XStlNode) e, context, flag);
	}

	/**
	 * Pattern and timed regular expression nodes below have no implicant rules; they are walked
	 * structurally with the flag unchanged, apart from XStlMatchTre.
	 */
	@Override
	public void visit(XStlDefPattern e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlPattern e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlEbtreEventTre e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlEbtreInter e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlEbtreTreEbtre e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlEbtreUnion e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlEventBoundedTre e, XStlContextEval context,
			boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlEventTre e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	/**
	 * Measure nodes are likewise only traversed, and no implicant is stored for them.
	 */
	@Override
	public void visit(XStlMeasure e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlMeasureDuration e, XStlContextEval context,
			boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlMeasureFctExprPattern e, XStlContextEval context,
			boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlMeasureTime e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlMeasureValue e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlPatternConcret e, XStlContextEval context,
			boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlPatternSymLink e, XStlContextEval context,
			boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlPropSatTre e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	/**
	 * A timed regular expression is traversed through its children with the same context.
	 */
	@Override
	public void visit(XStlTimedRegularExpression e, XStlContextEval context,
			boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlTreEventTre e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlTreExpression e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlTreInterval e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlTrePlusInter e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlTreStar e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlTreSymLink e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlMatchTre e, XStlContextEval context, boolean flag) {
		// No rule explains a pattern's times, so traversal stops at the match.
	}

	@Override
	public void visit(XStlTreOperator e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	/**
	 * A template block reached directly is traversed structurally in the current context, not in a
	 * call's child context.
	 */
	@Override
	public void visit(XStlBlockTemplate e, XStlContextEval context,
			boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	@Override
	public void visit(XStlDeclVariable e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

	/**
	 * Boolean literals carry no operands, so the generic traversal over their children is all that
	 * happens.
	 */
	@Override
	public void visit(XStlBooleanValue e, XStlContextEval context, boolean flag) {
		visit((XStlNode) e, context, flag);
	}

}

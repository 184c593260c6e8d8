/*
 * Evaluates a parsed constant expression down to a single boolean, recording a Problem for each
 * construct that cannot appear in a boolean constant. Every visit method returns
 * XStlBooleanValue.TRUE or FALSE. Rejected constructs (numbers, arithmetic, comparisons,
 * rise/fall, temporal and match operators, template calls) add a Problem and yield FALSE, so the
 * enclosing logical operators can still combine a value and the walk goes on. Identifiers are
 * resolved through the shared XStlContextCheckSem. To contribute a value, an identifier must be
 * defined, be a constant of BOOL domain, and have an assignment that already holds an
 * XStlBooleanValue. The visitor's only state is the problem collector and the context given at
 * construction.
 */
package xstl;

import exceptions.Problem;
import exceptions.ProblemCollector;

import generated.antlr4.XStlParser;
import generated.antlr4.XStlParserBaseVisitor;

import logging.YJLog;

import org.antlr.v4.runtime.ParserRuleContext;

import xstl.definition.DomainType;
import xstl.dto.XStlBooleanValue;
import xstl.dto.XStlDefConst;
import xstl.dto.XStlId;
import xstl.dto.XStlNode;

/**
 * This class extends the Antlr4 base visitor. The main
 * goal of the visitor is to evaluate the value of
 * boolean constant expressions.
 */
public class XStlVisitorEvalCstBooleanExpr extends XStlParserBaseVisitor<XStlNode> {

	/**
	 * Receives every Problem raised during the walk; the visitor only adds to it, so the caller
	 * inspects the gathered problems after evaluation.
	 */
	private final ProblemCollector problems;

	/**
	 * Symbol table consulted for identifiers; a constant must already be defined in it when the
	 * expression is visited, otherwise the lookup reports it as referenced before definition.
	 */
	private final XStlContextCheckSem context;

	/**
	 * Shared message suffix that starts with a space, so "operator " + "*" + suffix reads
	 * "operator * is not valid in boolean constant expression."
	 */
	private static final String NOT_VALID_IN_BOOLEAN_EXPRESSION = " is not valid in boolean constant expression.";

	public XStlVisitorEvalCstBooleanExpr(ProblemCollector problems, XStlContextCheckSem context) {
		this.problems = problems;
		this.context = context;
	}

	public XStlContextCheckSem getCurrentContext() {
		return context;
	}

	private void addProblem(Problem pb) {
		problems.add(pb);
	}

	// =============================================================================
	// Constant expression
	// =============================================================================

	/**
	 * General error function for operator Call for all operators
	 * 
	 * @param opstr
	 *            operator string
	 * @param ctx
	 *            context
	 * @return boolean value
	 */
	private XStlBooleanValue invalidOperator(String opstr, ParserRuleContext ctx) {
		// Every rejected operator goes through here; returning FALSE rather than null lets callers
		// cast the result to XStlBooleanValue and keep combining it with sibling operands.
		String msg = new StringBuilder("operator ").append(opstr)
				.append(NOT_VALID_IN_BOOLEAN_EXPRESSION).toString();
		addProblem(new Problem(msg, ctx));
		return XStlBooleanValue.FALSE;
	}

	@Override
	public XStlBooleanValue visitBoundInfinity(XStlParser.BoundInfinityContext ctx) {
		// A bound of infinity has no boolean meaning, so its source text is quoted in the problem
		// and FALSE is returned.
		String msg = new StringBuilder("NumberFormatException - infinity '").append(ctx.getText())
				.append("'").append(NOT_VALID_IN_BOOLEAN_EXPRESSION).toString();
		addProblem(new Problem(msg, ctx));
		return XStlBooleanValue.FALSE;
	}

	@Override
	public XStlBooleanValue visitCstExprInteger(XStlParser.CstExprIntegerContext ctx) {
		String msg = new StringBuilder("NumberFormatException - integer value '")
				.append(ctx.getText()).append("'").append(NOT_VALID_IN_BOOLEAN_EXPRESSION).toString();
		addProblem(new Problem(msg, ctx));
		return XStlBooleanValue.FALSE;
	}

	@Override
	public XStlBooleanValue visitCstExprId(XStlParser.CstExprIdContext ctx) {
		XStlBooleanValue res = XStlBooleanValue.FALSE;
		// The identifier child is dispatched back to this visitor, reaching visitIdentifier, which
		// is why the result can be cast to XStlId.
		XStlId identifier = (XStlId) ctx.identifier().accept(this);
		String id = identifier.getName();
		// Three checks run in order, each only when the previous one passes: the name is defined,
		// the definition is a constant, and the constant is BOOL with a boolean value assigned.
		if (!getCurrentContext().hasDefinition(id)) {
			String msg = new StringBuilder("the identifier ").append(id)
					.append(" does not refer to a declared variable.").toString();
			msg += " Cannot reference a symbol before it is defined.";
			addProblem(new Problem(msg, ctx.identifier()));
		} else {
			// test if the identifier is a constant
			XStlDefConst defconst = getCurrentContext().getDefConst(id);
			if (defconst == null) {
				String msg = new StringBuilder("the identifier ").append(id)
						.append(" does not refer to a declared constant.").toString();
				msg += " Cannot reference a non constant symbol in constant expression.";
				addProblem(new Problem(msg, ctx.identifier()));
			} else {
				// test for bool
				// returns XStlBooleanValue
				// res is the boolean value contained in the assignment of the definition of the
				// constant
				DomainType domainType = defconst.getDomainType();
				// A constant of any other domain, for example an integer constant, is reported
				// with its domain type in the message and leaves res at FALSE.
				if (domainType != DomainType.BOOL) {
					String msg = new StringBuilder("the cst '").append(id).append("' (")
							.append(domainType).append(")").append(NOT_VALID_IN_BOOLEAN_EXPRESSION)
							.toString();
					addProblem(new Problem(msg, ctx.identifier()));
				} else if (defconst.getAssignment()
						.getExpression() instanceof XStlBooleanValue) {
					// Only an assignment already reduced to an XStlBooleanValue is accepted; this
					// visitor does not evaluate the constant's own expression, so a BOOL constant
					// whose assignment holds some other node falls to the next branch.
					res = (XStlBooleanValue) defconst.getAssignment().getExpression();
				} else {
					String msg = new StringBuilder("the expression assigned to cst '").append(id)
							.append("' (").append(domainType).append(")")
							.append(NOT_VALID_IN_BOOLEAN_EXPRESSION).toString();
					// Appends the key of the assigned expression so the problem shows what kind of
					// node was found instead of a boolean value.
					msg = new StringBuilder(msg).append(" (expression key is '")
							.append(defconst.getAssignment().getExpression().getKey())
							.append("')").toString();
					addProblem(new Problem(msg, ctx.identifier()));
				}
			}
		}
		// res is still FALSE on every error path above, so a bad identifier counts as false in the
		// enclosing expression.
		return res;
	}

	@Override
	public XStlBooleanValue visitCstExprReal(XStlParser.CstExprRealContext ctx) {
		String msg = new StringBuilder("NumberFormatException - float value '").append(ctx.getText())
				.append("'").append(NOT_VALID_IN_BOOLEAN_EXPRESSION).toString();
		addProblem(new Problem(msg, ctx));
		return XStlBooleanValue.FALSE;
	}

	@Override
	public XStlBooleanValue visitCstExprUnaryMinus(XStlParser.CstExprUnaryMinusContext ctx) {
		return invalidOperator(ctx.MINUS().getText(), ctx);
	}

	@Override
	public XStlBooleanValue visitCstExprProduct(XStlParser.CstExprProductContext ctx) {
		// The alternative carries exactly one of TIMES, DIV or MODULO; when the first two are
		// absent, MODULO is assumed to be present.
		String opstr = "";
		if (ctx.TIMES() != null) {
			opstr = ctx.TIMES().getText();
		} else if (ctx.DIV() != null) {
			opstr = ctx.DIV().getText();
		} else {
			opstr = ctx.MODULO().getText();
		}
		// Arithmetic has no boolean result, so the operator is reported without its operands being
		// visited; problems inside those operands are therefore not reported here.
		return invalidOperator(opstr, ctx);
	}

	@Override
	public XStlBooleanValue visitCstExprSum(XStlParser.CstExprSumContext ctx) {
		String opstr = "";
		if (ctx.PLUS() != null) {
			opstr = ctx.PLUS().getText();
		} else {
			opstr = ctx.MINUS().getText();
		}
		return invalidOperator(opstr, ctx);
	}

	@Override
	public XStlBooleanValue visitCstExprParenthesis(XStlParser.CstExprParenthesisContext ctx) {
		// Parentheses only group, so the inner constant expression's value passes through
		// unchanged.
		return (XStlBooleanValue) ctx.constantExpression().accept(this);
	}

	// =============================================================================
	// Expression
	// =============================================================================

	@Override
	public XStlBooleanValue visitExprPrimary(XStlParser.ExprPrimaryContext ctx) {
		// Delegates to the primary alternatives: parenthesis, identifier or literal.
		return (XStlBooleanValue) ctx.primary().accept(this);
	}

	@Override
	public XStlBooleanValue visitExprTemplateCall(XStlParser.ExprTemplateCallContext ctx) {
		// A template call is rejected outright; its arguments are not visited.
		String msg = "template call is not valid in boolean constant expression.";
		addProblem(new Problem(msg, ctx));
		return XStlBooleanValue.FALSE;
	}

	@Override
	public XStlBooleanValue visitExprMinusUnary(XStlParser.ExprMinusUnaryContext ctx) {
		return invalidOperator(ctx.MINUS().getText(), ctx);
	}

	@Override
	public XStlBooleanValue visitExprNotUnary(XStlParser.ExprNotUnaryContext ctx) {
		// NOT starts from TRUE and flips to FALSE only when the operand is true; a rejected
		// operand yields FALSE, so its negation becomes TRUE while the operand's problem stays
		// recorded.
		XStlBooleanValue res = XStlBooleanValue.TRUE;
		XStlBooleanValue eval = (XStlBooleanValue) ctx.expression().accept(this);
		if (eval.getValue())
			res = XStlBooleanValue.FALSE;
		return res;
	}

	@Override
	public XStlBooleanValue visitExprProduct(XStlParser.ExprProductContext ctx) {
		String opstr = "";
		if (ctx.TIMES() != null) {
			opstr = ctx.TIMES().getText();
		} else if (ctx.DIV() != null) {
			opstr = ctx.DIV().getText();
		} else {
			opstr = ctx.MODULO().getText();
		}
		return invalidOperator(opstr, ctx);
	}

	@Override
	public XStlBooleanValue visitExprSum(XStlParser.ExprSumContext ctx) {
		String opstr = "";
		if (ctx.PLUS() != null) {
			opstr = ctx.PLUS().getText();
		} else {
			opstr = ctx.MINUS().getText();
		}
		return invalidOperator(opstr, ctx);
	}

	@Override
	public XStlBooleanValue visitExprComp(XStlParser.ExprCompContext ctx) {
		String opstr = "";
		// Picks the operator text from whichever relational token the alternative holds;
		// GreaterOperator is the remaining case.
		if (ctx.LesserOperator() != null) {
			opstr = ctx.LesserOperator().getText();
		} else if (ctx.LesserOrEqualOperator() != null) {
			opstr = ctx.LesserOrEqualOperator().getText();
		} else if (ctx.GreaterOrEqualOperator() != null) {
			opstr = ctx.GreaterOrEqualOperator().getText();
		} else {
			opstr = ctx.GreaterOperator().getText();
		}
		// TODO : evaluate comp expression
		YJLog.logg.error(new StringBuilder("the evaluation of expression in RELATIONAL ")
				.append(opstr).append(" expression is Not Yet Implemented").toString());
		// Whatever the operands, a relational expression is logged as an error and then rejected
		// like any invalid operator, yielding FALSE.
		return invalidOperator(opstr, ctx);
	}

	@Override
	public XStlBooleanValue visitExprEqual(XStlParser.ExprEqualContext ctx) {
		String opstr = "";
		if (ctx.EqualOperator() != null) {
			opstr = ctx.EqualOperator().getText();
		} else {
			// NotEqualOperator is the only other token this alternative can carry once
			// EqualOperator is absent.
			opstr = ctx.NotEqualOperator().getText();
		}
		// TODO : evaluate eq expression
		YJLog.logg.error(new StringBuilder("the evaluation of expression in RELATIONAL ")
				.append(opstr).append(" expression is Not Yet Implemented").toString());
		return invalidOperator(opstr, ctx);
	}

	@Override
	public XStlBooleanValue visitExprRiseFall(XStlParser.ExprRiseFallContext ctx) {
		String opstr = "";
		if (ctx.RiseOperator() != null) {
			opstr = ctx.RiseOperator().getText();
		} else {
			opstr = ctx.FallOperator().getText();
		}
		// Rise and fall operators describe changes over time, which a constant cannot have, so
		// they are rejected.
		return invalidOperator(opstr, ctx);
	}

	@Override
	public XStlBooleanValue visitExprXor(XStlParser.ExprXorContext ctx) {
		XStlBooleanValue res = XStlBooleanValue.FALSE;
		// evaluate left and right sides
		XStlBooleanValue left = (XStlBooleanValue) ctx.expression().get(0).accept(this);
		XStlBooleanValue right = (XStlBooleanValue) ctx.expression().get(1).accept(this);
		// Example: left TRUE and right FALSE give logicalXor true, so res becomes TRUE; two TRUE
		// operands give false and res stays FALSE.
		boolean eval = Boolean.logicalXor(left.getValue(), right.getValue());
		if (eval)
			res = XStlBooleanValue.TRUE;
		return res;
	}

	@Override
	public XStlBooleanValue visitExprAnd(XStlParser.ExprAndContext ctx) {
		XStlBooleanValue res = XStlBooleanValue.FALSE;
		// evaluate left and right sides
		XStlBooleanValue left = (XStlBooleanValue) ctx.expression().get(0).accept(this);
		XStlBooleanValue right = (XStlBooleanValue) ctx.expression().get(1).accept(this);
		// The boolean && short-circuits only here, on values that are already computed; both
		// subtrees have been visited by this point.
		boolean eval = left.getValue() && right.getValue();
		if (eval)
			res = XStlBooleanValue.TRUE;
		return res;
	}

	@Override
	public XStlBooleanValue visitExprOr(XStlParser.ExprOrContext ctx) {
		XStlBooleanValue res = XStlBooleanValue.FALSE;
		// evaluate left and right sides
		XStlBooleanValue left = (XStlBooleanValue) ctx.expression().get(0).accept(this);
		XStlBooleanValue right = (XStlBooleanValue) ctx.expression().get(1).accept(this);
		// Example: FALSE or TRUE gives true, so the result is TRUE; only two FALSE operands leave
		// FALSE.
		boolean eval = left.getValue() || right.getValue();
		if (eval)
			res = XStlBooleanValue.TRUE;
		return res;
	}

	@Override
	public XStlBooleanValue visitExprImplies(XStlParser.ExprImpliesContext ctx) {
		XStlBooleanValue res = XStlBooleanValue.FALSE;
		// evaluate left and right sides
		XStlBooleanValue left = (XStlBooleanValue) ctx.expression().get(0).accept(this);
		XStlBooleanValue right = (XStlBooleanValue) ctx.expression().get(1).accept(this);
		// Implication is computed as not-left or right: left TRUE with right FALSE gives false, so
		// FALSE; any FALSE left gives TRUE.
		boolean eval = !left.getValue() || right.getValue();
		if (eval)
			res = XStlBooleanValue.TRUE;
		return res;
	}

	@Override
	public XStlBooleanValue visitExprIff(XStlParser.ExprIffContext ctx) {
		XStlBooleanValue res = XStlBooleanValue.FALSE;
		// evaluate left and right sides
		XStlBooleanValue left = (XStlBooleanValue) ctx.expression().get(0).accept(this);
		XStlBooleanValue right = (XStlBooleanValue) ctx.expression().get(1).accept(this);
		// Equivalence compares the two primitive values: FALSE with FALSE gives TRUE, and TRUE
		// with FALSE gives FALSE.
		boolean eval = left.getValue() == right.getValue();
		if (eval)
			res = XStlBooleanValue.TRUE;
		return res;
	}

	@Override
	public XStlBooleanValue visitExprUntil(XStlParser.ExprUntilContext ctx) {
		// Temporal operators such as until, since, eventually, once, always and historically are
		// rejected, and their operands are not visited.
		return invalidOperator(ctx.UntilOperator().getText(), ctx);
	}

	@Override
	public XStlBooleanValue visitExprSince(XStlParser.ExprSinceContext ctx) {
		return invalidOperator(ctx.SinceOperator().getText(), ctx);
	}

	@Override
	public XStlBooleanValue visitExprEventually(XStlParser.ExprEventuallyContext ctx) {
		return invalidOperator(ctx.EventuallyOperator().getText(), ctx);
	}

	@Override
	public XStlBooleanValue visitExprOnce(XStlParser.ExprOnceContext ctx) {
		return invalidOperator(ctx.OnceOperator().getText(), ctx);
	}

	@Override
	public XStlBooleanValue visitExprAlways(XStlParser.ExprAlwaysContext ctx) {
		return invalidOperator(ctx.AlwaysOperator().getText(), ctx);
	}

	@Override
	public XStlBooleanValue visitExprHistorically(XStlParser.ExprHistoricallyContext ctx) {
		return invalidOperator(ctx.HistoricallyOperator().getText(), ctx);
	}

	@Override
	public XStlBooleanValue visitExprMatchBeginTre(XStlParser.ExprMatchBeginTreContext ctx) {
		// Match-begin and match-end operators are rejected the same way, reporting the operator's
		// token text.
		return invalidOperator(ctx.MATCHB().getText(), ctx);
	}

	@Override
	public XStlBooleanValue visitExprMatchEndTre(XStlParser.ExprMatchEndTreContext ctx) {
		return invalidOperator(ctx.MATCHE().getText(), ctx);
	}

	// =============================================================================
	// Primary
	// =============================================================================

	@Override
	public XStlBooleanValue visitPrimaryParenthesis(XStlParser.PrimaryParenthesisContext ctx) {
		// Parentheses around an expression pass its value through unchanged.
		return (XStlBooleanValue) ctx.expression().accept(this);
	}

	@Override
	public XStlBooleanValue visitPrimaryId(XStlParser.PrimaryIdContext ctx) {
		XStlBooleanValue res = XStlBooleanValue.FALSE;
		// Resolves the identifier with the same three checks as visitCstExprId; this copy
		// additionally traces the message when the name is undefined.
		XStlId identifier = (XStlId) ctx.identifier().accept(this);
		String id = identifier.getName();
		if (!getCurrentContext().hasDefinition(id)) {
			String msg = new StringBuilder("the identifier ").append(id)
					.append(" does not refer to a declared variable.").toString();
			msg += " Cannot reference a symbol before it is defined.";
			// Written at trace level, so it appears only when that log level is enabled; the
			// problem is recorded either way.
			YJLog.logg.trace(msg);
			addProblem(new Problem(msg, ctx.identifier()));
		} else {
			// test if the identifier is a constant
			XStlDefConst defconst = getCurrentContext().getDefConst(id);
			if (defconst == null) {
				String msg = new StringBuilder("the identifier ").append(id)
						.append(" does not refer to a declared constant.").toString();
				msg += " Cannot reference a non constant symbol in constant expression.";
				addProblem(new Problem(msg, ctx.identifier()));
			} else {
				// test for bool
				// returns XStlBooleanValue
				// res is the boolean value contained in the assignment of the definition of the
				// constant
				DomainType domainType = defconst.getDomainType();
				if (domainType != DomainType.BOOL) {
					String msg = new StringBuilder("the cst '").append(id).append("' (")
							.append(domainType).append(")").append(NOT_VALID_IN_BOOLEAN_EXPRESSION)
							.toString();
					addProblem(new Problem(msg, ctx.identifier()));
				} else if (defconst.getAssignment()
						.getExpression() instanceof XStlBooleanValue) {
					res = (XStlBooleanValue) defconst.getAssignment().getExpression();
				} else {
					String msg = new StringBuilder("the expression assigned to cst '").append(id)
							.append("' (").append(domainType).append(")")
							.append(NOT_VALID_IN_BOOLEAN_EXPRESSION).toString();
					msg = new StringBuilder(msg).append(" (expression key is '")
							.append(defconst.getAssignment().getExpression().getKey())
							.append("')").toString();
					addProblem(new Problem(msg, ctx.identifier()));
				}
			}
		}
		return res;
	}

	@Override
	public XStlBooleanValue visitPrimaryLiteral(XStlParser.PrimaryLiteralContext ctx) {
		// Dispatches to the boolean, integer or real literal visitors below; only the boolean one
		// yields a value without a problem.
		return (XStlBooleanValue) ctx.literal().accept(this);
	}

	// =============================================================================
	// Literal
	// =============================================================================

	@Override
	public XStlBooleanValue visitLiteralBoolean(XStlParser.LiteralBooleanContext ctx) {
		XStlBooleanValue res = XStlBooleanValue.FALSE;
		// The TRUE token decides the value; any other boolean literal, which is the FALSE token,
		// keeps the default FALSE.
		if (ctx.TRUE() != null)
			res = XStlBooleanValue.TRUE;
		return res;
	}

	@Override
	public XStlBooleanValue visitLiteralInteger(XStlParser.LiteralIntegerContext ctx) {
		// Integer literals are rejected; the "NumberFormatException" prefix is only message text,
		// and no exception is thrown.
		String msg = new StringBuilder("NumberFormatException - integer value '")
				.append(ctx.getText()).append("'").append(NOT_VALID_IN_BOOLEAN_EXPRESSION).toString();
		addProblem(new Problem(msg, ctx));
		return XStlBooleanValue.FALSE;
	}

	@Override
	public XStlBooleanValue visitLiteralReal(XStlParser.LiteralRealContext ctx) {
		// Real literals are rejected the same way, quoting the literal's source text.
		String msg = new StringBuilder("NumberFormatException - float value '").append(ctx.getText())
				.append("'").append(NOT_VALID_IN_BOOLEAN_EXPRESSION).toString();
		addProblem(new Problem(msg, ctx));
		return XStlBooleanValue.FALSE;
	}

	// =============================================================================
	// Identifier
	// =============================================================================

	@Override
	public XStlId visitIdentifier(XStlParser.IdentifierContext ctx) {
		// Wraps the raw token text without checking the context; the identifier visitors above do
		// the lookup.
		return new XStlId(ctx.Identifier().getText());
	}

}

/*
 * Evaluates a constant arithmetic expression tree from the XStl parser to a double, as an ANTLR
 * visitor whose methods each return an XStlExpressionValueDouble built bottom-up from the values
 * of their child nodes. Literals are parsed from their token text. Identifiers are resolved
 * through the shared semantic-check context to an earlier constant whose domain converts to REAL.
 * Arithmetic nodes combine child doubles with plain Java floating-point operators. Constructs not
 * allowed in a float constant, such as booleans, comparisons, logical or temporal operators and
 * template calls, add a Problem to the shared collector and mostly yield NaN, so the walk
 * continues and NaN carries through any enclosing arithmetic.
 */
package xstl;

import exceptions.Problem;
import exceptions.ProblemCollector;

import generated.antlr4.XStlParser;
import generated.antlr4.XStlParserBaseVisitor;

import org.antlr.v4.runtime.ParserRuleContext;

import xstl.definition.DomainType;
import xstl.dto.XStlDefConst;
import xstl.dto.XStlExpressionValue;
import xstl.dto.XStlExpressionValueDouble;
import xstl.dto.XStlId;
import xstl.dto.XStlNode;

/**
 * The {@code XStlVisitorEvalCstDoubleExpr} class evaluates an expression which 
 * has to be of a floating-point maths expressions (real or integer domain type).
 *
 */
public class XStlVisitorEvalCstDoubleExpr extends XStlParserBaseVisitor<XStlNode> {

	/**
	 * Shared with the caller; every diagnostic raised while evaluating is appended here rather
	 * than thrown, so the caller must inspect it after the visit to know whether the returned
	 * number is meaningful.
	 */
	private final ProblemCollector problems;
	/**
	 * Symbol table for identifier lookup; a constant is only found if it was already registered
	 * here before this evaluation runs.
	 */
	private final XStlContextCheckSem context;
	
	/**
	 * Suffix shared by the operator, constant and boolean-literal messages, so they all end the
	 * same way.
	 */
	private static final String NOT_VALID_IN_FLOAT_EXPRESSION = " is not valid in float constant expression.";

	
	/**
	 * Constructor
	 * @param context The current context for the expression to compute
	 */
	public XStlVisitorEvalCstDoubleExpr(ProblemCollector problems, XStlContextCheckSem context) {
		super();
		this.problems = problems;
		this.context = context;
	}
	
	
	/**
	 * 
	 * @return the current context 
	 */
	public XStlContextCheckSem getCurrentContext() {
		return context;
	}
	
	private void addProblem(Problem pb) {
		problems.add(pb);
	}
	
	/**
	 * Common exit for every operator that has no numeric meaning: records "operator <text> is not
	 * valid…" at the node and returns NaN, which then propagates through any arithmetic above it.
	 */
	private XStlExpressionValueDouble invalidOperator(String opstr, ParserRuleContext ctx) {
		String msg = "operator "+ opstr + NOT_VALID_IN_FLOAT_EXPRESSION;
		addProblem(new Problem(msg,ctx));
		return new XStlExpressionValueDouble(Double.NaN);
	}
	
	//
	// constantBounds
	//
	
	@Override
	public XStlExpressionValueDouble visitBoundInfinity(XStlParser.BoundInfinityContext ctx) {
		// The bound is reported as a problem but the signed infinity is still returned instead of
		// NaN, so a caller that ignores problems sees an infinite value.
		String msg = "NumberFormatException - infinity "+"'"+ctx.getText()+"' is not valid in this context.";
		addProblem(new Problem(msg,ctx));
		
		Double value;
		// Only the presence of the MinusInfinity token matters; any other infinity form is treated
		// as positive.
		if (ctx.MinusInfinity() != null) {
			value = Double.NEGATIVE_INFINITY;
		} 
		else { 
			value = Double.POSITIVE_INFINITY;
		}
		return new XStlExpressionValueDouble(value);
	}
	
	
	//
	// constantExpression
	//

	@Override
	public XStlExpressionValueDouble visitBoundCstExpr(XStlParser.BoundCstExprContext ctx) {
		return (XStlExpressionValueDouble) ctx.constantExpression().accept(this);
	}

	@Override
	public XStlExpressionValueDouble visitCstExprInteger(XStlParser.CstExprIntegerContext ctx) {
		// Starts at 0, not NaN, so a literal that fails to parse, e.g. "99999999999" which exceeds
		// int range, records a problem and evaluates to 0.0 here, unlike the real and
		// expression-literal cases.
		Integer value = 0;
		try { value = Integer.valueOf(ctx.getText()).intValue(); }
		catch (NumberFormatException e) {
			String msg = "NumberFormatException - the string "+"'"+ctx.getText()+"' does not contain a parsable integer.";
			addProblem(new Problem(msg,ctx));
		}
		return new XStlExpressionValueDouble(value);
	}

	@Override
	public XStlExpressionValueDouble visitCstExprId(XStlParser.CstExprIdContext ctx) {
		// Stays NaN when any of the three checks below fails, so an unresolved name poisons the
		// whole expression.
		double value = Double.NaN;
		
		// Dispatches to visitIdentifier, which returns an XStlId rather than a numeric value,
		// hence the different cast.
		XStlId identifier = (XStlId) ctx.identifier().accept(this);
		String id = identifier.getName();
				
		// Checks run in order: the name exists, it is a constant, and its domain converts to REAL;
		// each failure records its own message at the identifier node.
		if (!getCurrentContext().hasDefinition(id)) {
			String msg = "the identifier "+ id +" does not refer to a declared variable.";
			msg += " Cannot reference a symbol before it is defined.";
			addProblem(new Problem(msg,ctx.identifier()));
		}
		else {
			XStlDefConst defconst = getCurrentContext().getDefConst(id);
			if (defconst == null) {
				String msg = "the identifier "+ id +" does not refer to a declared constant.";
				msg += " Cannot reference a non constant symbol in constant expression.";
				addProblem(new Problem(msg,ctx.identifier()));
			}
			else {
				DomainType domainType = defconst.getDomainType();
				if (!domainType.isConvertibleIn(DomainType.REAL)) {
					String msg = "the cst '"+id+"' ("+domainType + ")"+ NOT_VALID_IN_FLOAT_EXPRESSION;
					addProblem(new Problem(msg,ctx.identifier()));
				}
				else {
					// Reads the value already stored in the constant's assignment, so the
					// referenced constant must have been evaluated into an XStlExpressionValue
					// before this expression is.
					value = ((XStlExpressionValue) defconst.getAssignment().getExpression()).getDoubleValue();		
				}
			}
		}

		return new XStlExpressionValueDouble(value);
	}

	@Override
	public XStlExpressionValueDouble visitCstExprReal(XStlParser.CstExprRealContext ctx) {
		// Double.valueOf also accepts forms such as exponents, e.g. "1.5e3" gives 1500.0; on
		// failure the result stays NaN.
		Double value = Double.NaN;
		try { value = Double.valueOf(ctx.getText()).doubleValue(); }
		catch (NumberFormatException e) {
			String msg = "NumberFormatException - the string "+"'"+ctx.getText()+"' does not contain a parsable double.";
			addProblem(new Problem(msg,ctx));
		}
		return new XStlExpressionValueDouble(value);
	}

	@Override
	public XStlExpressionValueDouble visitCstExprUnaryMinus(XStlParser.CstExprUnaryMinusContext ctx) {
		XStlExpressionValueDouble value = (XStlExpressionValueDouble) ctx.constantExpression().accept(this);
		// Negation leaves NaN as NaN and flips the sign of infinities, so earlier errors are
		// preserved.
		return new XStlExpressionValueDouble(-value.getDoubleValue());
	}

	@Override
	public XStlExpressionValueDouble visitCstExprProduct(XStlParser.CstExprProductContext ctx) {
		XStlExpressionValueDouble left  = (XStlExpressionValueDouble) ctx.constantExpression().get(0).accept(this);
		XStlExpressionValueDouble right = (XStlExpressionValueDouble) ctx.constantExpression().get(1).accept(this);
		double vleft = left.getDoubleValue();
		double vright = right.getDoubleValue();
		// Picks the operator by which token is present: TIMES, then DIV, otherwise remainder. No
		// division-by-zero check is made: 1/0 gives Infinity and 0/0 gives NaN with no problem
		// recorded. The remainder uses Java double semantics, e.g. 7.5 % 2 = 1.5.
		double res = 0.0D;
		if (ctx.TIMES() != null) {
			res = vleft * vright;
		}
		else if (ctx.DIV() != null) {
			res = vleft / vright;
		}
		else  {
			res = vleft % vright;
		}
		
		return new XStlExpressionValueDouble(res);
	}

	@Override
	public XStlExpressionValueDouble visitCstExprSum(XStlParser.CstExprSumContext ctx) {
		XStlExpressionValueDouble left  = (XStlExpressionValueDouble) ctx.constantExpression().get(0).accept(this);
		XStlExpressionValueDouble right = (XStlExpressionValueDouble) ctx.constantExpression().get(1).accept(this);
		double vleft = left.getDoubleValue();
		double vright = right.getDoubleValue();
		// Addition when the PLUS token is present, otherwise subtraction.
		double res = 0.0D;
		if (ctx.PLUS() != null) {
			res = vleft + vright;
		}
		else {
			res = vleft - vright;
		}
		
		return new XStlExpressionValueDouble(res);
	}

	@Override
	public XStlExpressionValueDouble visitCstExprParenthesis(XStlParser.CstExprParenthesisContext ctx) {
		// Parentheses only group, so the inner value is returned unchanged.
		return (XStlExpressionValueDouble) ctx.constantExpression().accept(this);
	}

	//
	// expression
	//
	
	@Override
	public XStlExpressionValueDouble visitExprPrimary(XStlParser.ExprPrimaryContext ctx) {
		return (XStlExpressionValueDouble) ctx.primary().accept(this);
	}

	@Override
	public XStlExpressionValueDouble visitExprTemplateCall(XStlParser.ExprTemplateCallContext ctx) {
		// A template call cannot be evaluated to a constant, so it is rejected with NaN without
		// visiting its arguments.
		String msg = "template call is not valid in float constant expression.";
		addProblem(new Problem(msg,ctx));
		return new XStlExpressionValueDouble(Double.NaN);
	}
	
	@Override
	public XStlExpressionValueDouble visitExprMinusUnary(XStlParser.ExprMinusUnaryContext ctx) {
		XStlExpressionValueDouble value = (XStlExpressionValueDouble) ctx.expression().accept(this);
		return new XStlExpressionValueDouble(-value.getDoubleValue());
	}

	@Override
	public XStlExpressionValueDouble visitExprNotUnary(XStlParser.ExprNotUnaryContext ctx) {
		// Logical negation has no numeric meaning; the token text is passed through so the message
		// quotes the operator as written.
		return invalidOperator(ctx.NotOperator().getText(),ctx);
	}

	@Override
	public XStlExpressionValueDouble visitExprProduct(XStlParser.ExprProductContext ctx) {
		// Same arithmetic as visitCstExprProduct, but over the general expression grammar so that
		// constants written as full expressions also evaluate.
		XStlExpressionValueDouble left  = (XStlExpressionValueDouble) ctx.expression().get(0).accept(this);
		XStlExpressionValueDouble right = (XStlExpressionValueDouble) ctx.expression().get(1).accept(this);
		double vleft = left.getDoubleValue();
		double vright = right.getDoubleValue();
		double res = 0.0D;
		if (ctx.TIMES() != null) {
			res = vleft * vright;
		}
		else if (ctx.DIV() != null) {
			res = vleft / vright;
		}
		else {
			res = vleft % vright;
		}
		
		return new XStlExpressionValueDouble(res);	
	}

	
	@Override
	public XStlExpressionValueDouble visitExprSum(XStlParser.ExprSumContext ctx) {
		// Same as visitCstExprSum for the general expression grammar.
		XStlExpressionValueDouble left  = (XStlExpressionValueDouble) ctx.expression().get(0).accept(this);
		XStlExpressionValueDouble right = (XStlExpressionValueDouble) ctx.expression().get(1).accept(this);
		double vleft = left.getDoubleValue();
		double vright = right.getDoubleValue();
		double res = 0.0D;
		if (ctx.PLUS() != null) {
			res = vleft + vright;
		}
		else {
			res = vleft - vright;
		}
		
		return new XStlExpressionValueDouble(res);
	}

	@Override
	public XStlExpressionValueDouble visitExprComp(XStlParser.ExprCompContext ctx) {
		// Whichever comparison token is present supplies the text for the message; if none of the
		// first three matches, the node is taken to be the greater-than form.
		String opstr = "";
		if (ctx.LesserOperator() != null) {
			opstr = ctx.LesserOperator().getText();
		}
		else if (ctx.LesserOrEqualOperator() != null)  {
			opstr = ctx.LesserOrEqualOperator().getText();
		}
		else if (ctx.GreaterOrEqualOperator() != null) {
			opstr = ctx.GreaterOrEqualOperator().getText();
		}
		else {
			opstr = ctx.GreaterOperator().getText();
		}

		return invalidOperator(opstr,ctx);
	}

	@Override
	public XStlExpressionValueDouble visitExprEqual(XStlParser.ExprEqualContext ctx) {
		// Equality or inequality; only the operator text is used, for the error message.
		String opstr = "";
		if (ctx.EqualOperator() != null) {
			opstr = ctx.EqualOperator().getText();
		}
		else {
			opstr = ctx.NotEqualOperator().getText();
		}
		
		return invalidOperator(opstr,ctx);
	}
	
	@Override
	public XStlExpressionValueDouble visitExprRiseFall(XStlParser.ExprRiseFallContext ctx) {
		// Rise and fall operators are rejected the same way, quoting whichever token appears.
		String opstr = "";
		if (ctx.RiseOperator() != null) {
			opstr = ctx.RiseOperator().getText();
		}
		else {
			opstr = ctx.FallOperator().getText();
		}
		
		return invalidOperator(opstr,ctx);
	}
	
	@Override
	public XStlExpressionValueDouble visitExprXor(XStlParser.ExprXorContext ctx) {
		// This method and the logical and temporal ones after it are rejected unevaluated, so
		// their operands are never visited and produce no further problems.
		return invalidOperator(ctx.XorOperator().getText(),ctx);
	}

	@Override
	public XStlExpressionValueDouble visitExprAnd(XStlParser.ExprAndContext ctx) {
		return invalidOperator(ctx.AndOperator().getText(),ctx);
	}

	@Override
	public XStlExpressionValueDouble visitExprOr(XStlParser.ExprOrContext ctx) {
		return invalidOperator(ctx.OrOperator().getText(),ctx);
	}

	@Override
	public XStlExpressionValueDouble visitExprImplies(XStlParser.ExprImpliesContext ctx) {
		return invalidOperator(ctx.ImpliesOperator().getText(),ctx);
	}

	@Override
	public XStlExpressionValueDouble visitExprIff(XStlParser.ExprIffContext ctx) {
		return invalidOperator(ctx.IffOperator().getText(),ctx);
	}
	
	@Override
	public XStlExpressionValueDouble visitExprUntil(XStlParser.ExprUntilContext ctx) {
		return invalidOperator(ctx.UntilOperator().getText(),ctx);
	}

	@Override
	public XStlExpressionValueDouble visitExprSince(XStlParser.ExprSinceContext ctx) {
		return invalidOperator(ctx.SinceOperator().getText(),ctx);
	}

	@Override
	public XStlExpressionValueDouble visitExprEventually(XStlParser.ExprEventuallyContext ctx) {
		return invalidOperator(ctx.EventuallyOperator().getText(),ctx);
	}
	
	@Override
	public XStlExpressionValueDouble visitExprOnce(XStlParser.ExprOnceContext ctx) {
		return invalidOperator(ctx.OnceOperator().getText(),ctx);
	}
	
	@Override
	public XStlExpressionValueDouble visitExprAlways(XStlParser.ExprAlwaysContext ctx) {
		return invalidOperator(ctx.AlwaysOperator().getText(),ctx);
	}
	
	@Override
	public XStlExpressionValueDouble visitExprHistorically(XStlParser.ExprHistoricallyContext ctx) {
		return invalidOperator(ctx.HistoricallyOperator().getText(),ctx);
	}

	@Override 
	public XStlExpressionValueDouble visitExprMatchBeginTre(XStlParser.ExprMatchBeginTreContext ctx) {
		// Match operators are rejected like the temporal ones, quoting the token text.
		return invalidOperator(ctx.MATCHB().getText(),ctx);
	}

	@Override 
	public XStlExpressionValueDouble visitExprMatchEndTre(XStlParser.ExprMatchEndTreContext ctx) {
		return invalidOperator(ctx.MATCHE().getText(),ctx);
	}

	//
	// primary
	//
	
	@Override
	public XStlExpressionValueDouble visitPrimaryParenthesis(XStlParser.PrimaryParenthesisContext ctx) {
		// Grouping in the expression grammar, returned as is.
		return (XStlExpressionValueDouble) ctx.expression().accept(this);
	}

	@Override
	public XStlExpressionValueDouble visitPrimaryId(XStlParser.PrimaryIdContext ctx) {
		// Same three-step lookup as visitCstExprId, applied to identifiers reached through the
		// general expression grammar.
		double value = Double.NaN;
		
		XStlId identifier = (XStlId) ctx.identifier().accept(this);
		String id = identifier.getName();
		
		if (!getCurrentContext().hasDefinition(id)) {
			String msg = "the identifier "+ id +" does not refer to a declared variable.";
			msg += " Cannot reference a symbol before it is defined.";
			addProblem(new Problem(msg,ctx.identifier()));
		}
		else {
			XStlDefConst defconst = getCurrentContext().getDefConst(id);
			if (defconst == null) {
				String msg = "the identifier "+ id +" does not refer to a declared constant.";
				msg += " Cannot reference a non constant symbol in constant expression.";
				addProblem(new Problem(msg,ctx.identifier()));
			}
			else {
				DomainType domainType = defconst.getDomainType();
				if (!domainType.isConvertibleIn(DomainType.REAL)) {
					String msg = "the cst '"+id+"' ("+domainType + ")"+ NOT_VALID_IN_FLOAT_EXPRESSION;
					addProblem(new Problem(msg,ctx.identifier()));
				}
				else {
					value = ((XStlExpressionValue) defconst.getAssignment().getExpression()).getDoubleValue();		
				}
			}
		}
		return new XStlExpressionValueDouble(value);
	}

	@Override 
	public XStlExpressionValueDouble visitPrimaryLiteral(XStlParser.PrimaryLiteralContext ctx) {
		// Delegates to whichever literal visitor matches the literal's kind.
		return (XStlExpressionValueDouble) ctx.literal().accept(this);
	}
	
	//
	// literalValue
	//

	@Override
	public XStlExpressionValueDouble visitLiteralBoolean(XStlParser.LiteralBooleanContext ctx) {
		// Only decides which word to quote in the message; the result is NaN whatever the literal
		// is.
		boolean vb = true;
		if (ctx.FALSE() != null) {
			vb = false;
		}
		
		String msg = "the boolean literal "+"'"+vb+"'"  + NOT_VALID_IN_FLOAT_EXPRESSION;
		addProblem(new Problem(msg,ctx));
	
		return new XStlExpressionValueDouble(Double.NaN);
	}

	@Override
	public XStlExpressionValueDouble visitLiteralInteger(XStlParser.LiteralIntegerContext ctx) {
		// Unlike visitCstExprInteger, a parse failure here leaves NaN, and only the IntegerLiteral
		// token text is parsed.
		double value = Double.NaN;
		try { value = Integer.valueOf(ctx.IntegerLiteral().getText()).intValue(); }
		catch (NumberFormatException e) {
			String msg = "NumberFormatException - the string "+"'"+ctx.IntegerLiteral().getText()+"' does not contain a parsable integer.";
			addProblem(new Problem(msg,ctx));
		}
		return new XStlExpressionValueDouble(value);
	}
	
	@Override
	public XStlExpressionValueDouble visitLiteralReal(XStlParser.LiteralRealContext ctx) {
		// Real literal parsed from the whole node text; NaN is kept if parsing fails.
		Double value = Double.NaN;
		try { value = Double.valueOf(ctx.getText()).doubleValue(); }
		catch (NumberFormatException e) {
			String msg = "NumberFormatException - the string "+"'"+ctx.getText()+"' does not contain a parsable double.";
			addProblem(new Problem(msg,ctx));
		}
		return new XStlExpressionValueDouble(value);
	}
	
	
	/**
	 * Returns a name holder, not a number; it is reached only through identifier().accept from the
	 * two identifier visitors, which read the name from it.
	 */
	@Override public XStlId visitIdentifier(XStlParser.IdentifierContext ctx) {
		return new XStlId(ctx.Identifier().getText());
	}
}

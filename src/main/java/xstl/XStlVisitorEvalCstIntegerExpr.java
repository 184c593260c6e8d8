/*
 * Evaluates a parse subtree as an integer constant expression and returns an
 * XStlExpressionValueInt holding a long. Each visit method calls accept on its children with this
 * same visitor and combines their values, so the value is built bottom-up. Reals, booleans,
 * infinity, template calls, comparison, logical and temporal operators, and identifiers that are
 * not usable constants do not throw. Each adds a Problem to the shared ProblemCollector and yields
 * 0, so evaluation goes on and the caller must check the collector to know whether the value means
 * anything. Identifiers are resolved against the XStlContextCheckSem given to the constructor.
 */
package xstl;

import exceptions.Problem;
import exceptions.ProblemCollector;

import generated.antlr4.XStlParser;
import generated.antlr4.XStlParserBaseVisitor;

import org.antlr.v4.runtime.ParserRuleContext;

import xstl.definition.DomainType;
import xstl.dto.XStlDefConst;
import xstl.dto.XStlExpressionValueInt;
import xstl.dto.XStlId;
import xstl.dto.XStlNode;

public class XStlVisitorEvalCstIntegerExpr extends XStlParserBaseVisitor<XStlNode> {

	/**
	 * Collector shared with the caller; errors found during evaluation are appended here rather
	 * than thrown.
	 */
	private final ProblemCollector problems;
	/**
	 * Symbol table read by visitCstExprId and visitPrimaryId to resolve identifiers; this class
	 * only queries it.
	 */
	private final XStlContextCheckSem context;
	
	/**
	 * Suffix shared by most messages, so each reads like "... is not valid in integer constant
	 * expression."
	 */
	private static final String NOT_VALID_IN_INTEGER_EXPRESSION = " is not valid in integer constant expression.";
	
	public XStlVisitorEvalCstIntegerExpr(ProblemCollector problems, XStlContextCheckSem context) {
		this.problems = problems;
		this.context = context;
	}
	
	public XStlContextCheckSem getCurrentContext() {
		return context; 
	}
	
	private void addProblem(Problem pb) {
		problems.add(pb);
	}
	

	@Override
	public XStlExpressionValueInt visitBoundInfinity(XStlParser.BoundInfinityContext ctx) {
		// Infinity has no long value, so it is reported and 0 is substituted, which lets any
		// enclosing arithmetic still run.
		String msg = "NumberFormatException - infinity '" + ctx.getText() + "'" + NOT_VALID_IN_INTEGER_EXPRESSION;
		addProblem(new Problem(msg, ctx));
		return new XStlExpressionValueInt(0L);
	}
	
	@Override
	public XStlExpressionValueInt visitBoundCstExpr(XStlParser.BoundCstExprContext ctx) {
		// The cast relies on the child visit returning XStlExpressionValueInt, as each
		// constant-expression visit in this class does.
		return (XStlExpressionValueInt) ctx.constantExpression().accept(this);
	}

    @Override 
    public XStlExpressionValueInt visitCstExprInteger(XStlParser.CstExprIntegerContext ctx) {
    	long value = 0;
    	
    	String sval = ctx.getText();
    	try {
    		// Long.decode accepts an optional sign with decimal, 0x, 0X or # hex, and leading-zero
    		// octal text: "0x1F" gives 31 and "010" gives 8. Text outside the long range throws,
    		// is reported, and leaves value at 0.
    		value = Long.decode(sval);
    	}
    	catch (NumberFormatException e) {
            String msg = "NumberFormatException - the string '" + ctx.getText() + "' does not contain a parsable integer.";
    		addProblem(new Problem(msg, ctx));
    	}
    	
    	return new XStlExpressionValueInt(value);
    }
    
    @Override 
    public XStlExpressionValueInt visitCstExprId(XStlParser.CstExprIdContext ctx) {
    	long value = 0;
    	
        // Visiting the identifier child with this visitor reaches visitIdentifier, which is why
        // the result can be cast to XStlId.
        XStlId identifier = (XStlId) ctx.identifier().accept(this);
        // Three checks run in order: the name is defined, it is defined as a constant, and its
        // domain type converts to INT. The first failure records a Problem on the identifier node,
        // and value stays 0.
        String id = identifier.getName();

		// check all usage of identifier to be defined

		if (!getCurrentContext().hasDefinition(id)) {
			String msg = "the identifier " + id + " does not refer to a declared variable.";
			msg += " Cannot reference a symbol before it is defined.";
			addProblem(new Problem(msg, ctx.identifier()));
		} else {
			XStlDefConst defconst = getCurrentContext().getDefConst(id);

			if (defconst == null) {
				String msg = "the identifier " + id + " does not refer to a declared constant.";
				msg += " Cannot reference a non constant symbol in constant expression.";
				addProblem(new Problem(msg, ctx.identifier()));
			} else {
				DomainType domainType = defconst.getDomainType();
				if (!domainType.isConvertibleIn(DomainType.INT)) {
					String msg = "the cst '" + id + "' (" + domainType + ")" + NOT_VALID_IN_INTEGER_EXPRESSION; 
					addProblem(new Problem(msg, ctx.identifier()));
				} else {
					// Only a constant whose assigned expression is already an
					// XStlExpressionValueInt supplies its number. In any other case value stays 0
					// and no Problem is added.
					if (defconst.getAssignment().getExpression() instanceof XStlExpressionValueInt) {
						value = ((XStlExpressionValueInt) defconst.getAssignment().getExpression()).getValue();
					}
				}
			}
		}
		return new XStlExpressionValueInt(value);
    }
    
    /**********************************************************************************************/
    
	@Override
	public XStlExpressionValueInt visitCstExprReal(XStlParser.CstExprRealContext ctx) {
		// A real literal is rejected rather than truncated, so "2.5" yields 0 plus a Problem.
		String msg = "NumberFormatException - float value '" + ctx.getText() + "'" + NOT_VALID_IN_INTEGER_EXPRESSION;
		addProblem(new Problem(msg, ctx));
		return new XStlExpressionValueInt(0L);
	}

	@Override
	public XStlExpressionValueInt visitCstExprUnaryMinus(XStlParser.CstExprUnaryMinusContext ctx) {
		// Negation wraps at the edge of the range: -Long.MIN_VALUE is Long.MIN_VALUE again.
		XStlExpressionValueInt value = (XStlExpressionValueInt) ctx.constantExpression().accept(this);
		return new XStlExpressionValueInt(-value.getValue());
	}

	@Override
	public XStlExpressionValueInt visitCstExprProduct(XStlParser.CstExprProductContext ctx) {
		// Both operands are evaluated before the operator is examined, so Problems inside either
		// operand are still recorded when the divisor turns out to be zero.
		XStlExpressionValueInt left = (XStlExpressionValueInt)  ctx.constantExpression().get(0).accept(this);
		XStlExpressionValueInt right = (XStlExpressionValueInt) ctx.constantExpression().get(1).accept(this);
		long 					vleft = left.getValue();
		long 					vright = right.getValue();
		long					res	= 0;

		// Long arithmetic truncates toward zero: -7 / 2 is -3 and -7 % 2 is -1. A zero right
		// operand for / or % records a Problem and yields 0. A
		// product that overflows wraps silently.
		if      (ctx.TIMES() == null && vright == 0) { addProblem(new Problem("division by zero" + NOT_VALID_IN_INTEGER_EXPRESSION, ctx)); }
		else if (ctx.TIMES() != null) 	{ res = vleft * vright; }
		else if (ctx.DIV() != null)   	{ res = vleft / vright; }
		else                          	{ res = vleft % vright; }
		
		return new XStlExpressionValueInt(res);
	}

	@Override 
	public XStlExpressionValueInt visitCstExprSum(XStlParser.CstExprSumContext ctx) {
		XStlExpressionValueInt left  = (XStlExpressionValueInt) ctx.constantExpression().get(0).accept(this);
		XStlExpressionValueInt right = (XStlExpressionValueInt) ctx.constantExpression().get(1).accept(this);
		long 					vleft = left.getValue();
		long 					vright = right.getValue();
		long 					res = 0;

		// A missing PLUS token means subtraction. Overflow wraps, so Long.MAX_VALUE + 1 gives
		// Long.MIN_VALUE.
		if (ctx.PLUS() != null) { res = vleft + vright; }
		else                    { res = vleft - vright; }
		
		return new XStlExpressionValueInt(res);
	}

	@Override
	public XStlExpressionValueInt visitCstExprParenthesis(XStlParser.CstExprParenthesisContext ctx) {
		return (XStlExpressionValueInt) ctx.constantExpression().accept(this);
	}
	
	/**********************************************************************************************/
	
	@Override
	public XStlExpressionValueInt visitExprPrimary(XStlParser.ExprPrimaryContext ctx) {
		// Entry for the general expression grammar: the same integer evaluation runs on an
		// ordinary expression tree, starting from its primary.
		return (XStlExpressionValueInt) ctx.primary().accept(this);
	}

	@Override
	public XStlExpressionValueInt visitExprTemplateCall(XStlParser.ExprTemplateCallContext ctx) {
		// A template call is reported and replaced by 0 without visiting its arguments.
		String msg = "template call" + NOT_VALID_IN_INTEGER_EXPRESSION;
		addProblem(new Problem(msg, ctx));
		return new XStlExpressionValueInt(0L);
	}

	@Override
	public XStlExpressionValueInt visitExprMinusUnary(XStlParser.ExprMinusUnaryContext ctx) {
		// Same wrapping negation as visitCstExprUnaryMinus, applied to the general expression
		// tree.
		XStlExpressionValueInt	value 	= (XStlExpressionValueInt) ctx.expression().accept(this);
		return new XStlExpressionValueInt(-value.getValue());
	}

	@Override
	public XStlExpressionValueInt visitExprNotUnary(XStlParser.ExprNotUnaryContext ctx) {
		return invalidOperator(ctx.NotOperator().getText(), ctx);
	}

	@Override
	public XStlExpressionValueInt visitExprProduct(XStlParser.ExprProductContext ctx) {
		XStlExpressionValueInt left  = (XStlExpressionValueInt) ctx.expression().get(0).accept(this);
		XStlExpressionValueInt right = (XStlExpressionValueInt) ctx.expression().get(1).accept(this);
		long 					vleft = left.getValue();
		long 					vright = right.getValue();
		long					res	= 0;

		// Same rules as the constant-expression product: truncation toward zero,
		// a Problem and 0 on a zero divisor, silent wrap on overflow.
		if      (ctx.TIMES() == null && vright == 0) { addProblem(new Problem("division by zero" + NOT_VALID_IN_INTEGER_EXPRESSION, ctx)); }
		else if (ctx.TIMES() != null) 	{ res = vleft * vright; }
		else if (ctx.DIV() != null)   	{ res = vleft / vright; }
		else                          	{ res = vleft % vright; }
		
		return new XStlExpressionValueInt(res);
	}

	@Override 
	public XStlExpressionValueInt visitExprSum(XStlParser.ExprSumContext ctx) {
		// Mirrors visitCstExprSum on general expressions: both sides are evaluated first, then
		// added or subtracted with wraparound.
		XStlExpressionValueInt left  = (XStlExpressionValueInt) ctx.expression().get(0).accept(this);
		XStlExpressionValueInt right = (XStlExpressionValueInt) ctx.expression().get(1).accept(this);
		long 					vleft = left.getValue();
		long 					vright = right.getValue();
		long 					res = 0;

		if (ctx.PLUS() != null) { res = vleft + vright; }
		else                    { res = vleft - vright; }
		
		return new XStlExpressionValueInt(res);
	}

    @Override 
    public XStlExpressionValueInt visitExprComp(XStlParser.ExprCompContext ctx) {
    	// The token that is present is picked only to name it in the message. The final else takes
    	// GreaterOperator when the other three are absent.
    	String opstr = "";
    	if 		(ctx.LesserOperator() != null) 			{ opstr = ctx.LesserOperator().getText(); }
    	else if (ctx.LesserOrEqualOperator() != null) 	{ opstr = ctx.LesserOrEqualOperator().getText(); }
    	else if (ctx.GreaterOrEqualOperator() != null)  { opstr = ctx.GreaterOrEqualOperator().getText(); }
    	else                                            { opstr = ctx.GreaterOperator().getText(); }
		return invalidOperator(opstr, ctx);
    }
    
    @Override 
    public XStlExpressionValueInt visitExprEqual(XStlParser.ExprEqualContext ctx) {
    	String opstr = "";
    	// EqualOperator or NotEqualOperator only supplies text for the message; neither comparison
    	// is evaluated.
    	if (ctx.EqualOperator() != null) { opstr = ctx.EqualOperator().getText(); }
    	else                             { opstr = ctx.NotEqualOperator().getText(); }
		return invalidOperator(opstr, ctx);
    }
    
    @Override
	public XStlExpressionValueInt visitExprRiseFall(XStlParser.ExprRiseFallContext ctx) {
    	String opstr = "";
    	// RiseOperator or FallOperator is named in the message only; no value is computed from it.
    	if (ctx.RiseOperator() != null) { opstr = ctx.RiseOperator().getText(); }
    	else                            { opstr = ctx.FallOperator().getText(); }
		return invalidOperator(opstr, ctx);
	}

	/**
	 * Shared rejection for operators with no integer meaning. It records one Problem on the whole
	 * operator node and returns 0. Operands are never visited, so errors inside them are not
	 * reported.
	 */
	private XStlExpressionValueInt invalidOperator(String opstr, ParserRuleContext ctx) {
		String msg = "operator " + opstr + NOT_VALID_IN_INTEGER_EXPRESSION;
		addProblem(new Problem(msg, ctx));
		return new XStlExpressionValueInt(0L);
	}

	@Override
	public XStlExpressionValueInt visitExprXor(XStlParser.ExprXorContext ctx) {
		// Like every visit below up to visitExprMatchEndTre, this forwards the operator token's
		// text to invalidOperator.
		return invalidOperator(ctx.XorOperator().getText(), ctx);
	}

	@Override
	public XStlExpressionValueInt visitExprAnd(XStlParser.ExprAndContext ctx) {
		return invalidOperator(ctx.AndOperator().getText(), ctx);
	}

	@Override
	public XStlExpressionValueInt visitExprOr(XStlParser.ExprOrContext ctx) {
		return invalidOperator(ctx.OrOperator().getText(), ctx);
	}

	@Override
	public XStlExpressionValueInt visitExprImplies(XStlParser.ExprImpliesContext ctx) {
		return invalidOperator(ctx.ImpliesOperator().getText(), ctx);
	}

	@Override
	public XStlExpressionValueInt visitExprIff(XStlParser.ExprIffContext ctx) {
		return invalidOperator(ctx.IffOperator().getText(), ctx);
	}

	@Override
	public XStlExpressionValueInt  visitExprUntil(XStlParser.ExprUntilContext ctx) {
		return invalidOperator(ctx.UntilOperator().getText(), ctx);
	}

	@Override
	public XStlExpressionValueInt visitExprSince(XStlParser.ExprSinceContext ctx) {
		return invalidOperator(ctx.SinceOperator().getText(), ctx);
	}

	@Override
	public XStlExpressionValueInt visitExprEventually(XStlParser.ExprEventuallyContext ctx) {
		return invalidOperator(ctx.EventuallyOperator().getText(), ctx);
	}

	@Override
	public XStlExpressionValueInt visitExprOnce(XStlParser.ExprOnceContext ctx) {
		return invalidOperator(ctx.OnceOperator().getText(), ctx);
	}

	@Override
	public XStlExpressionValueInt visitExprAlways(XStlParser.ExprAlwaysContext ctx) {
		return invalidOperator(ctx.AlwaysOperator().getText(), ctx);
	}

	@Override
	public XStlExpressionValueInt visitExprHistorically(XStlParser.ExprHistoricallyContext ctx) {
		return invalidOperator(ctx.HistoricallyOperator().getText(), ctx);
	}

	@Override
	public XStlExpressionValueInt visitExprMatchBeginTre(XStlParser.ExprMatchBeginTreContext ctx) {
		// The MATCHB token text names the operator in the message.
		return invalidOperator(ctx.MATCHB().getText(), ctx);
	}

	@Override
	public XStlExpressionValueInt visitExprMatchEndTre(XStlParser.ExprMatchEndTreContext ctx) {
		return invalidOperator(ctx.MATCHE().getText(), ctx);
	}

	/**********************************************************************************************/

	@Override
	public XStlExpressionValueInt visitPrimaryParenthesis(XStlParser.PrimaryParenthesisContext ctx) {
		// Parentheses only group, so the inner expression's value is returned as is.
		return (XStlExpressionValueInt) ctx.expression().accept(this);
	}
	
	@Override 
    public XStlExpressionValueInt visitPrimaryId(XStlParser.PrimaryIdContext ctx) {
    	long value = 0;
    	
        // Same resolution rules as visitCstExprId, reached from the general expression grammar.
        // Its message text equals NOT_VALID_IN_INTEGER_EXPRESSION written out.
        XStlId identifier = (XStlId) ctx.identifier().accept(this);
        String id = identifier.getName();

		// check all usage of identifier to be defined

		if (!getCurrentContext().hasDefinition(id)) {
			String msg = "the identifier " + id + " does not refer to a declared variable.";
			msg += " Cannot reference a symbol before it is defined.";
			addProblem(new Problem(msg, ctx.identifier()));
		} else {
			XStlDefConst defconst = getCurrentContext().getDefConst(id);

			if (defconst == null) {
				String msg = "the identifier " + id + " does not refer to a declared constant.";
				msg += " Cannot reference a non constant symbol in constant expression.";
				addProblem(new Problem(msg, ctx.identifier()));
			} else {
				DomainType domainType = defconst.getDomainType();
				if (!domainType.isConvertibleIn(DomainType.INT)) {
					String msg = "the cst '" + id + "' (" + domainType + ")" + " is not valid in integer constant expression."; 
					addProblem(new Problem(msg, ctx.identifier()));
				} else {
					// As in visitCstExprId, a convertible constant that is not stored as an
					// XStlExpressionValueInt leaves value at 0 without a Problem.
					if (defconst.getAssignment().getExpression() instanceof XStlExpressionValueInt) {
						value = ((XStlExpressionValueInt) defconst.getAssignment().getExpression()).getValue();
					}
				}
			}
		}
		return new XStlExpressionValueInt(value);
    }
	
	@Override
	public XStlExpressionValueInt visitPrimaryLiteral(XStlParser.PrimaryLiteralContext ctx) {
		// Dispatches to the literal visit that matches the literal kind; each of those returns an
		// XStlExpressionValueInt.
		return (XStlExpressionValueInt) ctx.literal().accept(this);
	}

	/**********************************************************************************************/
	
	@Override
	public XStlExpressionValueInt visitLiteralBoolean(XStlParser.LiteralBooleanContext ctx) {
		// vb is used only to render the literal in the message: a FALSE token produces "the
		// boolean literal 'false' ...".
		boolean	vb = true;
		if (ctx.FALSE() != null) vb = false;

		String msg = "the boolean literal '" + vb + "'" + NOT_VALID_IN_INTEGER_EXPRESSION;
		addProblem(new Problem(msg, ctx));

		return new XStlExpressionValueInt(0L);
	}

    @Override 
    public XStlExpressionValueInt visitLiteralInteger(XStlParser.LiteralIntegerContext ctx) {

    	Integer	value = 0;
    	try { 
    		// Integer.valueOf parses only decimal text within int range, unlike Long.decode in
    		// visitCstExprInteger. Text such as "2147483648" or "0x10" throws, is reported, and
    		// gives 0.
    		value = Integer.valueOf(ctx.IntegerLiteral().getText());
    	} catch (NumberFormatException e) {
            String msg = "NumberFormatException - the string '" + ctx.IntegerLiteral().getText() + "' does not contain a parsable integer.";
    		addProblem(new Problem(msg, ctx));
    	}
    	
    	// The int is widened to long, so this path's values stay within int range.
    	return new XStlExpressionValueInt(value.intValue());
    }
    
	@Override
	public XStlExpressionValueInt visitLiteralReal(XStlParser.LiteralRealContext ctx) {
		// Reported the same way as visitCstExprReal, for reals reached through the general literal
		// rule.
		String msg = "NumberFormatException - float value '" + ctx.getText() + "'" + NOT_VALID_IN_INTEGER_EXPRESSION;
		addProblem(new Problem(msg, ctx));
		return new XStlExpressionValueInt(0L);
	}
	
    //__________________________________________________________________________________________________
	// identifier
	//__________________________________________________________________________________________________

    @Override public XStlId visitIdentifier(XStlParser.IdentifierContext ctx) {
        // The only visit that returns an XStlId instead of a value; it wraps the raw Identifier
        // token text, which the two identifier visits then look up.
        return new XStlId(ctx.Identifier().getText());
    }

}

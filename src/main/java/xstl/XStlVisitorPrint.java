/*
 * Renders a parsed XStl specification as a parenthesized prefix-notation string, with one visit
 * method per grammar alternative and each returning its node as "(head child child ...)". Control
 * enters at visitStlfile and goes to the specification. From there it recurses through
 * declarations, assertions, measurements, templates, expressions and timed regular expressions via
 * accept(this) or visit, and each caller joins its children's strings in source order. The visitor
 * keeps no state between calls, so one instance can print several trees. Newlines and indentation
 * appear only at the specification, template and measurement levels, and everything below them is
 * printed on one line.
 */
package xstl;

import generated.antlr4.XStlParser;
import generated.antlr4.XStlParser.*;
import generated.antlr4.XStlParserBaseVisitor;

import interval.BoundType;

import java.util.List;

import logging.YJLog;

import xstl.definition.PredefinedTemplateType;

public class XStlVisitorPrint extends XStlParserBaseVisitor<String> {

    /**
     * Indent unit of three spaces; depth is shown by repeating it, with two copies for items
     * inside a specification section and four for items inside a template block section.
     */
    private static final String TAB = "   ";
    private static final String SP = " ";
    private static final String P_L = "(";
    private static final String P_R = ")";

    /**
     * Entry point for a whole file: the result is exactly the specification's rendering, with no
     * wrapper of its own.
     */
    @Override
    public String visitStlfile(StlfileContext ctx) {
        return ctx.stlSpecification().accept(this);
    }

    /**
     * Builds "(stlSpec" followed by three sections in a fixed order: declarations, assertions,
     * then measurements. Each section header sits on its own line at one indent, with its items at
     * two indents. The assertions section is written even when there are no assertions, giving
     * "(assertions )". The other two sections are guarded only against a null list, so an empty
     * list still yields an empty section.
     */
    @Override
    public String visitStlSpecification(StlSpecificationContext ctx) {
        YJLog.logg.trace("enter {}.", ctx.getText());
        String res = "(stlSpec ";

        List<DeclarationContext> declarationL = ctx.declaration();
        if (declarationL != null) {
            res += "\n" + TAB + "(declarations ";
            for (DeclarationContext declctx : declarationL) {
                res += "\n" + TAB + TAB + declctx.accept(this);
            }
            res += ")";
        }
        YJLog.logg.trace("declarations: " + declarationL.size());

        res += "\n" + TAB + "(assertions ";
        List<AssertionContext> assertionL = ctx.assertion();
        for (AssertionContext assertctx : assertionL) {
            res += "\n" + TAB + TAB + assertctx.accept(this);
        }
        res += ")";
        YJLog.logg.trace("assertions: " + assertionL.size());

        List<MeasurementContext> measurementL = ctx.measurement();
        if (measurementL != null) {
            res += "\n" + TAB + "(measurements ";
            for (MeasurementContext measurmentctx : measurementL) {
                res += "\n" + TAB + TAB + measurmentctx.accept(this);
            }
            res += ")";
        }
        YJLog.logg.trace("measurements: " + measurementL.size());

        YJLog.logg.trace("exit");
        // Closes the "(stlSpec" opened at the start; each section has already closed its own
        // parenthesis.
        res += ")";
        return res;
    }

    /**
     * Yields "(assertion" followed by the rendered name and expression, each preceded by a space;
     * the head already ends in a space, so two spaces separate it from the name.
     */
    @Override
    public String visitAssertion(XStlParser.AssertionContext ctx) {
        // assertion
        String res = "(assertion ";
        // the identifier
        res += SP + ctx.identifier().accept(this);
        // the expression
        res += SP + ctx.expression().accept(this);
        res += ")";
        return res;
    }

    /**
     * Yields "(defConst type name value )": every part is followed by a space, so a space also
     * sits before the closing parenthesis. The order is domain type, identifier, then initial
     * expression.
     */
    @Override
    public String visitDeclConst(XStlParser.DeclConstContext ctx) {
        // const
        String res = "(defConst ";
        // the type
        res += ctx.domainType().accept(this) + SP;
        // the identifier
        res += ctx.identifier().accept(this) + SP;
        // the expression
        res += ctx.expression().accept(this) + SP;
        res += ")";
        return res;
    }

    /**
     * Same layout as defConst, but the io type before the domain type and the assignment after the
     * identifier are both optional. Each is left out entirely, along with its trailing space, when
     * the parse tree has no such child.
     */
    @Override
    public String visitDeclVar(XStlParser.DeclVarContext ctx) {
        // var
        String res = "(defVar ";
        // the io type
        if (ctx.ioType() != null) {
            res += ctx.ioType().accept(this) + SP;
        }
        // the type
        res += ctx.domainType().accept(this) + SP;
        // the identifier
        res += ctx.identifier().accept(this) + SP;
        // the assignment expression
        if (ctx.assignment() != null) {
            res += ctx.assignment().accept(this) + SP;
        }
        res += ")";
        return res;
    }

    /**
     * Wraps the right-hand side as "(assign expr )"; shared by variable declarations and template
     * set statements.
     */
    @Override
    public String visitAssignment(XStlParser.AssignmentContext ctx) {
        String res = "(assign ";
        // the expression
        res += ctx.expression().accept(this) + SP;
        res += ")";
        return res;
    }

    /**
     * Puts the return type and name on the header line, then the parameter list and the body each
     * on a new line three indents deep, so the template nests visually under the declarations
     * section that prints it.
     */
    @Override
    public String visitTemplateDeclaration(TemplateDeclarationContext ctx) {
        String res = "(defTemplate  ";
        // the return type
        res += ctx.domainType().accept(this) + SP;
        // the identifier
        res += ctx.identifier().accept(this) + SP;
        /*
         * - the formal parameters
         */
        res += "\n" + TAB + TAB + TAB + ctx.formalParameterList().accept(this);
        /*
         * - the body
         */
        res += "\n" + TAB + TAB + TAB + ctx.blockTemplate().accept(this);
        res += ")";
        return res;
    }

    /**
     * Produces "(list p1 p2 )" with a space after every parameter, or "(list )" for a template
     * with no parameters.
     */
    @Override
    public String visitFormalParameterList(FormalParameterListContext ctx) {
        String res = "(list ";
        // the parameters
        for (FormalParameterContext ctxfp : ctx.formalParameter()) {
            res += ctxfp.accept(this) + SP;
        }
        res += ")";
        return res;
    }

    @Override
    public String visitFormalParameter(FormalParameterContext ctx) {
        // local parameter
        String res = "(defParam " + ctx.domainType().accept(this) + SP + ctx.identifier().accept(this);
        res += ")";
        return res;
    }

    /**
     * Lays out a template body as a local declarations section, then an assignments section, with
     * each item on its own line four indents deep, and finally the return statement. The return
     * rendering is appended directly after the assignments' closing parenthesis, with no newline
     * or space between them.
     */
    @Override
    public String visitBlockTemplate(BlockTemplateContext ctx) {

        String res = "(blockTemplate ";

        // local variables
        List<VariableDeclarationContext> declarationL = ctx.variableDeclaration();
        if (declarationL != null) {
            res += "\n" + TAB + TAB + TAB + "(declarations ";
            for (VariableDeclarationContext vardeclctx : declarationL) {
                res += "\n" + TAB + TAB + TAB + TAB + vardeclctx.accept(this);
            }
            res += ")";
        }

        // the statements
        List<StatementAssignmentContext> assignmentL = ctx.statementAssignment();
        if (assignmentL != null) {
            res += "\n" + TAB + TAB + TAB + "(assignments ";
            for (StatementAssignmentContext statAssignctx : assignmentL) {
                res += "\n" + TAB + TAB + TAB + TAB + statAssignctx.accept(this);
            }
            res += ")";
        }

        // the return statement
        res += visit(ctx.blockReturn());

        res += ")";
        return res;
    }

    /**
     * Template statement rendered as "(set (id x) (assign expr ))", reusing visitAssignment for
     * the value.
     */
    @Override
    public String visitStatementAssignment(StatementAssignmentContext ctx) {
        String res = "(set " + ctx.identifier().accept(this);
        res += SP + ctx.assignment().accept(this);
        res += ")";
        return res;
    }

    /**
     * Uses the text of the return keyword token itself as the head, so the output follows the
     * keyword's spelling in the source. The returned expression is optional; without it the result
     * is just the keyword in parentheses.
     */
    @Override
    public String visitBlockReturn(BlockReturnContext ctx) {
        String res = "(" + ctx.Return().getText() + " ";
        if (ctx.expression() != null) {
            res += ctx.expression().accept(this);
        }
        res += ")";
        return res;
    }

    /**
     * Types are printed from their raw source text, which ANTLR's getText builds by joining the
     * tokens without the whitespace between them, so subrules inside the type are not visited.
     */
    @Override
    public String visitDomainType(DomainTypeContext ctx) {
        return "(domainType " + ctx.getText() + ")";
    }

    /**
     * Same raw-text approach as domain types, under the head "ioTyp".
     */
    @Override
    public String visitIoType(IoTypeContext ctx) {
        return "(ioTyp " + ctx.getText() + ")";
    }

    /**
     * Prints "(interval (from a) (to b) (boundType K))". Each side defaults to a parenthesis and
     * switches to a square bracket only when the matching bracket token is present. For example,
     * an interval with LBRACK but no RBRACK passes "[" and ")" to BoundType.get, and the string
     * form of the result is printed as K.
     */
    @Override
    public String visitInterval(IntervalContext ctx) {
        String res = "(interval ";

        String left = "(";
        if (ctx.LBRACK() != null) {
            left = "[";
        }
        String right = ")";
        if (ctx.RBRACK() != null) {
            right = "]";
        }

        res += "(from " + ctx.bound(0).accept(this) + ")" + SP;
        res += "(to " + ctx.bound(1).accept(this) + ")" + SP;
        res += "(boundType " + BoundType.get(left, right) + ")";
        res += ")";
        return res;
    }

    /**
     * An infinite bound is copied verbatim from the source text.
     */
    @Override
    public String visitBoundInfinity(BoundInfinityContext ctx) {
        return ctx.getText();
    }

    /**
     * Constant product or quotient in prefix form: the TIMES or DIV token text comes first, then
     * the left and right operands, so 2 times 3 becomes the operator text followed by "(int 2)
     * (int 3)".
     */
    @Override
    public String visitCstExprProduct(CstExprProductContext ctx) {
        String res = "(";
        if (ctx.TIMES() != null) {
            res += ctx.TIMES().getText();
        } else if (ctx.DIV() != null) {
            res += ctx.DIV().getText();
        }
        res += SP + ctx.constantExpression(0).accept(this);
        res += SP + ctx.constantExpression(1).accept(this);
        res += ")";
        return res;
    }

    /**
     * Same prefix layout for constant sums; any sum without a PLUS token is treated as a
     * subtraction and reads the MINUS token.
     */
    @Override
    public String visitCstExprSum(CstExprSumContext ctx) {
        String res = "(";
        if (ctx.PLUS() != null) {
            res += ctx.PLUS().getText();
        } else {
            res += ctx.MINUS().getText();
        }
        res += SP + ctx.constantExpression(0).accept(this);
        res += SP + ctx.constantExpression(1).accept(this);
        res += ")";
        return res;
    }

    /**
     * Keeps the literal's source spelling, so "2.50" stays "(real 2.50)" rather than being
     * reformatted as a number.
     */
    @Override
    public String visitCstExprReal(CstExprRealContext ctx) {
        String res = "(real ";
        res += ctx.RealLiteral().getText();
        res += ")";
        return res;
    }

    /**
     * Integer literal kept as written, e.g. "(int 42)".
     */
    @Override
    public String visitCstExprInteger(CstExprIntegerContext ctx) {
        String res = "(int ";
        res += ctx.IntegerLiteral().getText();
        res += ")";
        return res;
    }

    /**
     * Named constant reference: the identifier is wrapped twice, giving "(symlink (id name))", the
     * same form visitPrimaryId gives for names in ordinary expressions.
     */
    @Override
    public String visitCstExprId(CstExprIdContext ctx) {
        String res = "(symlink ";
        res += ctx.identifier().accept(this);
        res += ")";
        return res;
    }

    /**
     * Unary minus on a constant: the MINUS token text as head, then the single operand.
     */
    @Override
    public String visitCstExprUnaryMinus(CstExprUnaryMinusContext ctx) {
        String res = "(" + ctx.MINUS().getText() + SP;
        res += ctx.constantExpression().accept(this);
        res += ")";
        return res;
    }

    /**
     * Grouping is kept in the output as "( inner)", with a space after the opening parenthesis, so
     * the source grouping stays visible; the expression and ebTre parenthesis visitors use the
     * same shape.
     */
    @Override
    public String visitCstExprParenthesis(CstExprParenthesisContext ctx) {
        String res = "( ";
        res += ctx.constantExpression().accept(this);
        res += ")";
        return res;
    }

    @Override
    public String visitPrimaryParenthesis(PrimaryParenthesisContext ctx) {
        String res = "( ";
        res += ctx.expression().accept(this);
        res += ")";
        return res;
    }

    @Override
    public String visitPrimaryId(PrimaryIdContext ctx) {
        return "(symlink " + ctx.identifier().accept(this) + ")";
    }

    /**
     * The boolean's text is taken from the whole context rather than from a named token.
     */
    @Override
    public String visitLiteralBoolean(LiteralBooleanContext ctx) {
        return "(bool " + ctx.getText() + ")";
    }

    @Override
    public String visitLiteralInteger(LiteralIntegerContext ctx) {
        return "(int " + ctx.IntegerLiteral().getText() + ")";
    }

    @Override
    public String visitLiteralReal(LiteralRealContext ctx) {
        return "(real " + ctx.RealLiteral().getText() + ")";
    }

    /**
     * Renders a call as "(apply (PREdefined (id f)) (list ...))", or with USERdefined instead. The
     * tag is chosen by looking up the bare identifier text in PredefinedTemplateType, and the
     * argument list is appended only when the call has one.
     */
    @Override
    public String visitTemplateCall(TemplateCallContext ctx) {
        String res = "(apply ";
        String id = ctx.identifier().getText();
        boolean isPredifined = PredefinedTemplateType.isAPredifinedTemplate(id);
        if (isPredifined) {
            res += "(PREdefined ";
        } else {
            res += "(USERdefined ";
        }
        res += ctx.identifier().accept(this) + ")";
        if (ctx.expressionList() != null) {
            res += SP + ctx.expressionList().accept(this);
        }
        res += ")";
        return res;
    }

    /**
     * Produces "(list a b)", with one space before each argument; when the expression getter
     * returns null the result is just "()".
     */
    @Override
    public String visitExpressionList(ExpressionListContext ctx) {
        String res = "(";
        if (ctx.expression() != null) {
            res += "list";
            // the expressions
            for (ExpressionContext ctxfp : ctx.expression()) {
                res += SP + visit(ctxfp);
            }
        }
        res += ")";
        return res;
    }

    /**
     * Arithmetic negation in prefix form, "(op operand)", with the MINUS token text as op.
     */
    @Override
    public String visitExprMinusUnary(ExprMinusUnaryContext ctx) {
        String res = "(" + ctx.MINUS().getText() + SP;
        res += ctx.expression().accept(this);
        res += ")";
        return res;
    }

    /**
     * Logical negation rendered like unary minus, using the not-operator token text.
     */
    @Override
    public String visitExprNotUnary(ExprNotUnaryContext ctx) {
        String res = "(" + ctx.NotOperator().getText() + SP;
        res += ctx.expression().accept(this);
        res += ")";
        return res;
    }

    /**
     * Prefix product: TIMES is checked first, then DIV, and any other product is taken to be a
     * modulo.
     */
    @Override
    public String visitExprProduct(ExprProductContext ctx) {
        String res = "(";
        if (ctx.TIMES() != null) {
            res += ctx.TIMES().getText();
        } else if (ctx.DIV() != null) {
            res += ctx.DIV().getText();
        } else {
            res += ctx.MODULO().getText();
        }
        res += SP + ctx.expression(0).accept(this);
        res += SP + ctx.expression(1).accept(this);
        res += ")";
        return res;
    }

    /**
     * Any sum without a PLUS token is read as a subtraction via MINUS.
     */
    @Override
    public String visitExprSum(ExprSumContext ctx) {
        String res = "(";
        if (ctx.PLUS() != null) {
            res += ctx.PLUS().getText();
        } else {
            res += ctx.MINUS().getText();
        }
        res += SP + ctx.expression(0).accept(this);
        res += SP + ctx.expression(1).accept(this);
        res += ")";
        return res;
    }

    /**
     * Equality and inequality share one alternative; when the equal token is absent, the not-equal
     * token is used.
     */
    @Override
    public String visitExprEqual(ExprEqualContext ctx) {
        String res = "(";
        if (ctx.EqualOperator() != null) {
            res += ctx.EqualOperator().getText();
        } else {
            res += ctx.NotEqualOperator().getText();
        }
        res += SP + ctx.expression(0).accept(this);
        res += SP + ctx.expression(1).accept(this);
        res += ")";
        return res;
    }

    /**
     * Picks the comparison token that is present, testing lesser, lesser-or-equal and
     * greater-or-equal in turn and falling back to greater. Operands follow in source order, so a
     * < b keeps a first.
     */
    @Override
    public String visitExprComp(ExprCompContext ctx) {
        String res = "(";
        if (ctx.LesserOperator() != null) {
            res += ctx.LesserOperator().getText();
        } else if (ctx.LesserOrEqualOperator() != null) {
            res += ctx.LesserOrEqualOperator().getText();
        } else if (ctx.GreaterOrEqualOperator() != null) {
            res += ctx.GreaterOrEqualOperator().getText();
        } else {
            res += ctx.GreaterOperator().getText();
        }
        res += SP + ctx.expression(0).accept(this);
        res += SP + ctx.expression(1).accept(this);
        res += ")";
        return res;
    }

    /**
     * Edge operators take a single operand; the fall token is read whenever the rise token is
     * absent.
     */
    @Override
    public String visitExprRiseFall(ExprRiseFallContext ctx) {
        String res = "(";
        if (ctx.RiseOperator() != null) {
            res += ctx.RiseOperator().getText();
        } else {
            res += ctx.FallOperator().getText();
        }
        res += SP + ctx.expression().accept(this);
        res += ")";
        return res;
    }

    /**
     * Logical connectives share the layout "(op left right)", with the token's source text as op.
     * In a left-nested parse tree, the inner connective's rendering becomes the first operand of
     * the outer one.
     */
    @Override
    public String visitExprAnd(ExprAndContext ctx) {
        String res = "(" + ctx.AndOperator().getText();
        res += SP + ctx.expression(0).accept(this);
        res += SP + ctx.expression(1).accept(this);
        res += ")";
        return res;
    }

    @Override
    public String visitExprOr(ExprOrContext ctx) {
        String res = "(" + ctx.OrOperator().getText();
        res += SP + ctx.expression(0).accept(this);
        res += SP + ctx.expression(1).accept(this);
        res += ")";
        return res;
    }

    @Override
    public String visitExprXor(ExprXorContext ctx) {
        String res = "(" + ctx.XorOperator().getText();
        res += SP + ctx.expression(0).accept(this);
        res += SP + ctx.expression(1).accept(this);
        res += ")";
        return res;
    }

    @Override
    public String visitExprImplies(ExprImpliesContext ctx) {
        String res = "(" + ctx.ImpliesOperator().getText();
        res += SP + ctx.expression(0).accept(this);
        res += SP + ctx.expression(1).accept(this);
        res += ")";
        return res;
    }

    @Override
    public String visitExprIff(ExprIffContext ctx) {
        String res = "(" + ctx.IffOperator().getText();
        res += SP + ctx.expression(0).accept(this);
        res += SP + ctx.expression(1).accept(this);
        res += ")";
        return res;
    }

    /**
     * Binary temporal operator: the optional interval sits between the operator and the two
     * operands, giving "(op (interval ...) lhs rhs)". Without an interval, the operands follow the
     * operator directly.
     */
    @Override
    public String visitExprUntil(ExprUntilContext ctx) {
        String res = "(" + ctx.UntilOperator().getText();
        // interval to be read
        if (ctx.interval() != null) {
            res += SP + ctx.interval().accept(this);
        }
        res += SP + ctx.expression(0).accept(this);
        res += SP + ctx.expression(1).accept(this);
        res += ")";
        return res;
    }

    /**
     * Same layout as until, applied to the since operator.
     */
    @Override
    public String visitExprSince(ExprSinceContext ctx) {
        String res = "(" + ctx.SinceOperator().getText();
        // interval to be read
        if (ctx.interval() != null) {
            res += SP + ctx.interval().accept(this);
        }
        res += SP + ctx.expression(0).accept(this);
        res += SP + ctx.expression(1).accept(this);
        res += ")";
        return res;
    }

    /**
     * Unary temporal operator printed as "(op (interval ...) operand)"; the interval part is
     * dropped when the source gives none.
     */
    @Override
    public String visitExprEventually(ExprEventuallyContext ctx) {
        String res = "(" + ctx.EventuallyOperator().getText();
        // interval to be read
        if (ctx.interval() != null) {
            res += SP + ctx.interval().accept(this);
        }
        res += SP + ctx.expression().accept(this);
        res += ")";
        return res;
    }

    /**
     * Same layout as eventually, for the once operator.
     */
    @Override
    public String visitExprOnce(ExprOnceContext ctx) {
        String res = "(" + ctx.OnceOperator().getText();
        // interval to be read
        if (ctx.interval() != null) {
            res += SP + ctx.interval().accept(this);
        }
        res += SP + ctx.expression().accept(this);
        res += ")";
        return res;
    }

    /**
     * Same layout as eventually, for the always operator.
     */
    @Override
    public String visitExprAlways(ExprAlwaysContext ctx) {
        String res = "(" + ctx.AlwaysOperator().getText();
        // interval to be read
        if (ctx.interval() != null) {
            res += SP + ctx.interval().accept(this);
        }
        res += SP + ctx.expression().accept(this);
        res += ")";
        return res;
    }

    /**
     * Same layout as eventually, for the historically operator.
     */
    @Override
    public String visitExprHistorically(ExprHistoricallyContext ctx) {
        String res = "(" + ctx.HistoricallyOperator().getText();
        // interval to be read
        if (ctx.interval() != null) {
            res += SP + ctx.interval().accept(this);
        }
        res += SP + ctx.expression().accept(this);
        res += ")";
        return res;
    }

    /**
     * Wraps a timed regular expression as "(match_begin tre)"; the head has no trailing space, so
     * SP supplies the separator.
     */
    @Override
    public String visitExprMatchBeginTre(ExprMatchBeginTreContext ctx) {
        String res = "(match_begin";
        res += SP + ctx.tre().accept(this);
        return res + ")";
    }

    /**
     * End counterpart of match_begin, giving "(match_end tre)".
     */
    @Override
    public String visitExprMatchEndTre(ExprMatchEndTreContext ctx) {
        String res = "(match_end";
        res += SP + ctx.tre().accept(this);
        return res + ")";
    }

    /**
     * Every name rendering passes through here, producing "(id name)" from the Identifier token
     * text.
     */
    @Override
    public String visitIdentifier(IdentifierContext ctx) {
        return "(id " + ctx.Identifier().getText() + ")";
    }

    /**
     * Unlike the rest of the visitor, this block indents with tab characters and puts a newline
     * after each entry. The output is the identifier, then a tab-led patterns section with each
     * pattern on its own line after two tabs, closed by a tab and ")". Next comes a measures
     * section laid out the same way, closed by a tab, a newline and ")", and a final ")" closes
     * the measurement itself.
     */
    @Override
    public String visitMeasurement(MeasurementContext ctx) {
        String res = "(measurement";
        res += SP + ctx.identifier().accept(this);
        List<PatternDeclarationContext> declarationL = ctx.patternDeclaration();
        if (declarationL != null) {
            res += "\t(patterns\n";
            for (PatternDeclarationContext decctx : declarationL) {
                res += "\t\t" + decctx.accept(this) + "\n";
            }
            res += "\t)\n";
        }
        res += "\t(measures\n";
        List<MeasureContext> measureL = ctx.measure();
        for (MeasureContext measurectx : measureL) {
            res += "\t\t" + measurectx.accept(this) + "\n";
        }
        res += "\t\n)";
        return res + ")";
    }

    /**
     * Wraps the measurement function, so each measure line reads like "(measure (time ...))".
     */
    @Override
    public String visitMeasure(MeasureContext ctx) {
        String res = "(measure";
        res += SP + ctx.measurementFunction().accept(this);
        return res + ")";
    }

    /**
     * Named pattern rendered as "(pattern (id p) (pattern ...))", with the inner form coming from
     * visitPattern.
     */
    @Override
    public String visitPatternDeclaration(PatternDeclarationContext ctx) {
        String res = "(pattern";
        res += SP + ctx.identifier().accept(this);
        res += SP + ctx.pattern().accept(this);
        return res + ")";
    }

    /**
     * Time measurement of one event, such as "(time (start expr))".
     */
    @Override
    public String visitMeasurTime(MeasurTimeContext ctx) {
        String res = "(time";
        res += SP + ctx.eventTre().accept(this);
        res += ")";
        return res;
    }

    /**
     * Value measurement: the measured expression first, then the event at which it is taken.
     */
    @Override
    public String visitMeasurValue(MeasurValueContext ctx) {
        String res = "(value";
        res += SP + ctx.expression().accept(this);
        res += SP + ctx.eventTre().accept(this);
        res += ")";
        return res;
    }

    /**
     * Duration measurement over a whole pattern.
     */
    @Override
    public String visitMeasurDuration(MeasurDurationContext ctx) {
        String res = "(duration";
        res += SP + ctx.pattern().accept(this);
        res += ")";
        return res;
    }

    /**
     * The head is the measure keyword token's own text, followed by the expression. After that
     * comes either a reference to a named pattern, when an identifier is present, or an inline
     * pattern.
     */
    @Override
    public String visitMeasurFctExprPattern(MeasurFctExprPatternContext ctx) {
        String res = "(" + ctx.MeasureExprPattern().getText() + SP;
        res += ctx.expression().accept(this) + SP;
        if (ctx.identifier() != null) {
            res += ctx.identifier().accept(this);
        } else {
            res += ctx.pattern().accept(this);
        }
        res += ")";
        return res;
    }

    /**
     * A pattern has an optional PRE context, a required ebTre, and an optional POST context; both
     * contexts are tre children, indexed in source order. The counter i therefore points at tre(0)
     * for whichever context comes first: with both, PRE reads tre(0) and POST reads tre(1), while
     * with only POST, POST reads tre(0). The output is "(pattern (? pre) body(! post))", with no
     * space before the post part.
     */
    @Override
    public String visitPattern(PatternContext ctx) {
        String res = "(pattern ";
        int i = 0;
        if (ctx.PRE() != null) {
            res += "(? " + ctx.tre(i++).accept(this);
            res += ")";
        }
        res += SP + visit(ctx.ebTre());
        if (ctx.POST() != null) {
            res += "(! " + ctx.tre(i).accept(this);
            res += ")";
        }
        res += ")";
        return res;
    }

    @Override
    public String visitEbtreParenthesis(EbtreParenthesisContext ctx) {
        String res = "( ";
        res += ctx.ebTre().accept(this);
        res += ")";
        return res;
    }

    /**
     * Three-part sequence: the head is the text of the first COLON token, followed by the left
     * ebTre, the tre, and the right ebTre.
     */
    @Override
    public String visitEbtreTreEbtre(EbtreTreEbtreContext ctx) {
        String res = "(" + ctx.COLON(0).getText();
        res += SP + ctx.ebTre(0).accept(this);
        res += SP + ctx.tre().accept(this);
        res += SP + ctx.ebTre(1).accept(this);
        res += ")";
        return res;
    }

    /**
     * Union of two ebTre operands in prefix form, headed by the UNION token text.
     */
    @Override
    public String visitEbtreUnion(EbtreUnionContext ctx) {
        String res = "(" + ctx.UNION().getText();
        res += SP + ctx.ebTre(0).accept(this);
        res += SP + ctx.ebTre(1).accept(this);
        res += ")";
        return res;
    }

    /**
     * Intersection of two ebTre operands in prefix form, headed by the INTER token text.
     */
    @Override
    public String visitEbtreInter(EbtreInterContext ctx) {
        String res = "(" + ctx.INTER().getText();
        res += SP + ctx.ebTre(0).accept(this);
        res += SP + ctx.ebTre(1).accept(this);
        res += ")";
        return res;
    }

    /**
     * The head is "start" when the START token is present and "end" otherwise, followed by the
     * event's expression.
     */
    @Override
    public String visitEventTre(EventTreContext ctx) {
        boolean isStart = ctx.START() != null;
        String res = "(" + (isStart ? "start" : "end") + SP;
        res += ctx.expression().accept(this);
        res += ")";
        return res;
    }

    /**
     * Passes the event rendering through unchanged, with no wrapper of its own.
     */
    @Override
    public String visitTreEventTre(TreEventTreContext ctx) {
        return visit(ctx.eventTre());
    }

    /**
     * A plain expression inside a tre is printed as the expression alone.
     */
    @Override
    public String visitTreExpression(TreExpressionContext ctx) {
        return ctx.expression().accept(this);
    }

    /**
     * Here SP supplies the space before the inner text, which gives the same "( inner)" shape as
     * the other parenthesis visitors.
     */
    @Override
    public String visitTreParenthesis(TreParenthesisContext ctx) {
        String res = "(";
        res += SP + ctx.tre().accept(this);
        res += ")";
        return res;
    }

    /**
     * The interval, when present, is appended with no space before it, giving "(match(interval
     * ...) tre)"; without an interval the result is "(match tre)".
     */
    @Override
    public String visitTreInterval(TreIntervalContext ctx) {
        String res = "(match";
        if (ctx.interval() != null) {
            res += ctx.interval().accept(this);
        }
        res += SP + ctx.tre().accept(this);
        res += ")";
        return res;
    }

    /**
     * The star repetition head is the LBRACK, TIMES and RBRACK token texts joined with no spaces,
     * followed by the repeated tre.
     */
    @Override
    public String visitTreStar(TreStarContext ctx) {
        String res = "(";
        res += ctx.LBRACK().getText();
        res += ctx.TIMES().getText();
        res += ctx.RBRACK().getText();
        res += SP + ctx.tre().accept(this);
        res += ")";
        return res;
    }

    /**
     * Plus repetition with optional bounds. When a COLON is present, the two integer literals and
     * the colon are appended straight after the bracketed head, so bounds 2 and 5 give the head
     * followed by "2", the colon text and "5" with no spaces, and then the tre.
     */
    @Override
    public String visitTrePlusInter(TrePlusInterContext ctx) {
        String res = "(";
        res += ctx.LBRACK().getText();
        res += ctx.PLUS().getText();
        res += ctx.RBRACK().getText();
        if (ctx.COLON() != null) {
            res += ctx.IntegerLiteral(0).getText();
            res += ctx.COLON().getText();
            res += ctx.IntegerLiteral(1).getText();
        }
        res += SP + ctx.tre().accept(this);
        res += ")";
        return res;
    }

    /**
     * Intersection of two tre operands in prefix form, headed by the INTER token text.
     */
    @Override
    public String visitTreInter(TreInterContext ctx) {
        String res = "(" + ctx.INTER().getText();
        res += SP + ctx.tre(0).accept(this);
        res += SP + ctx.tre(1).accept(this);
        res += ")";
        return res;
    }

    /**
     * Union of two tre operands in prefix form, headed by the UNION token text.
     */
    @Override
    public String visitTreUnion(TreUnionContext ctx) {
        String res = "(" + ctx.UNION().getText();
        res += SP + ctx.tre(0).accept(this);
        res += SP + ctx.tre(1).accept(this);
        res += ")";
        return res;
    }

    /**
     * Sequencing of two tre operands, headed by the COLON token text, with the left operand first.
     */
    @Override
    public String visitTreFollowBy(TreFollowByContext ctx) {
        String res = "(" + ctx.COLON().getText();
        res += SP + ctx.tre(0).accept(this);
        res += SP + ctx.tre(1).accept(this);
        res += ")";
        return res;
    }
}

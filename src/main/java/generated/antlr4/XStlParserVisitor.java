package generated.antlr4;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced
 * by {@link XStlParser}.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public interface XStlParserVisitor<T> extends ParseTreeVisitor<T> {
	/**
	 * Visit a parse tree produced by {@link XStlParser#stlfile}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitStlfile(XStlParser.StlfileContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#stlSpecification}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitStlSpecification(XStlParser.StlSpecificationContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#assertion}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAssertion(XStlParser.AssertionContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#declVariable}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDeclVariable(XStlParser.DeclVariableContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#declTemplate}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDeclTemplate(XStlParser.DeclTemplateContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#declConst}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDeclConst(XStlParser.DeclConstContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#declVar}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDeclVar(XStlParser.DeclVarContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#assignment}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAssignment(XStlParser.AssignmentContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#templateDeclaration}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTemplateDeclaration(XStlParser.TemplateDeclarationContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#formalParameterList}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitFormalParameterList(XStlParser.FormalParameterListContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#formalParameter}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitFormalParameter(XStlParser.FormalParameterContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#blockTemplate}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitBlockTemplate(XStlParser.BlockTemplateContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#statementAssignment}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitStatementAssignment(XStlParser.StatementAssignmentContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#blockReturn}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitBlockReturn(XStlParser.BlockReturnContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#domainType}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDomainType(XStlParser.DomainTypeContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#ioType}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIoType(XStlParser.IoTypeContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#interval}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitInterval(XStlParser.IntervalContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#boundInfinity}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitBoundInfinity(XStlParser.BoundInfinityContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#boundCstExpr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitBoundCstExpr(XStlParser.BoundCstExprContext ctx);
	/**
	 * Visit a parse tree produced by the {@code cstExprProduct}
	 * labeled alternative in {@link XStlParser#constantExpr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCstExprProduct(XStlParser.CstExprProductContext ctx);
	/**
	 * Visit a parse tree produced by the {@code cstExprSum}
	 * labeled alternative in {@link XStlParser#constantExpr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCstExprSum(XStlParser.CstExprSumContext ctx);
	/**
	 * Visit a parse tree produced by the {@code cstExprReal}
	 * labeled alternative in {@link XStlParser#constantExpr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCstExprReal(XStlParser.CstExprRealContext ctx);
	/**
	 * Visit a parse tree produced by the {@code cstExprId}
	 * labeled alternative in {@link XStlParser#constantExpr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCstExprId(XStlParser.CstExprIdContext ctx);
	/**
	 * Visit a parse tree produced by the {@code cstExprInteger}
	 * labeled alternative in {@link XStlParser#constantExpr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCstExprInteger(XStlParser.CstExprIntegerContext ctx);
	/**
	 * Visit a parse tree produced by the {@code cstExprUnaryMinus}
	 * labeled alternative in {@link XStlParser#constantExpr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCstExprUnaryMinus(XStlParser.CstExprUnaryMinusContext ctx);
	/**
	 * Visit a parse tree produced by the {@code cstExprParenthesis}
	 * labeled alternative in {@link XStlParser#constantExpr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitCstExprParenthesis(XStlParser.CstExprParenthesisContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#measurement}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitMeasurement(XStlParser.MeasurementContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#measure}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitMeasure(XStlParser.MeasureContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#patternDeclaration}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitPatternDeclaration(XStlParser.PatternDeclarationContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#measurTime}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitMeasurTime(XStlParser.MeasurTimeContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#measurValue}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitMeasurValue(XStlParser.MeasurValueContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#measurDuration}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitMeasurDuration(XStlParser.MeasurDurationContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#measurFctExprPattern}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitMeasurFctExprPattern(XStlParser.MeasurFctExprPatternContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#pattern}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitPattern(XStlParser.PatternContext ctx);
	/**
	 * Visit a parse tree produced by the {@code ebtreEventTre}
	 * labeled alternative in {@link XStlParser#patternExpr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEbtreEventTre(XStlParser.EbtreEventTreContext ctx);
	/**
	 * Visit a parse tree produced by the {@code ebtreUnion}
	 * labeled alternative in {@link XStlParser#patternExpr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEbtreUnion(XStlParser.EbtreUnionContext ctx);
	/**
	 * Visit a parse tree produced by the {@code ebtreTreEbtre}
	 * labeled alternative in {@link XStlParser#patternExpr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEbtreTreEbtre(XStlParser.EbtreTreEbtreContext ctx);
	/**
	 * Visit a parse tree produced by the {@code ebtreInter}
	 * labeled alternative in {@link XStlParser#patternExpr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEbtreInter(XStlParser.EbtreInterContext ctx);
	/**
	 * Visit a parse tree produced by the {@code ebtreParenthesis}
	 * labeled alternative in {@link XStlParser#patternExpr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEbtreParenthesis(XStlParser.EbtreParenthesisContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#eventTre}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitEventTre(XStlParser.EventTreContext ctx);
	/**
	 * Visit a parse tree produced by the {@code trePlusInter}
	 * labeled alternative in {@link XStlParser#tre}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTrePlusInter(XStlParser.TrePlusInterContext ctx);
	/**
	 * Visit a parse tree produced by the {@code treStar}
	 * labeled alternative in {@link XStlParser#tre}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTreStar(XStlParser.TreStarContext ctx);
	/**
	 * Visit a parse tree produced by the {@code treInterval}
	 * labeled alternative in {@link XStlParser#tre}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTreInterval(XStlParser.TreIntervalContext ctx);
	/**
	 * Visit a parse tree produced by the {@code treParenthesis}
	 * labeled alternative in {@link XStlParser#tre}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTreParenthesis(XStlParser.TreParenthesisContext ctx);
	/**
	 * Visit a parse tree produced by the {@code treEventTre}
	 * labeled alternative in {@link XStlParser#tre}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTreEventTre(XStlParser.TreEventTreContext ctx);
	/**
	 * Visit a parse tree produced by the {@code treFollowBy}
	 * labeled alternative in {@link XStlParser#tre}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTreFollowBy(XStlParser.TreFollowByContext ctx);
	/**
	 * Visit a parse tree produced by the {@code treUnion}
	 * labeled alternative in {@link XStlParser#tre}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTreUnion(XStlParser.TreUnionContext ctx);
	/**
	 * Visit a parse tree produced by the {@code treExpression}
	 * labeled alternative in {@link XStlParser#tre}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTreExpression(XStlParser.TreExpressionContext ctx);
	/**
	 * Visit a parse tree produced by the {@code treInter}
	 * labeled alternative in {@link XStlParser#tre}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTreInter(XStlParser.TreInterContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprSince}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprSince(XStlParser.ExprSinceContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprNotUnary}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprNotUnary(XStlParser.ExprNotUnaryContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprSum}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprSum(XStlParser.ExprSumContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprEventually}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprEventually(XStlParser.ExprEventuallyContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprComp}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprComp(XStlParser.ExprCompContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprIff}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprIff(XStlParser.ExprIffContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprImplies}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprImplies(XStlParser.ExprImpliesContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprHistorically}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprHistorically(XStlParser.ExprHistoricallyContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprUntil}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprUntil(XStlParser.ExprUntilContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprTemplateCall}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprTemplateCall(XStlParser.ExprTemplateCallContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprPrimary}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprPrimary(XStlParser.ExprPrimaryContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprAnd}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprAnd(XStlParser.ExprAndContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprOnce}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprOnce(XStlParser.ExprOnceContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprProduct}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprProduct(XStlParser.ExprProductContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprXor}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprXor(XStlParser.ExprXorContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprRiseFall}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprRiseFall(XStlParser.ExprRiseFallContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprOr}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprOr(XStlParser.ExprOrContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprMinusUnary}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprMinusUnary(XStlParser.ExprMinusUnaryContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprMatchBeginTre}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprMatchBeginTre(XStlParser.ExprMatchBeginTreContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprAlways}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprAlways(XStlParser.ExprAlwaysContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprMatchEndTre}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprMatchEndTre(XStlParser.ExprMatchEndTreContext ctx);
	/**
	 * Visit a parse tree produced by the {@code exprEqual}
	 * labeled alternative in {@link XStlParser#expr}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExprEqual(XStlParser.ExprEqualContext ctx);
	/**
	 * Visit a parse tree produced by the {@code primaryParenthesis}
	 * labeled alternative in {@link XStlParser#primary}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitPrimaryParenthesis(XStlParser.PrimaryParenthesisContext ctx);
	/**
	 * Visit a parse tree produced by the {@code primaryId}
	 * labeled alternative in {@link XStlParser#primary}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitPrimaryId(XStlParser.PrimaryIdContext ctx);
	/**
	 * Visit a parse tree produced by the {@code primaryLiteral}
	 * labeled alternative in {@link XStlParser#primary}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitPrimaryLiteral(XStlParser.PrimaryLiteralContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#literalBoolean}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitLiteralBoolean(XStlParser.LiteralBooleanContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#literalInteger}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitLiteralInteger(XStlParser.LiteralIntegerContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#literalReal}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitLiteralReal(XStlParser.LiteralRealContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#templateCall}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitTemplateCall(XStlParser.TemplateCallContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#expressionList}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitExpressionList(XStlParser.ExpressionListContext ctx);
	/**
	 * Visit a parse tree produced by {@link XStlParser#identifier}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIdentifier(XStlParser.IdentifierContext ctx);
}

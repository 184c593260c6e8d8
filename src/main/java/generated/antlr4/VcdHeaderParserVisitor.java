package generated.antlr4;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced
 * by {@link VcdHeaderParser}.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public interface VcdHeaderParserVisitor<T> extends ParseTreeVisitor<T> {
	/**
	 * Visit a parse tree produced by {@link VcdHeaderParser#vcdheaderfile}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitVcdheaderfile(VcdHeaderParser.VcdheaderfileContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdHeaderParser#vcdHeader}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitVcdHeader(VcdHeaderParser.VcdHeaderContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdHeaderParser#declEnd}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDeclEnd(VcdHeaderParser.DeclEndContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdHeaderParser#declCommand}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDeclCommand(VcdHeaderParser.DeclCommandContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdHeaderParser#declTimescale}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDeclTimescale(VcdHeaderParser.DeclTimescaleContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdHeaderParser#declDate}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDeclDate(VcdHeaderParser.DeclDateContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdHeaderParser#declScope}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDeclScope(VcdHeaderParser.DeclScopeContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdHeaderParser#declUpscope}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDeclUpscope(VcdHeaderParser.DeclUpscopeContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdHeaderParser#declVar}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDeclVar(VcdHeaderParser.DeclVarContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdHeaderParser#varType}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitVarType(VcdHeaderParser.VarTypeContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdHeaderParser#varRef}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitVarRef(VcdHeaderParser.VarRefContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdHeaderParser#varRefBitIdx}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitVarRefBitIdx(VcdHeaderParser.VarRefBitIdxContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdHeaderParser#varRefMsbLsbIdx}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitVarRefMsbLsbIdx(VcdHeaderParser.VarRefMsbLsbIdxContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdHeaderParser#vcdName}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitVcdName(VcdHeaderParser.VcdNameContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdHeaderParser#identify}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitIdentify(VcdHeaderParser.IdentifyContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdHeaderParser#all_letter_keywords}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAll_letter_keywords(VcdHeaderParser.All_letter_keywordsContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdHeaderParser#declVersion}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDeclVersion(VcdHeaderParser.DeclVersionContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdHeaderParser#comment_c}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitComment_c(VcdHeaderParser.Comment_cContext ctx);
}

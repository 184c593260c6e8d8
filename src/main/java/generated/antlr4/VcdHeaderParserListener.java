package generated.antlr4;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link VcdHeaderParser}.
 */
public interface VcdHeaderParserListener extends ParseTreeListener {
	/**
	 * Enter a parse tree produced by {@link VcdHeaderParser#vcdheaderfile}.
	 * @param ctx the parse tree
	 */
	void enterVcdheaderfile(VcdHeaderParser.VcdheaderfileContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdHeaderParser#vcdheaderfile}.
	 * @param ctx the parse tree
	 */
	void exitVcdheaderfile(VcdHeaderParser.VcdheaderfileContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdHeaderParser#vcdHeader}.
	 * @param ctx the parse tree
	 */
	void enterVcdHeader(VcdHeaderParser.VcdHeaderContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdHeaderParser#vcdHeader}.
	 * @param ctx the parse tree
	 */
	void exitVcdHeader(VcdHeaderParser.VcdHeaderContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdHeaderParser#declEnd}.
	 * @param ctx the parse tree
	 */
	void enterDeclEnd(VcdHeaderParser.DeclEndContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdHeaderParser#declEnd}.
	 * @param ctx the parse tree
	 */
	void exitDeclEnd(VcdHeaderParser.DeclEndContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdHeaderParser#declCommand}.
	 * @param ctx the parse tree
	 */
	void enterDeclCommand(VcdHeaderParser.DeclCommandContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdHeaderParser#declCommand}.
	 * @param ctx the parse tree
	 */
	void exitDeclCommand(VcdHeaderParser.DeclCommandContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdHeaderParser#declTimescale}.
	 * @param ctx the parse tree
	 */
	void enterDeclTimescale(VcdHeaderParser.DeclTimescaleContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdHeaderParser#declTimescale}.
	 * @param ctx the parse tree
	 */
	void exitDeclTimescale(VcdHeaderParser.DeclTimescaleContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdHeaderParser#declDate}.
	 * @param ctx the parse tree
	 */
	void enterDeclDate(VcdHeaderParser.DeclDateContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdHeaderParser#declDate}.
	 * @param ctx the parse tree
	 */
	void exitDeclDate(VcdHeaderParser.DeclDateContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdHeaderParser#declScope}.
	 * @param ctx the parse tree
	 */
	void enterDeclScope(VcdHeaderParser.DeclScopeContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdHeaderParser#declScope}.
	 * @param ctx the parse tree
	 */
	void exitDeclScope(VcdHeaderParser.DeclScopeContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdHeaderParser#declUpscope}.
	 * @param ctx the parse tree
	 */
	void enterDeclUpscope(VcdHeaderParser.DeclUpscopeContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdHeaderParser#declUpscope}.
	 * @param ctx the parse tree
	 */
	void exitDeclUpscope(VcdHeaderParser.DeclUpscopeContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdHeaderParser#declVar}.
	 * @param ctx the parse tree
	 */
	void enterDeclVar(VcdHeaderParser.DeclVarContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdHeaderParser#declVar}.
	 * @param ctx the parse tree
	 */
	void exitDeclVar(VcdHeaderParser.DeclVarContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdHeaderParser#varType}.
	 * @param ctx the parse tree
	 */
	void enterVarType(VcdHeaderParser.VarTypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdHeaderParser#varType}.
	 * @param ctx the parse tree
	 */
	void exitVarType(VcdHeaderParser.VarTypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdHeaderParser#varRef}.
	 * @param ctx the parse tree
	 */
	void enterVarRef(VcdHeaderParser.VarRefContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdHeaderParser#varRef}.
	 * @param ctx the parse tree
	 */
	void exitVarRef(VcdHeaderParser.VarRefContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdHeaderParser#varRefBitIdx}.
	 * @param ctx the parse tree
	 */
	void enterVarRefBitIdx(VcdHeaderParser.VarRefBitIdxContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdHeaderParser#varRefBitIdx}.
	 * @param ctx the parse tree
	 */
	void exitVarRefBitIdx(VcdHeaderParser.VarRefBitIdxContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdHeaderParser#varRefMsbLsbIdx}.
	 * @param ctx the parse tree
	 */
	void enterVarRefMsbLsbIdx(VcdHeaderParser.VarRefMsbLsbIdxContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdHeaderParser#varRefMsbLsbIdx}.
	 * @param ctx the parse tree
	 */
	void exitVarRefMsbLsbIdx(VcdHeaderParser.VarRefMsbLsbIdxContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdHeaderParser#vcdName}.
	 * @param ctx the parse tree
	 */
	void enterVcdName(VcdHeaderParser.VcdNameContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdHeaderParser#vcdName}.
	 * @param ctx the parse tree
	 */
	void exitVcdName(VcdHeaderParser.VcdNameContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdHeaderParser#identify}.
	 * @param ctx the parse tree
	 */
	void enterIdentify(VcdHeaderParser.IdentifyContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdHeaderParser#identify}.
	 * @param ctx the parse tree
	 */
	void exitIdentify(VcdHeaderParser.IdentifyContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdHeaderParser#all_letter_keywords}.
	 * @param ctx the parse tree
	 */
	void enterAll_letter_keywords(VcdHeaderParser.All_letter_keywordsContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdHeaderParser#all_letter_keywords}.
	 * @param ctx the parse tree
	 */
	void exitAll_letter_keywords(VcdHeaderParser.All_letter_keywordsContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdHeaderParser#declVersion}.
	 * @param ctx the parse tree
	 */
	void enterDeclVersion(VcdHeaderParser.DeclVersionContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdHeaderParser#declVersion}.
	 * @param ctx the parse tree
	 */
	void exitDeclVersion(VcdHeaderParser.DeclVersionContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdHeaderParser#comment_c}.
	 * @param ctx the parse tree
	 */
	void enterComment_c(VcdHeaderParser.Comment_cContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdHeaderParser#comment_c}.
	 * @param ctx the parse tree
	 */
	void exitComment_c(VcdHeaderParser.Comment_cContext ctx);
}

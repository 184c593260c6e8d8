package generated.antlr4;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a listener for a parse tree produced by
 * {@link VcdDraftParser}: one enter and one exit method for each context that dispatches to it.
 */
public interface VcdDraftListener extends ParseTreeListener {
	/**
	 * Enter a parse tree produced by {@link VcdDraftParser#value_change_dump_file}.
	 * @param ctx the parse tree
	 */
	void enterValue_change_dump_file(VcdDraftParser.Value_change_dump_fileContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdDraftParser#value_change_dump_file}.
	 * @param ctx the parse tree
	 */
	void exitValue_change_dump_file(VcdDraftParser.Value_change_dump_fileContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdDraftParser#value_change_dump_header}.
	 * @param ctx the parse tree
	 */
	void enterValue_change_dump_header(VcdDraftParser.Value_change_dump_headerContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdDraftParser#value_change_dump_header}.
	 * @param ctx the parse tree
	 */
	void exitValue_change_dump_header(VcdDraftParser.Value_change_dump_headerContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdDraftParser#simulation_command}.
	 * @param ctx the parse tree
	 */
	void enterSimulation_command(VcdDraftParser.Simulation_commandContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdDraftParser#simulation_command}.
	 * @param ctx the parse tree
	 */
	void exitSimulation_command(VcdDraftParser.Simulation_commandContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdDraftParser#value_change}.
	 * @param ctx the parse tree
	 */
	void enterValue_change(VcdDraftParser.Value_changeContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdDraftParser#value_change}.
	 * @param ctx the parse tree
	 */
	void exitValue_change(VcdDraftParser.Value_changeContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdDraftParser#decl_date}.
	 * @param ctx the parse tree
	 */
	void enterDecl_date(VcdDraftParser.Decl_dateContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdDraftParser#decl_date}.
	 * @param ctx the parse tree
	 */
	void exitDecl_date(VcdDraftParser.Decl_dateContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdDraftParser#decl_scope}.
	 * @param ctx the parse tree
	 */
	void enterDecl_scope(VcdDraftParser.Decl_scopeContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdDraftParser#decl_scope}.
	 * @param ctx the parse tree
	 */
	void exitDecl_scope(VcdDraftParser.Decl_scopeContext ctx);
	/**
	 * Enter a parse tree produced by the {@code Var_ref_id}
	 * labeled alternative in {@link VcdDraftParser#var_reference}.
	 * @param ctx the parse tree
	 */
	void enterVar_ref_id(VcdDraftParser.Var_ref_idContext ctx);
	/**
	 * Exit a parse tree produced by the {@code Var_ref_id}
	 * labeled alternative in {@link VcdDraftParser#var_reference}.
	 * @param ctx the parse tree
	 */
	void exitVar_ref_id(VcdDraftParser.Var_ref_idContext ctx);
	/**
	 * Enter a parse tree produced by the {@code Var_ref_bit_idx}
	 * labeled alternative in {@link VcdDraftParser#var_reference}.
	 * @param ctx the parse tree
	 */
	void enterVar_ref_bit_idx(VcdDraftParser.Var_ref_bit_idxContext ctx);
	/**
	 * Exit a parse tree produced by the {@code Var_ref_bit_idx}
	 * labeled alternative in {@link VcdDraftParser#var_reference}.
	 * @param ctx the parse tree
	 */
	void exitVar_ref_bit_idx(VcdDraftParser.Var_ref_bit_idxContext ctx);
	/**
	 * Enter a parse tree produced by the {@code Var_ref_msb_idx}
	 * labeled alternative in {@link VcdDraftParser#var_reference}.
	 * @param ctx the parse tree
	 */
	void enterVar_ref_msb_idx(VcdDraftParser.Var_ref_msb_idxContext ctx);
	/**
	 * Exit a parse tree produced by the {@code Var_ref_msb_idx}
	 * labeled alternative in {@link VcdDraftParser#var_reference}.
	 * @param ctx the parse tree
	 */
	void exitVar_ref_msb_idx(VcdDraftParser.Var_ref_msb_idxContext ctx);
	/**
	 * Enter a parse tree produced by {@link VcdDraftParser#comment_c}.
	 * @param ctx the parse tree
	 */
	void enterComment_c(VcdDraftParser.Comment_cContext ctx);
	/**
	 * Exit a parse tree produced by {@link VcdDraftParser#comment_c}.
	 * @param ctx the parse tree
	 */
	void exitComment_c(VcdDraftParser.Comment_cContext ctx);
}

package generated.antlr4;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a generic visitor for a parse tree produced
 * by {@link VcdDraftParser}: one visit method for each context that dispatches to it.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public interface VcdDraftVisitor<T> extends ParseTreeVisitor<T> {
	/**
	 * Visit a parse tree produced by {@link VcdDraftParser#value_change_dump_file}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitValue_change_dump_file(VcdDraftParser.Value_change_dump_fileContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdDraftParser#value_change_dump_header}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitValue_change_dump_header(VcdDraftParser.Value_change_dump_headerContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdDraftParser#simulation_command}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitSimulation_command(VcdDraftParser.Simulation_commandContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdDraftParser#value_change}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitValue_change(VcdDraftParser.Value_changeContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdDraftParser#decl_date}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDecl_date(VcdDraftParser.Decl_dateContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdDraftParser#decl_scope}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitDecl_scope(VcdDraftParser.Decl_scopeContext ctx);
	/**
	 * Visit a parse tree produced by the {@code Var_ref_id}
	 * labeled alternative in {@link VcdDraftParser#var_reference}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitVar_ref_id(VcdDraftParser.Var_ref_idContext ctx);
	/**
	 * Visit a parse tree produced by the {@code Var_ref_bit_idx}
	 * labeled alternative in {@link VcdDraftParser#var_reference}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitVar_ref_bit_idx(VcdDraftParser.Var_ref_bit_idxContext ctx);
	/**
	 * Visit a parse tree produced by the {@code Var_ref_msb_idx}
	 * labeled alternative in {@link VcdDraftParser#var_reference}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitVar_ref_msb_idx(VcdDraftParser.Var_ref_msb_idxContext ctx);
	/**
	 * Visit a parse tree produced by {@link VcdDraftParser#comment_c}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitComment_c(VcdDraftParser.Comment_cContext ctx);
}

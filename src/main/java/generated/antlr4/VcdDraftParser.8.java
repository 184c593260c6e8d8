package generated.antlr4;

import java.util.List;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

@SuppressWarnings({ "all", "warnings", "unchecked", "unused", "cast" })
public class VcdDraftParser extends Parser {
	// These token type numbers must match the lexer's numbers, or getToken finds nothing.
	public static final int
		VCD_NAME_INDEX=63, VCD_NAME_RANGE=64;

	@SuppressWarnings("CheckReturnValue")
	public static class Value_change_dump_headerContext extends ParserRuleContext {
		public Declaration_endContext declaration_end() {
			return getRuleContext(Declaration_endContext.class,0);
		}
		public List<Declaration_commandContext> declaration_command() {
			return getRuleContexts(Declaration_commandContext.class);
		}
		public Declaration_commandContext declaration_command(int i) {
			// Index i counts only declaration_command children, so 0 is the first one. Returns
			// null when fewer exist.
			return getRuleContext(Declaration_commandContext.class,i);
		}
		public Value_change_dump_headerContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_value_change_dump_header; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			// Listeners of any other type are ignored without error.
			if ( listener instanceof VcdDraftParserListener ) ((VcdDraftParserListener)listener).enterValue_change_dump_header(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftParserListener ) ((VcdDraftParserListener)listener).exitValue_change_dump_header(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			// A visitor not written for this grammar falls back to visiting the children, so a
			// generic visitor still walks the whole tree.
			if ( visitor instanceof VcdDraftParserVisitor ) return ((VcdDraftParserVisitor<? extends T>)visitor).visitValue_change_dump_header(this);
			else return visitor.visitChildren(this);
		}
	}

	// Each alternative of var_reference has its own subclass, so listeners and visitors get a
	// separate callback per form instead of one for the whole rule.
	@SuppressWarnings("CheckReturnValue")
	public static class Var_ref_msb_idxContext extends Var_referenceContext {
		/**
		 * Returns null when the alternative matched without this token.
		 */
		public TerminalNode VCD_NAME_RANGE() { return getToken(VcdDraftParser.VCD_NAME_RANGE, 0); }
		/**
		 * The parser builds a plain Var_referenceContext first and swaps in this labeled form once
		 * the alternative is known. copyFrom carries over its parent, invoking state, start and
		 * stop tokens and children, so the node keeps its place in the tree.
		 */
		public Var_ref_msb_idxContext(Var_referenceContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftParserListener ) ((VcdDraftParserListener)listener).enterVar_ref_msb_idx(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftParserListener ) ((VcdDraftParserListener)listener).exitVar_ref_msb_idx(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof VcdDraftParserVisitor ) return ((VcdDraftParserVisitor<? extends T>)visitor).visitVar_ref_msb_idx(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class Var_ref_bit_idxContext extends Var_referenceContext {
		public TerminalNode VCD_NAME_INDEX() { return getToken(VcdDraftParser.VCD_NAME_INDEX, 0); }
		/**
		 * The node is rebuilt from the plain context so its parent link and token span stay as
		 * parsed.
		 */
		public Var_ref_bit_idxContext(Var_referenceContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftParserListener ) ((VcdDraftParserListener)listener).enterVar_ref_bit_idx(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftParserListener ) ((VcdDraftParserListener)listener).exitVar_ref_bit_idx(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof VcdDraftParserVisitor ) return ((VcdDraftParserVisitor<? extends T>)visitor).visitVar_ref_bit_idx(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class Var_ref_idContext extends Var_referenceContext {
		public Vcd_nameContext vcd_name() {
			return getRuleContext(Vcd_nameContext.class,0);
		}
		/**
		 * The node is rebuilt from the plain context so its parent link and token span stay as
		 * parsed.
		 */
		public Var_ref_idContext(Var_referenceContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftParserListener ) ((VcdDraftParserListener)listener).enterVar_ref_id(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftParserListener ) ((VcdDraftParserListener)listener).exitVar_ref_id(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof VcdDraftParserVisitor ) return ((VcdDraftParserVisitor<? extends T>)visitor).visitVar_ref_id(this);
			else return visitor.visitChildren(this);
		}
	}

}

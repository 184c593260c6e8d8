package generated.antlr4;

import java.util.List;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

@SuppressWarnings({"all", "warnings", "unchecked", "unused", "cast"})
public class VcdDraftParser extends Parser {
	// Token type numbers must equal those the lexer emits. getToken matches children by these
	// values, so a mismatch makes the token accessors below return null.
	public static final int END = 5;
	public static final int DUMPALL = 18;
	public static final int DUMPON = 19;
	public static final int DUMPOFF = 20;
	public static final int DUMPVARS = 21;

	// Root rule context. Children are looked up by class, so the header accessor returns the first
	// header child, or null if there is none.
	public static class Value_change_dump_fileContext extends ParserRuleContext {
		public Value_change_dump_headerContext value_change_dump_header() {
			return getRuleContext(Value_change_dump_headerContext.class,0);
		}
		/**
		 * Returns all simulation commands in parse order. The list is empty, not null, when there
		 * are none.
		 */
		public List<Simulation_commandContext> simulation_command() {
			return getRuleContexts(Simulation_commandContext.class);
		}
		/**
		 * The index counts only Simulation_commandContext children. An out-of-range index yields
		 * null.
		 */
		public Simulation_commandContext simulation_command(int i) {
			return getRuleContext(Simulation_commandContext.class,i);
		}
		public Value_change_dump_fileContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return VcdDraftParser.RULE_value_change_dump_file; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			// Listeners of any other type are skipped, so a plain ParseTreeListener gets no
			// rule-specific callback.
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).enterValue_change_dump_file(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).exitValue_change_dump_file(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			// Visitors of other types still walk the subtree through visitChildren instead of
			// failing.
			if ( visitor instanceof VcdDraftVisitor ) return ((VcdDraftVisitor<? extends T>)visitor).visitValue_change_dump_file(this);
			else return visitor.visitChildren(this);
		}
	}

	// The accessors cover every child kind. Those absent from the parsed input return null, so
	// callers must check before use.
	public static class Simulation_commandContext extends ParserRuleContext {
		public Sim_time_commandContext sim_time_command() {
			return getRuleContext(Sim_time_commandContext.class,0);
		}
		public Value_changeContext value_change() {
			return getRuleContext(Value_changeContext.class,0);
		}
		/**
		 * Returns the first END token child, or null.
		 */
		public TerminalNode END() { return getToken(VcdDraftParser.END, 0); }
		public TerminalNode DUMPALL() { return getToken(VcdDraftParser.DUMPALL, 0); }
		public TerminalNode DUMPOFF() { return getToken(VcdDraftParser.DUMPOFF, 0); }
		public TerminalNode DUMPON() { return getToken(VcdDraftParser.DUMPON, 0); }
		public TerminalNode DUMPVARS() { return getToken(VcdDraftParser.DUMPVARS, 0); }
		public Comment_cContext comment_c() {
			return getRuleContext(Comment_cContext.class,0);
		}
		public Simulation_commandContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return VcdDraftParser.RULE_simulation_command; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).enterSimulation_command(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).exitSimulation_command(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof VcdDraftVisitor ) return ((VcdDraftVisitor<? extends T>)visitor).visitSimulation_command(this);
			else return visitor.visitChildren(this);
		}
	}

	// Each accessor returns null when its child is absent.
	public static class Value_changeContext extends ParserRuleContext {
		public Scalar_value_changeContext scalar_value_change() {
			return getRuleContext(Scalar_value_changeContext.class,0);
		}
		public Vector_value_changeContext vector_value_change() {
			return getRuleContext(Vector_value_changeContext.class,0);
		}
		public Value_changeContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return VcdDraftParser.RULE_value_change; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).enterValue_change(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).exitValue_change(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof VcdDraftVisitor ) return ((VcdDraftVisitor<? extends T>)visitor).visitValue_change(this);
			else return visitor.visitChildren(this);
		}
	}
}

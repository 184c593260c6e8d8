package generated.antlr4;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class VcdDraftParser extends Parser {
	/**
	 * Token type numbers must match the lexer's numbering exactly; the gaps are values used by
	 * token types not listed here.
	 */
	public static final int
			END=5, COMMENT=6, DATE=7, SCOPE=10, BEGIN=13, FORK=14, FUNCTION=15,
			MODULE=16, TASK=17;

	public static class Comment_cContext extends ParserRuleContext {
		public TerminalNode COMMENT() { return getToken(VcdDraftParser.COMMENT, 0); }
		public TerminalNode END() { return getToken(VcdDraftParser.END, 0); }
		public Comment_cContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_comment_c; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			// Listeners for other grammars are ignored silently rather than failing on the cast.
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).enterComment_c(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).exitComment_c(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			// A visitor not typed for this grammar falls back to visiting the children
			// generically.
			if ( visitor instanceof VcdDraftVisitor ) return ((VcdDraftVisitor<? extends T>)visitor).visitComment_c(this);
			else return visitor.visitChildren(this);
		}
	}

	public static class Decl_dateContext extends ParserRuleContext {
		public TerminalNode DATE() { return getToken(VcdDraftParser.DATE, 0); }
		public TerminalNode END() { return getToken(VcdDraftParser.END, 0); }
		public Decl_dateContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_decl_date; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).enterDecl_date(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).exitDecl_date(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof VcdDraftVisitor ) return ((VcdDraftVisitor<? extends T>)visitor).visitDecl_date(this);
			else return visitor.visitChildren(this);
		}
	}

	public static class Decl_scopeContext extends ParserRuleContext {
		/**
		 * Label field, separate from identify() below; it stays null until the parser assigns it,
		 * while identify() searches the children for the first IdentifyContext and returns null if
		 * none exists.
		 */
		public IdentifyContext identify;
		public TerminalNode SCOPE() { return getToken(VcdDraftParser.SCOPE, 0); }
		public IdentifyContext identify() {
			return getRuleContext(IdentifyContext.class,0);
		}
		public TerminalNode END() { return getToken(VcdDraftParser.END, 0); }
		/**
		 * Each accessor returns the first child token of that type, or null when this scope
		 * declaration has none, so callers must check which keyword is actually present.
		 */
		public TerminalNode BEGIN() { return getToken(VcdDraftParser.BEGIN, 0); }
		public TerminalNode FORK() { return getToken(VcdDraftParser.FORK, 0); }
		public TerminalNode FUNCTION() { return getToken(VcdDraftParser.FUNCTION, 0); }
		public TerminalNode MODULE() { return getToken(VcdDraftParser.MODULE, 0); }
		public TerminalNode TASK() { return getToken(VcdDraftParser.TASK, 0); }
		public Decl_scopeContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_decl_scope; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).enterDecl_scope(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).exitDecl_scope(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof VcdDraftVisitor ) return ((VcdDraftVisitor<? extends T>)visitor).visitDecl_scope(this);
			else return visitor.visitChildren(this);
		}
	}
}

package generated.antlr4;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Token constants and the rule contexts for the timescale, upscope and var
 * declarations. The contexts were built with unresolved references, so
 * every member throws an Error when called.
 */
public class VcdDraftParser extends Parser {
	/**
	 * Each value must equal the type number the lexer gives the same token, because token matching
	 * compares these numbers with Token.getType(). Changing a number here without changing it on
	 * the lexer side breaks every rule that expects that token.
	 */
	public static final int
		END=5, TIMESCALE=9, UPSCOPE=11, VAR=12, TIMESCALE_VALUE=39, TIME_SCALE_UNIT=40;

	public static class Decl_timescaleContext extends ParserRuleContext {
		public TerminalNode TIMESCALE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TIMESCALE_VALUE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TIME_SCALE_UNIT() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode END() { throw new Error("Unresolved compilation problem: \n"); }
		public Decl_timescaleContext(ParserRuleContext parent, int invokingState) {
			super();
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	public static class Decl_upscopeContext extends ParserRuleContext {
		public TerminalNode UPSCOPE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode END() { throw new Error("Unresolved compilation problem: \n"); }
		public Decl_upscopeContext(ParserRuleContext parent, int invokingState) {
			super();
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	public static class Decl_varContext extends ParserRuleContext {
		/**
		 * These are the labelled parts of a var declaration. As plain fields they start as null
		 * and stay null until something assigns them. DECIMAL_NUMBER is a Token field, separate
		 * from the DECIMAL_NUMBER() method of the same name, so reading the field never goes
		 * through that method.
		 */
		public Var_typeContext var_type;
		public Token DECIMAL_NUMBER;
		public IdentifyContext identify;
		public Var_referenceContext var_reference;
		public TerminalNode VAR() { throw new Error("Unresolved compilation problem: \n"); }
		public Var_typeContext var_type() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public TerminalNode DECIMAL_NUMBER() { throw new Error("Unresolved compilation problem: \n"); }
		public IdentifyContext identify() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public Var_referenceContext var_reference() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public TerminalNode END() { throw new Error("Unresolved compilation problem: \n"); }
		public Decl_varContext(ParserRuleContext parent, int invokingState) {
			super();
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}
}

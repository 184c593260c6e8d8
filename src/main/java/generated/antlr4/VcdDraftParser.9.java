package generated.antlr4;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Parser built on the ANTLR runtime Parser. The token numbers and the rule context classes below
 * are the names that tree listeners and visitors refer to.
 */
public class VcdDraftParser extends Parser {
	/**
	 * Token type numbers for the variable-type keywords. They run without gaps from 42 to 59,
	 * eighteen values, in the order listed here. REALTIME (45) comes before REAL (46), and TRI
	 * (56) comes after TRI0 and TRI1. ANTLR matches these numbers against the token types the
	 * lexer assigns, so changing one here without changing the lexer would make the parser accept
	 * the wrong keyword.
	 */
	public static final int
		EVENT=42, INTEGER=43, PARAMETER=44, REALTIME=45, REAL=46, REG=47, SUPPLY0=48, 
		SUPPLY1=49, TIME=50, TRIAND=51, TRIOR=52, TRIREG=53, TRI0=54, TRI1=55, 
		TRI=56, WAND=57, WIRE=58, WOR=59;

	/**
	 * Parse-tree node for a variable reference. Unlike Var_typeContext, it declares no token
	 * accessors and no enterRule, exitRule or accept overrides.
	 */
	public static class Var_referenceContext extends ParserRuleContext {
		public Var_referenceContext(ParserRuleContext parent, int invokingState) {
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		public Var_referenceContext() {
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		/**
		 * Takes another Var_referenceContext, so only a node of this same rule type can be passed
		 * as the source.
		 */
		public void copyFrom(Var_referenceContext context) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	/**
	 * Parse-tree node for a variable type. It has exactly one accessor for each constant in the
	 * block above, eighteen in all. Adding a keyword to that block therefore also means adding an
	 * accessor here. The accessors are not in numeric order (REAL before REALTIME, TRI before
	 * TRIAND), so pair them with the constants by name, not by position.
	 */
	public static class Var_typeContext extends ParserRuleContext {
		/**
		 * Each accessor is named after its token constant, so renaming a constant means renaming
		 * the matching accessor as well.
		 */
		public TerminalNode EVENT() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode INTEGER() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode PARAMETER() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode REAL() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode REALTIME() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode REG() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode SUPPLY0() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode SUPPLY1() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TIME() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TRI() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TRIAND() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TRIOR() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TRIREG() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TRI0() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TRI1() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode WAND() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode WIRE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode WOR() { throw new Error("Unresolved compilation problem: \n"); }
		public Var_typeContext(ParserRuleContext parent, int invokingState) {
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		/**
		 * enterRule and exitRule take a ParseTreeListener, and accept takes a ParseTreeVisitor.
		 * These are the two ways a tree walk reaches this node type.
		 */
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

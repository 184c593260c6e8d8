package generated.antlr4;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * The rule contexts below were built from source that did not compile, so each of their
 * members throws an Error instead of doing its work.
 */
public class VcdDraftParser extends Parser {
	/**
	 * These token types are compared with Token.getType() from the lexer, so each value must equal
	 * the number the lexer assigns to that token. The numbering has gaps (13 to 17, 26, 27 and
	 * others) that must not be filled with new names here unless the lexer uses the same numbers.
	 * ANTLR reserves -1 for end of input, so no constant here may take that value.
	 */
	public static final int
		COLON=1, LBRACK=2, RBRACK=3, ENDDEFNS=4, END=5, COMMENT=6, DATE=7, VERSION=8, 
		TIMESCALE=9, SCOPE=10, UPSCOPE=11, VAR=12, DUMPALL=18, DUMPON=19, DUMPOFF=20, 
		DUMPVARS=21, OCTOTHORPE=22, DECIMAL_NUMBER=23, DECL_END=24, IDENTIFIER=25, 
		SIMULATION_TIME=28, BINARY_VALUE=29, REAL_VALUE_MARK=30, BINARY_VALUE_MARK=31, 
		REAL_NUMBER=34, BINARY_NUMBER=36, TIMESCALE_VALUE=39, TIME_SCALE_UNIT=40;

	/**
	 * Every accessor below throws an Error, even those for tokens that never occur under this
	 * rule. A caller cannot probe which child is present by checking for null, because the call
	 * throws before it could return null.
	 */
	public static class IdentifyContext extends ParserRuleContext {
		public TerminalNode RBRACK() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TIME_SCALE_UNIT() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode IDENTIFIER() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode COMMENT() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode DECIMAL_NUMBER() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode UPSCOPE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode ENDDEFNS() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode DATE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode BINARY_VALUE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode DUMPALL() { throw new Error("Unresolved compilation problem: \n"); }
		/**
		 * Like the token accessors, this method throws before it could return a child context or
		 * null.
		 */
		public Vcd_nameContext vcd_name() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public TerminalNode COLON() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode DECL_END() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode DUMPON() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode VERSION() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode SCOPE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TIMESCALE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode REAL_VALUE_MARK() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode LBRACK() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode END() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode REAL_NUMBER() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode OCTOTHORPE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TIMESCALE_VALUE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode BINARY_VALUE_MARK() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode BINARY_NUMBER() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode SIMULATION_TIME() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode DUMPOFF() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode VAR() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode DUMPVARS() { throw new Error("Unresolved compilation problem: \n"); }
		/**
		 * This constructor always throws after super() returns, so no IdentifyContext can ever be
		 * created. A subclass cannot get round this, because its own constructor has to chain to
		 * this one. The parent and invokingState arguments are never stored.
		 */
		public IdentifyContext(ParserRuleContext parent, int invokingState) {
			super();
			// The thrown value is a java.lang.Error, not an Exception, so a catch (Exception e)
			// around a parse will not stop it. The message is a fixed string and says nothing
			// about the arguments passed in.
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		/**
		 * Any caller that asks this node for its rule index, including code that prints the tree
		 * with rule names, receives this Error.
		 */
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		/**
		 * A ParseTreeWalker calls enterRule on each context it visits, so a walk that reached this
		 * node would end with this Error before any listener method ran.
		 */
		@Override
		public void enterRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		/**
		 * A walk would never get here for the same node, because enterRule has already thrown.
		 */
		@Override
		public void exitRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		/**
		 * A visitor that dispatches through accept gets this Error in place of a result, whatever
		 * type T is.
		 */
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	public static class Scalar_value_changeContext extends ParserRuleContext {
		/**
		 * A field and a method may share the name BINARY_VALUE in Java, because fields and methods
		 * live in separate namespaces. The field holds a Token, while the method returns a
		 * TerminalNode.
		 */
		public Token BINARY_VALUE;
		/**
		 * The identify field keeps the child context, and the identify() method of the same name
		 * is a separate member that always throws.
		 */
		public IdentifyContext identify;
		/**
		 * Callers must use the BINARY_VALUE field directly, since this accessor always throws.
		 */
		public TerminalNode BINARY_VALUE() { throw new Error("Unresolved compilation problem: \n"); }
		public IdentifyContext identify() {
			throw new Error("Unresolved compilation problem: \n");
		}
		/**
		 * No Scalar_value_changeContext can ever exist: the constructor always throws after
		 * super(), and any subclass constructor has to run it too. As a result, none of the
		 * instance members below can be reached at run time.
		 */
		public Scalar_value_changeContext(ParserRuleContext parent, int invokingState) {
			// super() has to run first in a Java constructor, so the ParserRuleContext base state
			// is set up before the throw below.
			super();
			// This throws a java.lang.Error, which a handler catching only Exception will let
			// through.
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		/**
		 * Any caller asking this node for its rule index gets this Error.
		 */
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		/**
		 * Tree walkers call enterRule and exitRule in pairs, and the pair is never completed
		 * because enterRule throws first.
		 */
		@Override
		public void enterRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		/**
		 * Visitor dispatch fails here for every visitor type.
		 */
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	public static class Sim_time_commandContext extends ParserRuleContext {
		/**
		 * The SIMULATION_TIME field is a Token, and the SIMULATION_TIME() method of the same name
		 * returns a TerminalNode. Java lets both names exist side by side.
		 */
		public Token SIMULATION_TIME;
		/**
		 * Callers must use the SIMULATION_TIME field directly, since this accessor always throws.
		 */
		public TerminalNode SIMULATION_TIME() { throw new Error("Unresolved compilation problem: \n"); }
		/**
		 * No Sim_time_commandContext can ever exist, because this constructor always throws once
		 * super() has returned. The parent and invokingState arguments are never kept.
		 */
		public Sim_time_commandContext(ParserRuleContext parent, int invokingState) {
			super();
			// This is the same fixed message as the other constructors. It is a java.lang.Error,
			// so a catch (Exception e) does not intercept it.
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		/**
		 * Printing or naming this node through its rule index fails with this Error.
		 */
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		/**
		 * A listener walk aborts at this node before any listener callback runs.
		 */
		@Override
		public void enterRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		/**
		 * accept never returns a value, so a visitor cannot compute a result for a subtree that
		 * contains this node.
		 */
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}
}

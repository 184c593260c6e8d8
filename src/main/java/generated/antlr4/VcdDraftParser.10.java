package generated.antlr4;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

public class VcdDraftParser extends Parser {

	/**
	 * Token type ids that the lexer feeding this parser must also use, since ANTLR matches tokens
	 * by these int values. Changing one here without changing the lexer to match breaks that link.
	 */
	public static final int REAL_VALUE_MARK = 30;
	public static final int BINARY_VALUE_MARK = 31;
	public static final int VCD_NAME = 62;

	public static class Vcd_nameContext extends ParserRuleContext {
@SuppressWarnings("all") 
		public All_letter_keywordsContext all_letter_keywords() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public TerminalNode VCD_NAME() { throw new Error("Unresolved compilation problem: \n"); }
@SuppressWarnings("all") 
		public Vcd_nameContext(ParserRuleContext parent, int invokingState) {
			super();
			throw new Error("Unresolved compilation problems: \n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a variable\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	ParseUtil cannot be resolved\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	CombinatorialOperations cannot be resolved to a type\n"
					+ "	CombinatorialOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	WrapperJavaBoolean cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	WrapperJavaBitSet cannot be resolved\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	ArithmeticComparisonOperations cannot be resolved to a type\n"
					+ "	ArithmeticComparisonOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	JamtFloat cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		/**
		 * enterRule, exitRule and accept are the hooks ANTLR's tree walker and visitors call on
		 * each node, so the same three overrides recur in every context class below.
		 */
		@Override
		public void enterRule(ParseTreeListener listener) { throw new Error("Unresolved compilation problem: \n");}
		@Override
		public void exitRule(ParseTreeListener listener) { throw new Error("Unresolved compilation problem: \n");}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) { throw new Error("Unresolved compilation problem: \n");}
	}

	public static class Vector_value_changeContext extends ParserRuleContext {
@SuppressWarnings("all") 
		public Vector_value_change_binaryContext vector_value_change_binary() {
			throw new Error("Unresolved compilation problem: \n");
		}
@SuppressWarnings("all") 
		public Vector_value_change_realContext vector_value_change_real() {
			throw new Error("Unresolved compilation problem: \n");
		}
@SuppressWarnings("all") 
		public Vector_value_changeContext(ParserRuleContext parent, int invokingState) {
			super();
			throw new Error("Unresolved compilation problems: \n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a variable\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	ParseUtil cannot be resolved\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	CombinatorialOperations cannot be resolved to a type\n"
					+ "	CombinatorialOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	WrapperJavaBoolean cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	WrapperJavaBitSet cannot be resolved\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	ArithmeticComparisonOperations cannot be resolved to a type\n"
					+ "	ArithmeticComparisonOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	JamtFloat cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		@Override
		public void enterRule(ParseTreeListener listener) { throw new Error("Unresolved compilation problem: \n");}
		@Override
		public void exitRule(ParseTreeListener listener) { throw new Error("Unresolved compilation problem: \n");}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) { throw new Error("Unresolved compilation problem: \n");}
	}

	public static class Vector_value_change_binaryContext extends ParserRuleContext {
		public Token BINARY_NUMBER;
		public IdentifyContext identify;
@SuppressWarnings("all") 
		public TerminalNode BINARY_VALUE_MARK() {
			throw new Error("Unresolved compilation problem: \n");
		}
@SuppressWarnings("all") 
		public TerminalNode BINARY_NUMBER() {
			throw new Error("Unresolved compilation problem: \n");
		}
@SuppressWarnings("all") 
		public IdentifyContext identify() {
			throw new Error("Unresolved compilation problem: \n");
		}
@SuppressWarnings("all") 
		public Vector_value_change_binaryContext(ParserRuleContext parent, int invokingState) {
			super();
			throw new Error("Unresolved compilation problems: \n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a variable\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	ParseUtil cannot be resolved\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	CombinatorialOperations cannot be resolved to a type\n"
					+ "	CombinatorialOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	WrapperJavaBoolean cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	WrapperJavaBitSet cannot be resolved\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	ArithmeticComparisonOperations cannot be resolved to a type\n"
					+ "	ArithmeticComparisonOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	JamtFloat cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		@Override
		public void enterRule(ParseTreeListener listener) { throw new Error("Unresolved compilation problem: \n");}
		@Override
		public void exitRule(ParseTreeListener listener) { throw new Error("Unresolved compilation problem: \n");}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) { throw new Error("Unresolved compilation problem: \n");}
	}

	public static class Vector_value_change_realContext extends ParserRuleContext {
		public Token REAL_NUMBER;
		public IdentifyContext identify;
@SuppressWarnings("all") 
		public TerminalNode REAL_VALUE_MARK() {
			throw new Error("Unresolved compilation problem: \n");
		}
@SuppressWarnings("all") 
		public TerminalNode REAL_NUMBER() {
			throw new Error("Unresolved compilation problem: \n");
		}
@SuppressWarnings("all") 
		public IdentifyContext identify() {
			throw new Error("Unresolved compilation problem: \n");
		}
@SuppressWarnings("all") 
		public Vector_value_change_realContext(ParserRuleContext parent, int invokingState) {
			super();
			throw new Error("Unresolved compilation problems: \n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a variable\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	ParseUtil cannot be resolved\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	CombinatorialOperations cannot be resolved to a type\n"
					+ "	CombinatorialOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	WrapperJavaBoolean cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	WrapperJavaBitSet cannot be resolved\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	ArithmeticComparisonOperations cannot be resolved to a type\n"
					+ "	ArithmeticComparisonOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	JamtFloat cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		@Override
		public void enterRule(ParseTreeListener listener) { throw new Error("Unresolved compilation problem: \n");}
		@Override
		public void exitRule(ParseTreeListener listener) { throw new Error("Unresolved compilation problem: \n");}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) { throw new Error("Unresolved compilation problem: \n");}
	}
}

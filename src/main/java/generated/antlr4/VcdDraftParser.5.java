package generated.antlr4;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

@SuppressWarnings({"all", "warnings", "unchecked", "unused", "cast", "CheckReturnValue"})
public class VcdDraftParser extends Parser {
	public static final int
		END=5, VERSION=8, DECL_END=24;

	// These contexts were built against unresolved types, so every member fails with an Error.
	public static class Decl_versionContext extends ParserRuleContext {
		public TerminalNode VERSION() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public TerminalNode END() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public Decl_versionContext(ParserRuleContext parent, int invokingState) {
			super();
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() {
			throw new Error("Unresolved compilation problem: \n");
		}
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

	public static class Declaration_commandContext extends ParserRuleContext {
		public Comment_cContext comment_c() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public Decl_scopeContext decl_scope() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public Decl_timescaleContext decl_timescale() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public Decl_upscopeContext decl_upscope() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public Decl_versionContext decl_version() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public Decl_dateContext decl_date() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public Decl_varContext decl_var() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public Declaration_commandContext(ParserRuleContext parent, int invokingState) {
			super();
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() {
			throw new Error("Unresolved compilation problem: \n");
		}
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

	public static class Declaration_endContext extends ParserRuleContext {
		public TerminalNode DECL_END() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public Declaration_endContext(ParserRuleContext parent, int invokingState) {
			super();
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() {
			throw new Error("Unresolved compilation problem: \n");
		}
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

package generated.antlr4;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.TokenStream;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;
import unnamed.SignalTimeDomain;

/**
 * Parser built on the ANTLR runtime over a token stream. It has one public method per grammar
 * rule, and each returns that rule's context type.
 */
public class VcdDraftParser extends Parser {
    /**
     * ANTLR token type numbers. Each must equal the number the lexer gives the same token, or the
     * parser and the terminal accessors below match the wrong tokens.
     */
    public static final int
            BEGIN = 13, FORK = 14, FUNCTION = 15, MODULE = 16, TASK = 17;

    private void getNumberFromSimTime(String valueChangeTick) {
        throw new Error("Unresolved compilation problems: \n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n");
    }

    public void setProgressThread(Thread progressThread) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setTimeDomain(SignalTimeDomain timeDomain) {
        throw new Error("Unresolved compilation problems: \n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n");
    }

    public VcdDraftParser(TokenStream input) {
        super(null);
        throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
    }

    public final Value_change_dump_fileContext value_change_dump_file() throws RecognitionException {
        throw new Error("Unresolved compilation problems: \n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n");
    }

    public final Value_change_dump_headerContext value_change_dump_header() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Simulation_commandContext simulation_command() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Sim_time_commandContext sim_time_command() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Value_changeContext value_change() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Scalar_value_changeContext scalar_value_change() throws RecognitionException {
        throw new Error("Unresolved compilation problems: \n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n");
    }

    public final Vector_value_changeContext vector_value_change() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Vector_value_change_binaryContext vector_value_change_binary() throws RecognitionException {
        throw new Error("Unresolved compilation problems: \n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n");
    }

    public final Vector_value_change_realContext vector_value_change_real() throws RecognitionException {
        throw new Error("Unresolved compilation problems: \n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n");
    }

    public final Declaration_endContext declaration_end() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Declaration_commandContext declaration_command() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Decl_versionContext decl_version() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Decl_timescaleContext decl_timescale() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Decl_dateContext decl_date() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Decl_scopeContext decl_scope() throws RecognitionException {
        throw new Error("Unresolved compilation problems: \n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
    }

    public final Decl_upscopeContext decl_upscope() throws RecognitionException {
        throw new Error("Unresolved compilation problems: \n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
    }

    public final Decl_varContext decl_var() throws RecognitionException {
        throw new Error("Unresolved compilation problems: \n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
    }

    public final Var_typeContext var_type() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Var_referenceContext var_reference() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Vcd_nameContext vcd_name() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final IdentifyContext identify() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final All_letter_keywordsContext all_letter_keywords() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Comment_cContext comment_c() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * Parse tree node for the all_letter_keywords rule. Its terminal accessors are named after the
     * keyword tokens BEGIN, FORK, FUNCTION, MODULE and TASK declared above.
     */
    public static class All_letter_keywordsContext extends ParserRuleContext {
        public TerminalNode TASK() {
            throw new Error("Unresolved compilation problem: \n");
        }

        public Var_typeContext var_type() {
            throw new Error("Unresolved compilation problem: \n");
        }

        public TerminalNode MODULE() {
            throw new Error("Unresolved compilation problem: \n");
        }

        public TerminalNode BEGIN() {
            throw new Error("Unresolved compilation problem: \n");
        }

        public TerminalNode FUNCTION() {
            throw new Error("Unresolved compilation problem: \n");
        }

        public TerminalNode FORK() {
            throw new Error("Unresolved compilation problem: \n");
        }

        public All_letter_keywordsContext(ParserRuleContext parent, int invokingState) {
            super();
            throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
        }

        /**
         * ANTLR reads this index to tell which grammar rule produced the node, so it must match
         * the rule's position in the parser's rule list.
         */
        @Override
        public int getRuleIndex() {
            throw new Error("Unresolved compilation problem: \n");
        }

        /**
         * Called by a tree walker when it enters this node. The listener method for this rule is
         * chosen here.
         */
        @Override
        public void enterRule(ParseTreeListener listener) {
            throw new Error("Unresolved compilation problem: \n");
        }

        /**
         * Called by a tree walker when it leaves this node, after all children have been walked.
         */
        @Override
        public void exitRule(ParseTreeListener listener) {
            throw new Error("Unresolved compilation problem: \n");
        }

        /**
         * Double dispatch: the visitor's method for this rule is chosen here, and its result is
         * returned as T.
         */
        @Override
        public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
            throw new Error("Unresolved compilation problem: \n");
        }
    }

    /**
     * Pairs a name with an index. The index is a boxed Integer, so it can hold null as well as a
     * number.
     */
    private static class BusHolder {
        public String name;
        public Integer index;

        public BusHolder(String name, Integer index) {
            throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
        }
    }
}

/*
 * Turns each ANTLR syntax error reported by a lexer or parser into a Problem in the shared
 * collector. For a parser, the message also carries the rule stack.
 */
package exceptions;

import java.util.Collections;
import java.util.List;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;

/**
 * Records the syntax errors of a lexer or a parser as problems.
 */
public class XStlCompilerErrorListener extends BaseErrorListener {

	private final ProblemCollector problems;

	public XStlCompilerErrorListener(ProblemCollector problems) {
		this.problems = problems;
	}

	@Override
	public void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol, int line, int charPositionInLine,
			String msg, RecognitionException e) {
		StringBuilder sb = new StringBuilder("SyntaxError_ line ").append(line).append(":").append(charPositionInLine)
				.append(" at ").append(offendingSymbol).append(" : rule stack:");
		if (recognizer instanceof Parser) {
			List<String> stack = ((Parser) recognizer).getRuleInvocationStack();
			// getRuleInvocationStack lists the innermost rule first, so reversing it makes the
			// stack read from the start rule down to the failing one.
			Collections.reverse(stack);
			sb.append(stack);
		}
		sb.append(", msg: ").append(msg);
		// The Problem has no Position, so it prints as "[ERROR] " followed by this text, and the
		// line and column exist only inside the message.
		problems.add(new Problem(sb.toString()));
	}
}

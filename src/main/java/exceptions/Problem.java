package exceptions;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * An error found while reading a specification, a trace or a configuration.
 */
public class Problem {

	private final String message;
	private final Position position;

	public Problem(String message) {
		this(message, (Position) null);
	}

	public Problem(String message, Position position) {
		this.message = message;
		this.position = position;
	}

	public Problem(String message, ParserRuleContext ctx) {
		this(message, new Position(ctx.start, ctx.stop));
	}

	@Override
	public String toString() {
		return "[ERROR] " + ((position == null) ? message : position + ", " + message);
	}
}

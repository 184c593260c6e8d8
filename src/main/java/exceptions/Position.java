package exceptions;

import org.antlr.v4.runtime.Token;

/**
 * The place of a problem in a source text, from the first character of the start token to
 * the last character of the stop token.
 */
public class Position {

	private final int startLine;
	private final int startColumn;
	private final int stopLine;
	private final int stopColumn;

	public Position(Token start, Token stop) {
		this.startLine = start.getLine();
		this.startColumn = start.getCharPositionInLine();
		this.stopLine = stop.getLine();
		this.stopColumn = stop.getCharPositionInLine() + (stop.getStopIndex() - stop.getStartIndex());
	}

	@Override
	public String toString() {
		return "line" + startLine + ":" + startColumn + "-line" + stopLine + ":" + stopColumn;
	}
}

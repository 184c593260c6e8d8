/*
 * Tokenizes one xSTL line and checks the type and text of each non-whitespace token. It covers
 * keywords, an identifier with a digit, a separator, an operator, a number whose dot keeps "80.0"
 * as one token, and a trailing "//" comment.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.Segment;

import org.fife.ui.rsyntaxtextarea.Token;
import org.testng.Assert;
import org.testng.annotations.Test;

public class XSTLTokenMakerTest {

	@Test
	public void keywordsIdentifiersNumbersAndComment() {
		char[] line = "input real temp2; x < 80.0 // always".toCharArray();
		List<String> tokens = new ArrayList<>();
		// The list ends in a token that is not paintable, which stops the loop.
		for (Token t = new XSTLTokenMaker().getTokenList(new Segment(line, 0, line.length), Token.NULL, 0);
				t != null && t.isPaintable(); t = t.getNextToken()) {
			if (t.getType() != Token.WHITESPACE)
				tokens.add(t.getType() + ":" + t.getLexeme());
		}
		Assert.assertEquals(tokens, List.of(Token.RESERVED_WORD + ":input", Token.RESERVED_WORD + ":real",
				Token.IDENTIFIER + ":temp2", Token.SEPARATOR + ":;", Token.IDENTIFIER + ":x", Token.OPERATOR + ":<",
				Token.LITERAL_NUMBER_DECIMAL_INT + ":80.0", Token.COMMENT_EOL + ":// always"));
	}
}

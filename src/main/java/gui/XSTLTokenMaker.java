package gui;

import javax.swing.text.Segment;

import org.fife.ui.rsyntaxtextarea.Token;
import org.fife.ui.rsyntaxtextarea.TokenMakerBase;

import xstl.definition.KeywordStr;

/**
 * Splits a line of xSTL into tokens for RSyntaxTextArea: words that KeywordStr reserves are
 * reserved words, other words identifiers, and "//" starts a comment up to the end of the line.
 * No token spans two lines.
 */
public class XSTLTokenMaker extends TokenMakerBase {

	@Override
	public Token getTokenList(Segment text, int initialTokenType, int startOffset) {
		resetTokenList();
		char[] array = text.array;
		int end = text.offset + text.count;
		int i = text.offset;
		while (i < end) {
			int start = i;
			char c = array[i];
			int type;
			if (c == '/' && i + 1 < end && array[i + 1] == '/') {
				i = end;
				type = Token.COMMENT_EOL;
			} else if (Character.isWhitespace(c)) {
				while (i < end && Character.isWhitespace(array[i]))
					i++;
				type = Token.WHITESPACE;
			} else if (Character.isLetter(c) || c == '_') {
				while (i < end && (Character.isLetterOrDigit(array[i]) || array[i] == '_'))
					i++;
				String word = new String(array, start, i - start);
				type = KeywordStr.isKeyword(word) ? Token.RESERVED_WORD : Token.IDENTIFIER;
			} else if (Character.isDigit(c)) {
				while (i < end && (Character.isLetterOrDigit(array[i]) || array[i] == '.'))
					i++;
				type = Token.LITERAL_NUMBER_DECIMAL_INT;
			} else {
				i++;
				type = "()[]{};:,".indexOf(c) >= 0 ? Token.SEPARATOR : Token.OPERATOR;
			}
			addToken(text, start, i - 1, type, startOffset + start - text.offset);
		}
		addNullToken();
		return firstToken;
	}
}

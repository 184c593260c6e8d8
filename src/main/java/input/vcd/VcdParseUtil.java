package input.vcd;

import input.vcd.def.KeywordStr;

public final class VcdParseUtil {

	private VcdParseUtil() {

	}

	/**
	 * 'u', 'x' and 'z' in either case all read as false, the same as '0'. Any other character
	 * throws, even though the message mentions only '0' and '1'.
	 */
	public static boolean getValueFromBinFlag(final char binFlag) throws NumberFormatException {
		// get value
		boolean flag = false;
		switch (binFlag) {
		case '0':
			flag = false;
			break;
		case '1':
			flag = true;
			break;
		case 'u':
		case 'U':
			flag = false;
			break;
		case 'x':
		case 'X':
			flag = false;
			break;
		case 'z':
		case 'Z':
			flag = false;
			break;
		default:
			throw new NumberFormatException("expected '0' or '1' as input");
		}
		return flag;
	}

	/**
	 * Converts value to number.
	 * 
	 * @param value
	 *            binary string starting with 'b'
	 * @return the numeric value, unknown digits counted as 0
	 */
	public static long convertValueFormat(final String value) {
		char c;
		int bit;
		long ret = 0;

		if (value.length() == 0) {
			throw new NumberFormatException("empty string input");
		} else if (value.charAt(0) != 'b') {
			throw new NumberFormatException("expected 'b' as firts charater of input '" + value + "'");
		}

		// Digits are read most significant first, and anything above '1' counts as 0. Example:
		// "b1x1" gives 1, then 2, then 5. Past 64 digits, long arithmetic wraps and earlier digits
		// are shifted out.
		for (int i = 1; i < value.length(); i++) {
			c = value.charAt(i);
			bit = c - '0';
			bit = bit > 1 ? 0 : bit;
			ret = ret * 2 + bit;
		}
		return ret;
	}

	public static boolean isEndOfHeader(String line) {
		// Runs of whitespace, tabs included, become a single space before the prefix test.
		line = line.replaceAll("\\s+", " ");
		return (line.startsWith(KeywordStr.DECLARATION_KWD_END_OF_HEADER));
	}

	public static boolean isVarDecl(final String line) {
		return line.startsWith(KeywordStr.DECLARATION_KWD_VAR);

	}

	public static boolean isDownScope(final String line) {
		return line.startsWith(KeywordStr.DECLARATION_KWD_SCOPE);

	}

	public static boolean isUpScope(final String line) {
		return line.startsWith(KeywordStr.DECLARATION_KWD_UPSCOPE);

	}

	public static boolean isStartOfComment(final String line) {
		return line.startsWith(KeywordStr.KEYWORD_COMMENT);
	}

	public static boolean isStartOfDumpKeyword(final String line) {
		return line.startsWith(KeywordStr.SIMULATION_KWD_DUMP);
	}

	/**
	 * is a line indicating a time data.
	 * 
	 * @param s
	 *            the line
	 * @return true if the line starts with '#'
	 */
	public static boolean isSimulationTimeLine(final String s) {
		return s.length() > 0 ? s.charAt(0) == '#' : false;
	}

	/**
	 * test if a line is starting a space character.
	 * <p>
	 * Can occurs in simulation data string for vector value change.
	 * 
	 * @param s
	 *            the line
	 * @return true if the line starts with a space
	 */
	public static boolean isStartingWithSpace(final String s) {
		return s.length() > 0 ? s.charAt(0) == ' ' : false;
	}

	public static boolean isScalarValueChange(final String s) {
		boolean res = false;
		if (s.length() > 0) {
			char ch = s.charAt(0);
			// Only 0, 1, x, z, X and Z qualify. 'u' is not a scalar change here, though
			// getValueFromBinFlag accepts it.
			res = (ch == '0' || ch == '1' || ch == 'x' || ch == 'z' || ch == 'X' || ch == 'Z');
		}
		return res;
	}

	public static boolean isVectorValueChange(final String s) {
		boolean res = false;
		if (s.length() > 0) {
			char ch = s.charAt(0);
			// Covers both binary and real vectors. isRealVectorValueChange and
			// isBinaryVectorValueChange tell them apart.
			res = ch == 'b' || ch == 'B' || ch == 'r' || ch == 'R';
		}
		return res;
	}

	/**
	 * is a real vector value change (string start by one of 'r','R')
	 * @param s
	 * @return true if is a real vector value change, false otherwise
	 */
	public static boolean isRealVectorValueChange(final String s) {
		boolean res = false;
		if (s.length() > 0) {
			char ch = s.charAt(0);
			res = ch == 'r' || ch == 'R';
		}
		return res;
	}
	
	/**
	 * is a binary vector value change (string start by one of 'b','B')
	 * @param s
	 * @return true if is a binary vector value change, false otherwise
	 */
	public static boolean isBinaryVectorValueChange(final String s) {
		boolean res = false;
		if (s.length() > 0) {
			char ch = s.charAt(0);
			res = ch == 'b' || ch == 'B';
		}
		return res;
	}
	
	public static String[] splitVCD(final String line) {
		// A line with leading whitespace yields an empty first token, which is how String.split
		// works. Callers must skip empty tokens.
		String[] arraySplit = line.split("\\s+");

		return arraySplit;
	}

}

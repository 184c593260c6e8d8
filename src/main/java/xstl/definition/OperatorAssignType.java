/*
 * Maps assignment operator text to its two assignment kinds and back.
 */
package xstl.definition;

public enum OperatorAssignType {
	
	EQUAL(KeywordStr.EQUAL_STR),
	PLUSEQUAL(KeywordStr.PLUSEQUAL_STR);
	
	private final String text;

	OperatorAssignType(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
	
	@Override
	public String toString(){return text;}
	
	/**
	 * Unrecognised text returns null rather than throwing, and a null op makes the String switch
	 * throw NullPointerException.
	 */
	public static OperatorAssignType get(String op) {
		OperatorAssignType res = null;
		
		switch (op) {
			case KeywordStr.EQUAL_STR: res = EQUAL; break;
			case KeywordStr.PLUSEQUAL_STR: res = PLUSEQUAL; break;
		}
		
		return res;
	}

}

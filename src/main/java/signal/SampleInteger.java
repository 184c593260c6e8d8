/*
 * Integer sample whose equality covers both time and value, plus a helper that parses hexadecimal
 * text.
 */
package signal;

import number.NSRealNumber;

/* A sample holding an integer value at a given time.
 */
public class SampleInteger extends Sample {

	private final long value;

	public SampleInteger(NSRealNumber time, long value) {
		super(time);
		this.value = value;
	}

	public long getValue() {
		return value;
	}
	
	/**
	 * Ignores time; IntegerSampleSignal.addSafe uses it to drop a sample that repeats the last
	 * value.
	 */
	public boolean isValueEqualTo(SampleInteger sample){
		if(getValue() == sample.getValue()) return true;
		return false;
	}
	
	public  static long parseHexString(String s) throws NumberFormatException{
		// Only a lowercase "0x" prefix is removed: "0x1F" and "1F" both give 31, while "0X1F"
		// throws NumberFormatException.
		if(s.startsWith("0x")) s = s.substring("0x".length()); 
		return Long.parseLong(s, 16);
	}

	@Override
	public boolean isEqualTo(Sample that){
		boolean equal = that instanceof SampleInteger;
		if(equal){			
			SampleInteger isample = (SampleInteger) that;
			equal = isTimeEqualTo(that) && (this.getValue() == isample.getValue());
		}
		return equal;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("{").append(getTime()).append(", ").append(getValue()).append("}");
		return builder.toString();
	}

}

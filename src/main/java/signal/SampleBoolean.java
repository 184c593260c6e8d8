/*
 * Boolean sample whose equality requires another SampleBoolean with equal time and value.
 */
package signal;

import number.NSRealNumber;

public class SampleBoolean extends Sample {

	private final boolean value;

	public SampleBoolean(NSRealNumber time, boolean value) {
		super(time);
		this.value = value;
	}

	public boolean getValue() {
		return value;
	}

	@Override
	public boolean isEqualTo(Sample that){
	
		// instanceof is false for null and for other sample kinds, so those compare unequal
		// instead of throwing.
		boolean equal = that instanceof SampleBoolean;
		if(equal){			
			SampleBoolean bsample = (SampleBoolean) that;
			equal = isTimeEqualTo(that) && (this.getValue() == bsample.getValue());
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

/*
 * Defines the two interpolation modes, each printing as its lowercase label through toString.
 */
package interpolation;

public enum InterpolationType {
	
	LINEAR("linear"),
	STEP("step");

	private final String name;
	
	private InterpolationType(String name) {
		this.name = name;
	}
	
	@Override
	public String toString() {
		return this.name;
	}

}

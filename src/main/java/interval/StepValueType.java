package interval;

/**
 * The pair of boolean values of two signals on a step interval: the first letter is the left
 * signal's value, the second the right signal's (T true, F false).
 */
public enum StepValueType {
	FF,
	FT,
	TF,
	TT;

	public static StepValueType get(boolean left, boolean right) {
		if (left) {
			return right ? TT : TF;
		}
		return right ? FT : FF;
	}
}

package signal.iterator;

import interpolation.InterpolationUtils;

import interval.BoundType;
import interval.NSRealInterval;
import interval.NSRealIntervalFactory;

import number.NSRealNumber;

import signal.SampleReal;

/**
 * The SuccContinuousRealSample class define a pair of sample for RealSignal. In
 * the case that the first time and the second time are equals, the bound
 * interval is closed on both sides -- special case at the beginning of the
 * signal. In all other cases, it is left closed and right open.
 * 
 */
public class SuccContinuousRealSample {

	private final SampleReal sample;
	private final SampleReal previousSample;

	/**
	 * The current sample comes first and the previous sample second, which is the reverse of time
	 * order.
	 */
	public SuccContinuousRealSample(SampleReal sample,
			SampleReal previousSample) {
		// Times must not decrease: the previous sample may share the current sample's time but
		// never come after it. Only checked when assertions are enabled (-ea).
		assert (previousSample.getTime().isLessOrEqualThan(sample.getTime()));
		this.previousSample = previousSample;
		this.sample = sample;
	}

	public SampleReal getPreviousSample() {
		return previousSample;
	}

	public SampleReal getSample() {
		return sample;
	}

	public NSRealInterval getBoundInterval() {
		/*
		 * case of the beginning of the signal
		 * 
		 * The current sample is at the same time as the previous one
		 */

		BoundType boundType = BoundType.LCRO;

		// Equal times give a single-point interval closed on both sides, e.g. [2, 2]. A left
		// closed, right open [2, 2) would hold no time at all.
		if (previousSample.getTime().isEqualTo(sample.getTime())) {
			boundType = BoundType.LCRC;

		}
		return NSRealIntervalFactory.createInterval(previousSample.getTime(),
				sample.getTime(), boundType);
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("succSample ");

		builder.append(new StringBuilder("{[").append(getPreviousSample().getTime())
				.append("], ").append(getPreviousSample().getValue()).append("}").toString());

		builder.append(new StringBuilder(", {[").append(getSample().getTime())
				.append("], ").append(getSample().getValue()).append("})").toString());
		return builder.toString();
	}

	/*----------------------------------------------------------------------
	 						interpolate(time)
	 *----------------------------------------------------------------------*/
	public NSRealNumber interpolate(NSRealNumber time) {
		// Linear interpolation between the previous and the current sample at the given time.
		return InterpolationUtils.linearInterpolate(getPreviousSample(), getSample(), time);
	}
}

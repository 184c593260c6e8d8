/*
 * Integrates a real signal over each matched segment: samplesOn clips the signal to the segment,
 * integral sums its pieces, and computeStatistics then summarizes them. MeasurementAverage reuses
 * the static integral.
 */
package measurement;

import interpolation.InterpolationType;

import interval.NSRealInterval;

import java.util.List;

import number.NSRealNumber;
import number.NSRealNumberFactory;

import signal.RealSampleSignal;
import signal.SampleReal;
import signal.SignalFactory;

import xstl.dto.tre.XStlMeasureFctExprPattern;

import zone.Zone3DList;

/**
 * Measure for integral(expression, pattern): the integral of the signal over each matched
 * segment, with the signal's interpolation (trapezoids when linear, rectangles when step).
 */
public class MeasurementIntegral extends Measurement {

	private static final String M_NAME = "integral";

	public MeasurementIntegral(Zone3DList pattern, RealSampleSignal signal, XStlMeasureFctExprPattern measure) {
		super(pattern, measure, creatName(M_NAME, pattern, signal));
		for (NSRealInterval segment : segmentList) {
			measureList.add(integral(samplesOn(signal, segment)));
		}
		computeStatistics();
	}

	static NSRealNumber integral(List<SampleReal> samples) {
		// The interpolation type is read from the global SignalFactory on each call, not from the
		// signal itself.
		boolean linear = SignalFactory.getInstance().getInterpolationType() == InterpolationType.LINEAR;
		NSRealNumber sum = NSRealNumberFactory.getInstance().createZero();
		// A list with fewer than two samples leaves the sum at zero.
		for (int i = 1; i < samples.size(); i++) {
			SampleReal previous = samples.get(i - 1);
			SampleReal current = samples.get(i);
			// Linear uses the trapezoid mean of both ends, otherwise the left value; e.g. ramp
			// points (5,5) and (7,7) give 6 × 2 = 12.
			NSRealNumber height = linear ? previous.getValue().add(current.getValue()).divide(2) : previous.getValue();
			sum = sum.add(height.times(current.getTime().subtract(previous.getTime())));
		}
		return sum;
	}
}

package measurement;

import interval.NSRealInterval;

import java.util.List;

import number.NSRealNumber;
import number.NSRealNumberFactory;

import signal.RealSampleSignal;
import signal.SampleReal;

import xstl.dto.tre.XStlMeasureFctExprPattern;

import zone.Zone3DList;

/**
 * Measure for average(expression, pattern): the mean value of the signal over each matched
 * segment (its integral over its length; the value itself on a single point).
 */
public class MeasurementAverage extends Measurement {

	private static final String M_NAME = "average";

	public MeasurementAverage(Zone3DList pattern, RealSampleSignal signal, XStlMeasureFctExprPattern measure) {
		super(pattern, measure, creatName(M_NAME, pattern, signal));
		for (NSRealInterval segment : segmentList) {
			List<SampleReal> samples = samplesOn(signal, segment);
			NSRealNumber length = segment.getTo().subtract(segment.getFrom());
			if (length.isGreaterThan(NSRealNumberFactory.getInstance().createZero())) {
				measureList.add(MeasurementIntegral.integral(samples).divide(length));
			} else {
				measureList.add(samples.get(0).getValue());
			}
		}
		computeStatistics();
	}
}

package measurement;

import interval.NSRealInterval;

import signal.RealSampleSignal;

import xstl.dto.tre.XStlMeasureFctExprPattern;

import zone.Zone3DList;

/**
 * Measure for inf(expression, pattern): the least value of the signal on each matched segment.
 */
public class MeasurementInf extends Measurement {

	private static final String M_NAME = "inf";

	public MeasurementInf(Zone3DList pattern, RealSampleSignal signal, XStlMeasureFctExprPattern measure) {
		super(pattern, measure, creatName(M_NAME, pattern, signal));
		for (NSRealInterval segment : segmentList) {
			measureList.add(extremum(samplesOn(signal, segment), false));
		}
		computeStatistics();
	}
}

/*
 * Records each segment's length, computed by the base constructor from the pattern's zones, then
 * derives min, max and average from those lengths.
 */
package measurement;

import interval.NSRealInterval;

import xstl.dto.tre.XStlMeasureDuration;

import zone.Zone3DList;

/**
 * Measure for duration(pattern): the length of each matched segment.
 */
public class MeasurementDuration extends Measurement {

	private static final String M_NAME = "duration";

	public MeasurementDuration(Zone3DList pattern, XStlMeasureDuration measure) {
		super(pattern, measure, creatName(M_NAME, pattern));
		for (NSRealInterval segment : segmentList) {
			// Length is end minus start, so segment [5.0,7.0] gives 2.0.
			measureList.add(segment.getTo().subtract(segment.getFrom()));
		}
		computeStatistics();
	}
}

/*
 * Collects the value of the first sample that samplesOn returns for each inherited segment, and
 * keeps the minimum, maximum and mean of those values.
 */
package measurement;

import interval.NSRealInterval;

import number.NSRealNumber;
import number.NSRealNumberFactory;

import signal.RealSampleSignal;

import xstl.dto.tre.XStlMeasure;

import zone.Zone3DList;

/**
 * Measure for value(ZOI)
 *
 */
public class MeasurementValue extends Measurement {

	private static String M_NAME = "value";
	
	RealSampleSignal signal;
	
	
	
	public MeasurementValue(Zone3DList pattern, RealSampleSignal signal, XStlMeasure measure) {
		super(pattern, measure, creatName(M_NAME, pattern, signal));
		this.signal = signal;
		
		min  = NSRealNumberFactory.getInstance().createPositiveInfinity();
		max  = NSRealNumberFactory.getInstance().createNegativeInfinity();
		average = NSRealNumberFactory.getInstance().createZero();
		
		int i = 0;
		for(NSRealInterval interval : segmentList){
			// Only the first sample of each segment counts, so a segment's later samples do not
			// change the result.
			NSRealNumber value = samplesOn(signal, interval).get(0).getValue();
			measureList.add(value);
			
			if(value.isLessThan(min)){
				min = value;
			}
			if(value.isGreaterThan(max)){
				max = value;
			}
			average = average.add(value);
			i++;
		}
		// The mean is the sum divided by the count, so values 1, 2 and 6 give 3, and no segments
		// give NaN.
		if(i!=0){
			average = average.divide(i);
		}
		else{
			average = NSRealNumberFactory.getInstance().createNaN();
		}
	}
}

/*
 * Collects the start time of each inherited segment into measureList and keeps their minimum,
 * maximum and mean.
 */
package measurement;

import interval.NSRealInterval;

import number.NSRealNumber;
import number.NSRealNumberFactory;

import xstl.dto.tre.XStlMeasure;

import zone.Zone3DList;

/**
 * Measure for time(ZOI)
 *
 */
public class MeasurementTime extends Measurement {

	private static String M_NAME = "time";
	
	public MeasurementTime(Zone3DList pattern, XStlMeasure measure) {
		super(pattern, measure, creatName(M_NAME, pattern));
		
		// Starting min at +infinity and max at -infinity lets the first point replace both.
		min  = NSRealNumberFactory.getInstance().createPositiveInfinity();
		max  = NSRealNumberFactory.getInstance().createNegativeInfinity();
		average = NSRealNumberFactory.getInstance().createZero();
		
		int i = 0;
		for(NSRealInterval interval : segmentList){
			NSRealNumber point = interval.getFrom();
			measureList.add(point);
			
			if(point.isLessThan(min)){
				min = point;
			}
			if(point.isGreaterThan(max)){
				max = point;
			}
			average = average.add(point);
			i++;
		}
		// No segments leaves the mean NaN instead of dividing by zero.
		if(i!=0){
			average = average.divide(i);
		}
		else{
			average = NSRealNumberFactory.getInstance().createNaN();
		}
	}

}

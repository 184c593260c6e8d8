package measurement;

import interpolation.InterpolationUtils;

import interval.NSRealInterval;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import number.NSRealNumber;
import number.NSRealNumberFactory;

import signal.RealSampleSignal;
import signal.SampleReal;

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
			NSRealNumber value = getSup(interval, signal);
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
		if(i!=0){
			average = average.divide(i);
		}
		else{
			average = NSRealNumberFactory.getInstance().createNaN();
		}
	}

	/**
	 * Collects the signal samples around the interval bounds, inserting an interpolated sample
	 * where a bound falls strictly between two sample times. It then returns half the value change
	 * times the time span of a sample pair. An empty or one-sample signal gives zero.
	 */
	private NSRealNumber getSup(NSRealInterval interval, RealSampleSignal signal) {
		List<SampleReal> list = new ArrayList<SampleReal>();
		
		
		NSRealNumber point = null;
	    Iterator<SampleReal> iter = signal.iterator();
	    SampleReal current = null, previous = null;
	    if (iter.hasNext()) {
	      current = iter.next();
	      previous = current;
	    }
	    while(iter.hasNext()){
	    	current = iter.next();
	    	NSRealNumber cTimestamp = current.getTime();
	    	NSRealNumber cValue = current.getValue();
	    	NSRealNumber pTimestamp = previous.getTime();
	    	NSRealNumber pValue = previous.getValue();
	    	list.add(current);
	    	// isEqualTo also compares the non-standard type, so a bound of 2.0+ does not match a
	    	// sample time of 2.0.
	    	if(pTimestamp.isEqualTo(interval.getFrom()) || cTimestamp.isEqualTo(interval.getFrom())){
	    		break;
	    	}
	    	//else begin < current && begin > previous
	    	else if(interval.getFrom().isGreaterThan(pTimestamp) && interval.getFrom().isLessThan(cTimestamp)){
	    		point = interval.getFrom();
	    		NSRealNumber val = InterpolationUtils.interpolate(pTimestamp, cTimestamp, pValue, cValue, point);
	    		list.add(new SampleReal(point, val));
	    		break;
	    	}
	    	previous = current;
	    }

	    // Reuses the same iterator, so the scan for the upper bound starts after the sample where
	    // the lower-bound scan stopped.
	    while(iter.hasNext()){
	    	current = iter.next();
	    	NSRealNumber cTimestamp = current.getTime();
	    	NSRealNumber cValue = current.getValue();
	    	NSRealNumber pTimestamp = previous.getTime();
	    	NSRealNumber pValue = previous.getValue();
	    	list.add(current);
	    	if(pTimestamp.isEqualTo(interval.getTo()) || cTimestamp.isEqualTo(interval.getTo())){
	    		break;
	    	}
	    	else if(interval.getTo().isGreaterThan(pTimestamp) && interval.getTo().isLessThan(cTimestamp)){
	    		point = interval.getTo();
	    		NSRealNumber val = InterpolationUtils.interpolate(pTimestamp, cTimestamp, pValue, cValue, point);
	    		list.add(new SampleReal(point, val));
	    		break;
	    	}
	    	previous = current;
	    }
	    
	    /* calculate the sup */
	    Iterator<SampleReal> sampleIter = list.iterator();
	    SampleReal prevSample = null;
	    SampleReal curSample = null;
	    if (sampleIter.hasNext()) {
	    	prevSample = sampleIter.next();
	    }
	    // Stays zero when fewer than two samples were collected.
	    NSRealNumber output = NSRealNumberFactory.getInstance().createZero();
	    while(sampleIter.hasNext()){
	    	curSample = sampleIter.next();
	    	NSRealNumber cTimestamp = curSample.getTime();
	    	NSRealNumber cValue = curSample.getValue();
	    	NSRealNumber pTimestamp = prevSample.getTime();
	    	NSRealNumber pValue = prevSample.getValue();
	    	
	    	if(pValue.isLessThan(cValue)){
		    					
	    		NSRealNumber x1 = cValue.subtract(pValue);
	    		NSRealNumber x2 = cTimestamp.subtract(pTimestamp);
	    		
	    		
	    		// Example: values 1 to 3 over times 0 to 2 give (3 - 1) * (2 - 0) / 2 = 2.
	    		output = x1.times(x2).divide(NSRealNumberFactory.getInstance().createTwo());
	    	}
	    	else{
	    			// Mirrors the branch above with the value difference reversed, so the value
	    			// factor is never negative.
	    			output = pValue.subtract(cValue).times(cTimestamp.subtract(pTimestamp)).divide(NSRealNumberFactory.getInstance().createTwo());	    				    		
	    	}
	    	prevSample = curSample;
	    }
	    return output;
	}
}

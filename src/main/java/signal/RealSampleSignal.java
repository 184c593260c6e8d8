package signal;

import exceptions.AddSampleException;

import interval.NSRealInterval;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logging.YJLog;

import number.NSRealNumber;
import number.NSRealNumberFactory;

/**
 * Samples are kept in strictly increasing time order. Unlike IntegerSampleSignal, repeated values
 * are kept, and the first and last intervals are single instants.
 */
public class RealSampleSignal  extends Signal implements Iterable<SampleReal> {

	private List<SampleReal> values;
	
	public RealSampleSignal(String name) {
		super(name);
		values = new ArrayList<SampleReal>();
	}
	
	public RealSampleSignal(String name, int initialCapacity) {
		super(name);
		values = new ArrayList<SampleReal>(initialCapacity);
	}
	
	public  SampleReal getFirstSample() {
		// Throws IndexOutOfBoundsException on an empty signal, as do getFirst, getLast and the
		// interval getters.
		return  values.get(0);
	}
	
	
	@Override
	public NSRealInterval getLastInterval() {
		SampleReal last = values.get(values.size() - 1);
		return new NSRealInterval(last.getTime(), last.getTime());				
	}

	@Override
	public NSRealInterval getFirstInterval() {	
		SampleReal first = values.get(0);
		// The interval is only the first sample's instant, whatever follows it.
		return new NSRealInterval(first.getTime(), first.getTime());				
	}

	
	public int size(){
		return values.size();
	}
	
	@Override
	public boolean isConstant() {
		boolean isCst = true;
		Iterator<SampleReal> is = values.iterator();
		if(is.hasNext()) {
			NSRealNumber firstvalue = is.next().getValue();
			while(isCst && is.hasNext()) isCst =  (firstvalue.isEqualTo(is.next().getValue()));
		}
		return isCst;
	}
	
	
	
	public SampleReal getLast() {
		return  values.get(values.size() -1);
	}
	
	public SampleReal getFirst() {
		return values.get(0);
	}
	
	/**
	 * 
	 * @return an iterator over samples
	 */	
	@Override
	public Iterator<SampleReal> iterator() {
		return values.iterator();
	}
	
	
	
	/* This method should be protected, as its usage is dangerous:
	 * To keep the signal invariant (strictly increasing sample times), 
	 * a correct execution implies that NSRealNumber n (time 
	 * of the added sample) is bigger than the time of last sample.
	 * 
	 */
	public boolean add(SampleReal e) {
		// Public and unchecked: the caller must ensure the new time is greater than the last
		// sample's time.
		return values.add(e);
	}
	
	
	public boolean addSafe(SampleReal realSample){
		/* Safely add a sample to the current signal, the signal invariant will be held
		 * by this addition. Safety consists in checking that last sample is strictly before (smaller) 
		 * the new sample.
		 * result: true if successfully added, otherwise false.
		 */
		if(!isEmpty()){
			SampleReal last = getLast();
			// An equal time is rejected too. It is logged as an error and false is returned; no
			// exception is thrown.
			if(!last.getTime().isLessThan(realSample.getTime())){
				YJLog.logg.error("time of last sample  {} is not smaller than {}, ignored addition", last, realSample);						
				return false;			
			}
		}
		return add(realSample);
	}


	@Override
	public void holdUntil(NSRealNumber end) {
		addSafe(new SampleReal(end, getLast().getValue()));
	}

	@Override
	public void addSample(NSRealNumber time, String s) throws AddSampleException {
		try {
			// Only parse errors become AddSampleException. A sample that addSafe refuses is
			// reported only through its log, because the false result is ignored here.
			NSRealNumber value = NSRealNumberFactory.getInstance().createNSRealNumber(s);
			addSafe(new SampleReal(time, value));
		}catch(NumberFormatException  e) {
			String message = 
					new StringBuilder("the string '").append(s).
					append("' can not be interpreted has NSRealNumber, sample @time ").
							append(time).
								append(" ignored").toString();
			YJLog.logg.warn(message);
			throw new AddSampleException(message);
		}	
	}

	@Override
	public void addBusSample(NSRealNumber time, boolean flag, int busBitIndex) throws AddSampleException {
		String message = "addBusSample(NSRealNumber time, boolean flag, int busBitIndex) is not applicable for a RealSampleSignal";
		YJLog.logg.warn(message);
		throw new AddSampleException(message);		
	}

	@Override
	public void addBusSample(NSRealNumber time, String sValue, int radix) throws AddSampleException {
		String message = "addBusSample(NSRealNumber time, String sValue, int radix) is not applicable for a RealSampleSignal";
		YJLog.logg.warn(message);
		throw new AddSampleException(message);
		
	}

	@Override
	public Iterator<? extends Sample> sampleIterator() {
		return iterator();
	}

	@Override
	public boolean isValid() {
		/*
		 * <x> times <x_i>_i0-n is valid iff
		 * 
		 * forall i in 0..n, x_i < x_i+1
		 */
		boolean isValid = true;
		Iterator<SampleReal> iter = iterator();
		if(iter.hasNext()){
			SampleReal previous = iter.next();
			while(iter.hasNext() && isValid){
				SampleReal current = iter.next();
				isValid = (previous.getTime().isLessThan(current.getTime())); 
				if(!isValid)  YJLog.logg.debug("previous {} IS NOT LESS THAN  current {}", previous, current);
				previous = current;
			}
			
		}else{ // an empty signal is considered valid
			YJLog.logg.warn("checking validity of an empty signal: "+this);
		}
		return isValid;
	}

}

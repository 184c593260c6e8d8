/*
 * Holds an integer signal directly as a list of IntervalInteger steps rather than as samples. The
 * string-based addSample and both addBusSample methods log a warning and throw AddSampleException,
 * so entries come in only through the protected add, which checks no ordering. Reads by index need
 * a non-empty list: getFirst, getLast and their interval variants throw IndexOutOfBoundsException
 * when it is empty.
 */
package signal;

import exceptions.AddSampleException;

import interval.NSRealInterval;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logging.YJLog;

import number.NSRealNumber;

public class IntegerSignal  extends Signal implements Iterable<IntervalInteger>{
	
	/**
	 * Steps in insertion order; the comment on add states the ascending order they should keep,
	 * but add appends without checking it.
	 */
	private List<IntervalInteger> values;

	public int size(){
		return values.size();
	}
	
	@Override
	public boolean isConstant() {
		boolean isCst = true;
		Iterator<IntervalInteger> is = values.iterator();
		if(is.hasNext()) {
			// The Long values are unboxed, so == compares numbers, not object references.
			long firstvalue = is.next().getValue();
			while(isCst && is.hasNext()) isCst =  (firstvalue == is.next().getValue());
		}
		return isCst;
	}
	
	@Override
	public NSRealInterval getLastInterval() {
		// The interval is returned as stored in the last step, not rebuilt.
		return values.get(values.size() -1).getInterval();		
	}

	@Override
	public NSRealInterval getFirstInterval() {
		return values.get(0).getInterval();		
	}
	
	public IntervalInteger getLast() {
		return  values.get(values.size() -1);
	}
	
	public IntervalInteger getFirst() {
		return values.get(0);
	}

	public IntervalInteger removeLast() {		
		return values.remove(size() - 1 );
	}
	
	public IntegerSignal(String name) {
		super(name);
		values = new ArrayList<IntervalInteger>();		
	}

	public IntegerSignal(String name, int initialCapacity) {
		super(name);
		values = new ArrayList<IntervalInteger>(initialCapacity);		
	}
	
	/* 
	 * This method is protected, as its usage is dangerous:
	 * To keep the signal invariant (time intervals strictly ascendant), 
	 * a correct execution implies that first this.getLastInterval() < the 
	 * added interval.
	 */
	protected boolean add(IntervalInteger e) {		
		return values.add(e);
	}
	
	/**
	 * 
	 * @return an iterator over the samples that constitute this signal.
	 */	
	@Override
	public Iterator<IntervalInteger> iterator() {
		return values.iterator();
	}
	

	@Override
	public boolean isValid() {
		String msg = "Not Yet Implemented";
		YJLog.logg.error(msg);
		return false;
	}

	@Override
	public void addSample(NSRealNumber time, String sValue) throws AddSampleException{
		// Rejects every call, as do both addBusSample variants below.
		String message = "addSample(NSRealNumber time, String sValue) is not applicable for a IntegerSignal";
		YJLog.logg.warn(message);
		throw new AddSampleException(message);		
	}

	@Override
	public void addBusSample(NSRealNumber time, boolean flag, int busBitIndex) throws AddSampleException{
		String message = "addBusSample(NSRealNumber time, boolean flag, int busBitIndex) is not applicable for a IntegerSignal";
		YJLog.logg.warn(message);
		throw new AddSampleException(message);			

	}

	@Override
	public void addBusSample(NSRealNumber time, String sValue, int radix) throws AddSampleException{
		String message = "addBusSample(NSRealNumber time, String sValue, int radix) is not applicable for a IntegerSignal";
		YJLog.logg.warn(message);
		throw new AddSampleException(message);			
	}

	@Override
	public Iterator<? extends Sample> sampleIterator() {
		String msg = "Not Yet Implemented";
		YJLog.logg.error(msg);
		return null;
	}

}

/*
 * Stores an integer-valued signal as a time-ordered list of samples, each marking a time at which
 * the value changes, and reads them back as step intervals. Text samples come in through addSample
 * or addBusSample, are parsed to long and pass through addSafe, which keeps times strictly
 * increasing and drops repeats of the last value. holdUntil then appends a closing sample.
 * ISIterator, BSIterator, getFirst and getFirstInterval read the list as steps: each value holds
 * from its sample's time up to leftAdjacent() of the next sample's time, and the final sample
 * yields a one-point interval.
 */
package signal;

import exceptions.AddSampleException;

import interval.NSRealInterval;
import interval.NSRealIntervalFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import logging.YJLog;

import number.NSRealNumber;

public class IntegerSampleSignal  extends Signal implements Iterable<SampleInteger> {
	/**
	 * Samples in insertion order; addSafe keeps their times strictly increasing, while add and
	 * holdUntil append without any check.
	 */
	private List<SampleInteger> values;
	
	public int size(){
		return values.size();
	}
	

	@Override
	public boolean isConstant() {
		// True for zero or one sample; otherwise every value is compared with the first, stopping
		// at the first difference.
		boolean isCst = true;
		Iterator<SampleInteger> is = values.iterator();
		if(is.hasNext()) {
			long firstvalue = is.next().getValue();
			while(isCst && is.hasNext()) isCst =  (firstvalue == is.next().getValue());
		}
		return isCst;
	}
	
	
	/**
	 * 
	 * @return the last sample of this signal.
	 */
	protected SampleInteger getLastSample() {
		// An empty list makes size()-1 equal -1, so this and removeLast throw
		// IndexOutOfBoundsException.
		return values.get(size() -1 );
	}
	
	public SampleInteger removeLast() {		
		return values.remove(size() - 1 );
	}

	
	/**
	 * 
	 * @return an iterator over the samples that constitute this signal.
	 */	
	@Override
	public Iterator<SampleInteger> iterator() {
		return values.iterator();
	}
	
	public IntegerSampleSignal(String name) {
		super(name);
		values = new ArrayList<SampleInteger>();
	}
	
	public IntegerSampleSignal(String name, int initialCapacity) {
		super(name);
		values = new ArrayList<SampleInteger>(initialCapacity);
	}
	
	/* This method is protected, as its usage is dangerous:
	 * To keep the signal invariant (strictly increasing sample times), 
	 * a correct execution implies that NSRealNumber n (time 
	 * of the added sample) is bigger than the time of last sample.
	 * 
	 */
	protected boolean add(SampleInteger e) {
		return values.add(e);
	}	

	
	/**
	 * A sample not strictly later than the last is logged and dropped, and one repeating the last
	 * value is dropped silently, so the list records only value changes. With last {5, 3}: {5, 4}
	 * is warned about and ignored, {7, 3} is ignored, and {7, 4} is appended.
	 */
	public void addSafe(SampleInteger sample) {
		if(!isEmpty() ) {
			SampleInteger last = values.get(size() - 1 );
			if(last.getTime().isGreaterOrEqualThan(sample.getTime())) {
				YJLog.logg.warn("time of last sample {} is not smaller than {}, ignored insertion", last, sample);
				return;
			}
			if(last.isValueEqualTo(sample)) return;
		}
		add(sample); 
	}	

	/**
	 * Adds the repeated value that addSafe would drop: it is what makes the last value hold until end.
	 */
	@Override
	public void holdUntil(NSRealNumber end) {
		add(new SampleInteger(end, getLastSample().getValue()));
	}

	@Override
	public NSRealInterval getLastInterval() {
		// Only the last sample's instant is returned because no later sample bounds its value; an
		// empty signal gives the empty interval.
		if(values.isEmpty()) return NSRealIntervalFactory.getEmpty();	
		SampleInteger last = values.get(values.size() - 1);
		return new NSRealInterval(last.getTime(), last.getTime());	
	}

	@Override
	public NSRealInterval getFirstInterval() {	
		if(values.isEmpty()) return NSRealIntervalFactory.getEmpty();	
		SampleInteger first = values.get(0);
		// A single sample has no successor, so its step shrinks to the point at its own time.
		if(values.size() == 1) return new NSRealInterval(first.getTime(), first.getTime());
		SampleInteger second = values.get(1);
		// Ending at leftAdjacent() of the next change keeps this interval from sharing an instant
		// with the following one.
		return new NSRealInterval(first.getTime(), second.getTime().leftAdjacent());
	}
	
	public IntervalInteger getLast() {
		// On an empty signal the value 0 is paired with the empty interval, so callers must test
		// the interval rather than the value.
		if(values.isEmpty()) return new IntervalInteger(NSRealIntervalFactory.getEmpty(), Long.valueOf(0L));	
		SampleInteger last = values.get(values.size() - 1);
		return new IntervalInteger(last.getTime(), last.getTime(), last.getValue());			
	}
	
	public IntervalInteger getFirst() {
		if(values.isEmpty()) return new IntervalInteger(NSRealIntervalFactory.getEmpty(), Long.valueOf(0L));	
		SampleInteger first = values.get(0);
		if(values.size() == 1) return new IntervalInteger(first.getTime(), first.getTime(), first.getValue());
		SampleInteger second = values.get(1);
		return new IntervalInteger(first.getTime(), second.getTime().leftAdjacent(), first.getValue());			
	}
	
	
	@Override
	public void addSample(NSRealNumber time, String s) throws AddSampleException{		
		try {
			// Decimal only: Long.parseLong rejects text such as "0x1F" or "1.5". A sample that
			// parses can still be discarded by addSafe without any exception.
			long value = Long.parseLong(s);	
			addSafe(new SampleInteger(time, value));
		}catch(NumberFormatException  e) {
			String message = 
					new StringBuilder("the string '").append(s).
					append("' can not be interpreted has Long, sample @time ").
							append(time).
								append(" ignored").toString();
			YJLog.logg.warn(message);
			throw new AddSampleException(message);
		}		
	}

	@Override
	public void addBusSample(NSRealNumber time, boolean flag, int busBitIndex) throws AddSampleException{
		String message = "addBusSample(NSRealNumber, boolean, int) is not applicable for a IntegerSampleSignal";
		YJLog.logg.warn(message);
		throw new AddSampleException(message);
	}

	@Override
	public void addBusSample(NSRealNumber time, String sValue, int radix) throws AddSampleException{
		try {
			// sValue is read in the given radix, so "ff" with radix 16 gives 255 and "101" with
			// radix 2 gives 5.
			long value = Long.parseLong(sValue, radix);		
			addSafe(new SampleInteger(time, value));
		}catch(NumberFormatException  e) {
			String message = 
					new StringBuilder("the string '").append(sValue).
					append("' can not be interpreted has Long, sample @time ").
							append(time).
								append(" ignored").toString();
			YJLog.logg.warn(message);
			throw new AddSampleException(message);
		}			
	}

	/**
	 * Turns the samples into consecutive step intervals. With samples {0, 1} and {5, 2}, the first
	 * next() gives {[0, leftAdjacent(5)]=1} and the second gives {[5, 5]=2}. It walks the live
	 * list, so adding samples during iteration makes ArrayList's iterator throw
	 * ConcurrentModificationException.
	 */
	public class ISIterator implements Iterator<IntervalInteger> {
		private Iterator<SampleInteger> iter;
		/**
		 * Sample whose interval the next call returns; null when the list is empty or after the
		 * last interval has been returned.
		 */
		private SampleInteger previous = null;
		private boolean hasNext = false;
		public ISIterator(){
			iter = values.iterator();
			if(iter.hasNext()) {
				hasNext = true;
				previous = iter.next();
			}
		}
		
		@Override
		public boolean hasNext() { 
			if(previous == null) return false;
			return hasNext;
		}

		@Override
		public IntervalInteger next() {
			IntervalInteger res;			
			if(previous == null) throw new NoSuchElementException();
			// A following sample exists, so its time bounds the current step and it becomes the
			// pending sample.
			if(iter.hasNext()) {
				SampleInteger current = iter.next();
				NSRealNumber to = current.getTime(); 
				res = new IntervalInteger(previous.getTime(), to.leftAdjacent(), previous.getValue());
				previous = current;
			}else { // it's the last iteration
				// Nothing follows, so the last value covers only its own instant.
				res = new IntervalInteger(previous.getTime(), previous.getTime(), previous.getValue());
				previous = null;	
				hasNext = false;
			}
			return res;
		}
	}
		
	/**
	 * Produces the same interval sequence as ISIterator over the same samples.
	 */
	public class BSIterator implements Iterator<IntervalInteger> {
		private Iterator<SampleInteger> iter;
		private SampleInteger previous = null;
		private boolean hasNext = false;
		public BSIterator(){
			iter = values.iterator();
			if(iter.hasNext()) {
				hasNext = true;
				previous = iter.next();
			}
		}
		@Override
		public boolean hasNext() { 
			if(previous == null) return false;
			return hasNext;
		}

		@Override
		public IntervalInteger next() {
			IntervalInteger res;			
			if(previous == null) throw new NoSuchElementException();
			if(iter.hasNext()) {
				SampleInteger current = iter.next();
				NSRealNumber to = current.getTime(); 
				res = new IntervalInteger(previous.getTime(), to.leftAdjacent(), previous.getValue());
				previous = current;
			}else { // it's the last iteration
				res = new IntervalInteger(previous.getTime(), previous.getTime(), previous.getValue());
				previous = null;	
				hasNext = false;
			}
			return res;
		}
	}
	
	
	public Iterator<IntervalInteger> intervalIterator(){
		return new ISIterator();
	}
	
	public Iterator<IntervalInteger> booleanIntervalIterator(){
		return new BSIterator();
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
		Iterator<SampleInteger> iter = iterator();
		// Stops at the first pair whose times are not strictly increasing: times 1, 3, 3 fail at
		// the second pair. A single sample is valid.
		if(iter.hasNext()){
			SampleInteger previous = iter.next();
			while(iter.hasNext() && isValid){
				SampleInteger current = iter.next();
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

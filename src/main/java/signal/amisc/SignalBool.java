/*
 * Stores a Boolean step signal as a time-ordered list of SampleBoolean, where each sample gives
 * the value the signal takes from its time onward. Samples come in through addSample, which parses
 * strings and passes the result to addSafe. addSafe drops, with a logged error, any sample that is
 * not strictly later than the current last one. An interval form of addSafe appends the sample
 * that closes a given IntervalBoolean. BSIterator walks the same list and turns each pair of
 * consecutive samples into an interval that ends just before the later sample's time. The first
 * and last accessors, isValid and isConstant all read that list without changing it.
 */
package signal.amisc;

import exceptions.AddSampleException;

import interval.NSRealInterval;
import interval.NSRealIntervalFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import logging.YJLog;

import number.NSRealNumber;
import number.NSRealNumberFactory;

import signal.IntervalBoolean;
import signal.Sample;
import signal.SampleBoolean;
import signal.Signal;

/**
 * 
 * A list of samples (pair [time, value]) to represent a Boolean step signal
 *
 *
 */
public class SignalBool extends Signal implements Iterable<SampleBoolean>
{
    // The list of samples
    private List<SampleBoolean> values;

    // -----------------------------------------------------------------------
    // Inner class BSIterator
    // -----------------------------------------------------------------------    
    
    public class BSIterator implements Iterator<IntervalBoolean>
    {
        /**
         * Cursor over the outer signal's sample list; it is always one sample ahead of the
         * interval held in next.
         */
        private Iterator<SampleBoolean> iter;
        /**
         * The sample whose time opens the next interval to be built; its value is that interval's
         * value.
         */
        private SampleBoolean previous  = null;
        /**
         * Interval that the following next() call will return; null means the iteration is over,
         * which is the only thing hasNext checks.
         */
        private IntervalBoolean next = null;

        // -------------------------------------------------------------------
        // Constructor
        // -------------------------------------------------------------------
        
        public BSIterator()
        {
            // The constructor does the first step of the look-ahead: it fills next so that hasNext
            // is correct before next() is ever called.
            this.iter = values.iterator();
            if (isEmpty())
            {
                this.next = null;
            }
            else if (isSingleton())
            {
                this.previous = this.iter.next();
                // A lone sample has no later sample to close it, so it yields a single point
                // interval [t, t], and only when its time passes isStandard. Otherwise no interval
                // is produced.
                if (this.previous.getTime().isStandard())
                    this.next = new IntervalBoolean(this.previous.getTime(), this.previous.getTime(), this.previous.getValue());
            }
            else
            {
                // With two or more samples, the first interval runs from the first sample's time
                // up to the point just left of the second sample's time. For example, samples
                // (0,true),(5,false),(9,true) give [0, leftAdjacent(5)] true here.
                this.previous = this.iter.next();
                SampleBoolean current = this.iter.next();
                
                this.next = new IntervalBoolean(this.previous.getTime(), 
                                                current.getTime().leftAdjacent(), 
                                                this.previous.getValue());
                // The second sample becomes the opener of the following interval. It has already
                // been consumed from iter, so next() starts reading at the third sample.
                this.previous = current;
            }
        }

        // -------------------------------------------------------------------
        // Methods
        // -------------------------------------------------------------------
        
        @Override
        public boolean hasNext()
        {
            if (this.next != null)
                return(true);
            
            return(false);
        }

        @Override
        public IntervalBoolean next()
        {
            // The prepared interval is returned, and the one after it is built before returning,
            // which keeps the look-ahead one step ahead.
            if (this.next == null)
                throw(new NoSuchElementException());
                
            IntervalBoolean res = this.next;
            
            // Continuing the example, the call that returns [0, leftAdjacent(5)] reads sample 9
            // and prepares [5, leftAdjacent(9)] false. The next call finds iter exhausted and sets
            // next to null. The final sample only closes the interval before it and yields none of
            // its own.
            if (this.iter.hasNext())
            {
                SampleBoolean current = this.iter.next();
                NSRealNumber to = current.getTime();
                
                this.next = new IntervalBoolean(this.previous.getTime(), 
                                                to.leftAdjacent(), 
                                                this.previous.getValue());
                this.previous = current;
            }
            else
            {
                this.next = null;
            }
            
            return(res);
        }
    }    
       
    // -----------------------------------------------------------------------
    // Constructor
    // -----------------------------------------------------------------------
    
    public SignalBool(String name, int initialCapacity)
    {
        super(name);
        // The list starts empty; initialCapacity only presizes the ArrayList's storage.
        this.values = new ArrayList<SampleBoolean>(initialCapacity);
    }
    
    public SignalBool(String name)
    {
        super(name);
        this.values = new ArrayList<SampleBoolean>();
    }

    // -------------------------------------------------------------------
    // Methods inherited from Signal
    // -------------------------------------------------------------------       
    
    @Override
    public boolean isConstant()
    {
        // An empty or one-sample signal counts as constant because the loop below never runs.
        boolean isCst = true;

        // check that every value equals the first one
        Iterator<SampleBoolean> is = this.values.iterator();
        if (is.hasNext())
        {
            boolean firstvalue = is.next().getValue();
            // Stops at the first sample whose value differs from the first sample's value.
            while ((isCst) && is.hasNext())
                isCst = (firstvalue == is.next().getValue());
        }
        
        return(isCst);
    }

    @Override
    public int size()
    {
        return(this.values.size());
    }

    public SampleBoolean getFirst()
    {
        // Throws IndexOutOfBoundsException on an empty signal, and so do getLast and removeLast.
        return(this.values.get(0));
    }
    
    public SampleBoolean getLast()
    {
        return(this.values.get(this.size()-1));
    }
    
    public SampleBoolean removeLast()
    {
        return(this.values.remove(this.size()-1));
    }
    
    @Override
    public Iterator<SampleBoolean> iterator()
    {
        return(this.values.iterator());
    }
    
    public ListIterator<SampleBoolean> listIterator()
    {
        return(this.values.listIterator());
    }
    
    /**
     * Appends with no checks on order or value; callers inside the class are expected to enforce
     * the ordering, as addSafe does.
     */
    protected boolean add(SampleBoolean e)
    {
        return(this.values.add(e));  
    }

    public void addSafe(SampleBoolean sample)
    {
        // Only the last sample is compared, which is enough to keep the whole list ordered as long
        // as every insert goes through here.
        if (this.isEmpty() == false)
        {
            SampleBoolean last = this.values.get(this.size()-1);
            // Equal times are rejected too. If the last sample is at 5, a new sample at 5 is
            // logged and dropped, while one at 6 is appended. A dropped sample does not throw, so
            // the caller gets no signal of failure.
            if (last.getTime().isGreaterOrEqualThan(sample.getTime()))
            {
                YJLog.logg.error("time of last sample {} is not smaller than {}, insertion ignored.", last, sample);
                return;
            }
        }
        this.add(sample);
    }
    
    public void addSafe(IntervalBoolean boolInter)
    {
        // On an empty signal the interval becomes two samples: its value at its from time, and the
        // opposite value just right of its to time, which closes the step. For example, [0,4] true
        // becomes (0,true),(rightAdjacent(4),false).
        if (this.isEmpty() == true)
        {
            // the list is empty, add the interval as its first two samples
            this.add(new SampleBoolean(boolInter.getFrom(), boolInter.getValue()));
            this.add(new SampleBoolean(boolInter.getTo().rightAdjacent(), !boolInter.getValue()));  
        }
        else
        {
            // the list is not empty, the interval should start at the time of the last sample
            SampleBoolean last = this.getLast();
            // A non-empty signal can only be extended by an interval that starts exactly at the
            // last sample's time with the same value. That earlier sample already opens the
            // interval, so only the closing sample is appended. For example, after
            // (rightAdjacent(4),false), the interval [rightAdjacent(4),7] false appends
            // (rightAdjacent(7),true).
            int comparison = last.getTime().compareTo(boolInter.getFrom());
            if (comparison > 0) // last.getTime() > time
                YJLog.logg.error("time of last sample {} is greater than the from of interval {}, insertion ignored.", last, boolInter);
            else if (comparison < 0) // last.getTime() < time
                YJLog.logg.error("time of last sample {} is less than the from of interval {}, insertion ignored.", last, boolInter);
            else if (last.getValue() != boolInter.getValue())
                YJLog.logg.error("value of last sample {} is not equal to the value of interval {}, insertion ignored.", last, boolInter);
            else
                this.add(new SampleBoolean(boolInter.getTo().rightAdjacent(), !boolInter.getValue()));
        }
    }

    @Override
    public void addSample(String sTime, String sValue) throws AddSampleException
    {
        try
        {
            // Only a time string that fails to parse ends up in the catch below. An
            // AddSampleException thrown by the inner addSample passes through unchanged.
            NSRealNumber time = NSRealNumberFactory.getInstance().createNSRealNumber(sTime);
            this.addSample(time, sValue);
        }
        catch(NumberFormatException e)
        {
            // The failed time string is reported, then rethrown as AddSampleException so the
            // caller learns that the sample was dropped.
            String message = new StringBuilder().append("the string '")
                                                .append(sTime)
                                                .append("' can not be interpreted has a NSRealNumber, sample @time ")
                                                .append(sTime)
                                                .append(" ignored").toString();
            YJLog.logg.warn(message);            
            throw(new AddSampleException(message));
        }
    }    
    
    @Override
    public void addSample(NSRealNumber time, String s) throws AddSampleException
    {
        try
        {
            Boolean value = false;
            // The string "1" means true. Any other string goes to Boolean.valueOf, which gives
            // true only for "true" ignoring case, and false for everything else, null included.
            if (s != null && s.equals("1"))
            	value = true;
            else
            	value = Boolean.valueOf(s);
        	// Ordering is checked inside addSafe. An out-of-order sample is only logged there and
        	// does not throw.
        	this.addSafe(new SampleBoolean(time, value));
        }
        catch(NumberFormatException e)
        {
            String message = new StringBuilder().append("the string '")
                                                .append(s)
                                                .append("' can not be interpreted has Boolean, sample @time ")
                                                .append(time)
                                                .append(" ignored").toString();
            YJLog.logg.warn(message);            
            throw(new AddSampleException(message));
        }
    }

    @Override
    public Iterator<? extends Sample> sampleIterator()
    {
        // Iterates the raw samples, not the intervals that intervalIterator builds.
        return(this.iterator());
    }

    /**
     * Get the last interval of a signal, i.e. the interval of NSRealNumbers 
     * associated to the last sample.
     * 
     * @return the last interval or an empty interval
     */
    @Override
    public NSRealInterval getLastInterval()
    {
        // if the list of values is empty
        if (this.values.isEmpty())
            return(NSRealIntervalFactory.getEmpty());
        
        SampleBoolean last = this.values.get(this.values.size()-1);

        // The last sample has no successor to bound it, so its interval is the single point at its
        // own time.
        return(new NSRealInterval(last.getTime(), last.getTime()));
    }
    
    /**
     * Get the first interval of a signal, ie the interval of NSRealNumbers 
     * associated to the first sample.
     * 
     * @return the first interval or an empty interval
     */
    @Override
    public NSRealInterval getFirstInterval()
    {
        // if the list of values is empty
        if (this.values.isEmpty())
            return(NSRealIntervalFactory.getEmpty());
        
        SampleBoolean first = this.values.get(0);
        // if the list of values contains exactly one element
        if (this.values.size() == 1)
            return(new NSRealInterval(first.getTime(), first.getTime()));
        
        // the list of values contains at least two elements
        SampleBoolean second = this.values.get(1);
        // The first value holds until just before the second sample's time, so the interval's
        // upper end is that time's left neighbour.
        return(new NSRealInterval(first.getTime(), second.getTime().leftAdjacent()));
    }
        
    // -------------------------------------------------------------------
    // Methods specifics to SignalBool
    // -------------------------------------------------------------------
    
    public Iterator<IntervalBoolean> intervalIterator()
    {
        // Each call returns a fresh BSIterator positioned at the first interval. It reads the live
        // list, so the list should not change while the iterator is in use.
        return(new BSIterator());
    }

    public IntervalBoolean getLastBooleanInterval()
    {
        // An empty signal yields an empty interval carrying false instead of throwing.
        if (this.values.isEmpty())
            return(new IntervalBoolean(NSRealIntervalFactory.getEmpty(), false));

        SampleBoolean last = this.values.get(this.values.size()-1);
        // Like getLastInterval, the last sample gives a point interval at its time, here carrying
        // its value.
        return(new IntervalBoolean(last.getTime(), last.getTime(), last.getValue()));        
    }
    
    public IntervalBoolean removeLastBooleanInterval()
    {
        // Throws IndexOutOfBoundsException on an empty signal, with no empty-signal guard.
        SampleBoolean last = this.values.remove(this.size()-1);
        return(new IntervalBoolean(last.getTime(), last.getTime(), last.getValue()));        
    }
    
    public IntervalBoolean getFirstBooleanInterval()
    {
        if (this.values.isEmpty())
            return(new IntervalBoolean(NSRealIntervalFactory.getEmpty(), false));
        
        SampleBoolean first = this.values.get(0);
        if (this.values.size() == 1)
            return(new IntervalBoolean(first.getTime(), first.getTime(), first.getValue()));
        SampleBoolean second = this.values.get(1);
        // The first sample's value holds from its time up to just before the second sample's time.
        return(new IntervalBoolean(first.getTime(), second.getTime().leftAdjacent(), first.getValue()));
    }  
    
	/**
	 * Check if the Signal is valid.
	 * 
	 * A signal is valid if the sample times are strictly increasing and
	 * consecutive samples have different values.
	 * 
	 * @return the result of the validity test
	 */
	@Override
	public boolean isValid()
	{
		// An empty signal is reported as valid; only a warning is logged.
		boolean valid = true;

		Iterator<SampleBoolean> iter = this.iterator();
        if (iter.hasNext())
        {
        	// check if the time in the sample are increasing
        	SampleBoolean prev = iter.next();
        	while((iter.hasNext() == true) && (valid == true))
        	{
        		SampleBoolean curr = iter.next();
		        // Times must rise strictly and consecutive values must differ. For example,
		        // (0,true),(5,true) fails on the values, and (5,true),(5,false) fails on the
		        // times. The loop stops at the first failing pair.
		        valid = prev.getTime().isLessThan(curr.getTime());
		        // check if the values are different
		        valid = valid && (prev.getValue() != curr.getValue());
		        prev = curr;
        	}
        }
        else
            YJLog.logg.warn(new StringBuilder().append("checking validity of an empty signal: ")
                                               .append(this).toString());
        
		return(valid);
	}

    @Override
    public void addBusSample(NSRealNumber time, String sValue, int radix) throws AddSampleException
    {
        // A single Boolean signal has no bus bits, so both bus forms always log a warning and
        // throw AddSampleException.
        String message = "addBusSample(NSRealNumber time, String sValue, int radix) is not applicable for a SignalBool";
        YJLog.logg.warn(message);            
        throw(new AddSampleException(message));
    }

    @Override
    public void addBusSample(NSRealNumber time, boolean flag, int busBitIndex) throws AddSampleException
    {
        String message = "addBusSample(NSRealNumber time, boolean flag, int busBitIndex) is not applicable for a SignalBool";
        YJLog.logg.warn(message);            
        throw(new AddSampleException(message));
    }
}

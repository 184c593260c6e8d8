/*
 * Holds a Boolean step signal as an ArrayList of SampleBoolean kept in strictly increasing time
 * order, each sample marking when the signal takes its value. New samples pass through addSafe,
 * which compares them only with the current last sample and logs and drops any that are not later.
 * The interval form of addSafe appends the sample that closes an IntervalBoolean. The inner
 * BSIterator reads the list two samples at a time and emits each step as an interval ending just
 * left of the next sample's time. The first and last accessors and isValid derive their results
 * from the same list.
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
public class SignalBool2 extends Signal implements Iterable<SampleBoolean>
{
    // The list of samples
    private List<SampleBoolean> values;

    // -----------------------------------------------------------------------
    // Inner class BSIterator
    // -----------------------------------------------------------------------    
    
    public class BSIterator implements Iterator<IntervalBoolean>
    {
        /**
         * Iterator over the outer signal's sample list, kept one sample ahead of the prepared
         * interval.
         */
        private Iterator<SampleBoolean> iter;
        /**
         * The sample that opens the interval to be built next; it supplies that interval's start
         * time and value.
         */
        private SampleBoolean previous  = null;
        /**
         * The interval the following next() call will return; hasNext only tests whether it is
         * non-null.
         */
        private IntervalBoolean next = null;

        // -------------------------------------------------------------------
        // Constructor
        // -------------------------------------------------------------------
        
        public BSIterator()
        {
            // The first interval is built here so that hasNext answers correctly before any call
            // to next().
            this.iter = values.iterator();
            if (isEmpty())
            {
                this.next = null;
            }
            else if (isSingleton())
            {
                this.previous = this.iter.next();
                // A single sample is emitted as the point interval [t, t], and only if its time
                // passes isStandard. Otherwise the iteration is empty from the start.
                if (this.previous.getTime().isStandard())
                    this.next = new IntervalBoolean(this.previous.getTime(), this.previous.getTime(), this.previous.getValue());
            }
            else
            {
                // With samples (0,true),(5,false),(9,true) the first interval is [0,
                // leftAdjacent(5)] true. This branch reads two samples, so it depends on the
                // earlier checks having caught sizes zero and one.
                this.previous = this.iter.next();
                SampleBoolean current = this.iter.next();
                
                this.next = new IntervalBoolean(this.previous.getTime(), 
                                                current.getTime().leftAdjacent(), 
                                                this.previous.getValue());
                // The second sample will open the following interval; iter now points at the third
                // sample.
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
            // Hands back the prepared interval and builds its successor, if any, before returning.
            if (this.next == null)
                throw(new NoSuchElementException());
                
            IntervalBoolean res = this.next;
            
            // In the example, returning the first interval prepares [5, leftAdjacent(9)] false.
            // The next call finds no more samples and ends the iteration. The last sample
            // therefore closes an interval but never opens one.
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
    
    public SignalBool2(String name, int initialCapacity)
    {
        super(name);
        // initialCapacity only presizes the backing ArrayList; the signal still starts with no
        // samples.
        this.values = new ArrayList<SampleBoolean>(initialCapacity);
    }
    
    public SignalBool2(String name)
    {
        super(name);
        this.values = new ArrayList<SampleBoolean>();
    }

    // -------------------------------------------------------------------
    // Methods inherited from Signal
    // -------------------------------------------------------------------       
    
    @Override
    public int size()
    {
        return(this.values.size());
    }

    @Override
    public boolean isConstant()
    {
        // Empty and single-sample signals are constant, since there is nothing to compare.
        boolean isCst = true;

        // check that every value equals the first one
        Iterator<SampleBoolean> is = this.values.iterator();
        if (is.hasNext())
        {
            boolean firstvalue = is.next().getValue();
            while ((isCst) && is.hasNext())
                isCst = (firstvalue == is.next().getValue());
        }
        
        return(isCst);
    }

    public SampleBoolean getFirst()
    {
        // Like getLast and removeLast, this throws IndexOutOfBoundsException when there are no
        // samples.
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
     * Unchecked append; ordering is left to callers such as addSafe.
     */
    protected boolean add(SampleBoolean e)
    {
        return(this.values.add(e));  
    }

    public void addSafe(SampleBoolean sample)
    {
        if (this.isEmpty() == false)
        {
            SampleBoolean last = this.values.get(this.size()-1);
            // A time equal to the last one is also rejected. With the last sample at 5, a sample
            // at 5 is dropped and one at 6 is kept. Rejection is only logged and does not throw.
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
        // An empty signal takes the interval as an opening sample at its from time and a closing
        // sample with the negated value at rightAdjacent(to). For example, [0,4] true becomes
        // (0,true),(rightAdjacent(4),false).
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
            // When the signal is not empty, the interval must begin exactly at the last sample's
            // time and carry the same value, because that sample already opens it. Any mismatch is
            // logged and ignored, and otherwise only the closing sample is added.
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

        // The last sample has nothing after it to end its step, so only the point at its own time
        // is returned.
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
        // The first step ends just before the second sample's time.
        return(new NSRealInterval(first.getTime(), second.getTime().leftAdjacent()));
    }
        
    // -------------------------------------------------------------------
    // Methods specifics to SignalBool2
    // -------------------------------------------------------------------
    
    public Iterator<IntervalBoolean> intervalIterator()
    {
        // Returns a fresh interval iterator over the live sample list, so the list should stay
        // unchanged while the iterator is in use.
        return(new BSIterator());
    }

    public IntervalBoolean getLastBooleanInterval()
    {
        // When there are no samples, this returns an empty interval with the value false.
        if (this.values.isEmpty())
            return(new IntervalBoolean(NSRealIntervalFactory.getEmpty(), false));

        SampleBoolean last = this.values.get(this.values.size()-1);
        return(new IntervalBoolean(last.getTime(), last.getTime(), last.getValue()));        
    }
    
    /**
     * Removes the last sample and returns it as a point interval. Throws IndexOutOfBoundsException
     * when the signal is empty.
     */
    public IntervalBoolean removeLastBooleanInterval()
    {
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
        // The interval runs from the first sample's time to the left neighbour of the second's,
        // with the first sample's value.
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
		// Starts as valid, so an empty or single-sample signal passes; the empty case also logs a
		// warning.
		boolean valid = true;

		Iterator<SampleBoolean> iter = this.iterator();
        if (iter.hasNext())
        {
        	// check if the time in the sample are increasing
        	SampleBoolean prev = iter.next();
        	while((iter.hasNext() == true) && (valid == true))
        	{
        		SampleBoolean curr = iter.next();
		        // Each consecutive pair needs a strictly later time and a flipped value. For
		        // example, (0,true),(3,true) fails because the values repeat. The loop exits at
		        // the first failure.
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
    public void addSample(String sTime, String sValue) throws AddSampleException
    {
        try
        {
            // A NumberFormatException from parsing the time is caught below. An AddSampleException
            // from the inner call propagates unchanged.
            NSRealNumber time = NSRealNumberFactory.getInstance().createNSRealNumber(sTime);
            this.addSample(time, sValue);
        }
        catch(NumberFormatException e)
        {
            // The bad time string is logged and rethrown as AddSampleException, so the caller
            // knows the sample was not stored.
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
            // Treats "1" as true and otherwise uses Boolean.valueOf, which is true only for "true"
            // in any case and false for any other string or null.
            if (s != null && s.equals("1"))
            	value = true;
            else
            	value = Boolean.valueOf(s);
        	// An out-of-order sample is silently dropped inside addSafe, apart from a logged
        	// error.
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
    public void addBusSample(NSRealNumber time, String sValue, int radix) throws AddSampleException
    {
    }

    @Override
    public void addBusSample(NSRealNumber time, boolean flag, int busBitIndex) throws AddSampleException
    {
    }

    @Override
    public Iterator<? extends Sample> sampleIterator()
    {
        return null;
    }
}

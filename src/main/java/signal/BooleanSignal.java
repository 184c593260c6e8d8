package signal;

import exceptions.AddSampleException;

import interval.AllenRelation;
import interval.NSRealInterval;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import logging.YJLog;

import number.NSRealNumber;

/**
 * This class represents the class of logical signal two consecutive intervals have different values in order to avoid redundancy
 * 
 */
public class BooleanSignal extends Signal implements Iterable<IntervalBoolean> {

    /**
     * values representing the sample
     */
    private List<IntervalBoolean> values;

    /**
     * Private class representing an iterator for a Boolean Signal
     * 
     * 
     */
    private class BIterator implements Iterator<SampleBoolean> {
        // the real iterator
        private Iterator<IntervalBoolean> iter;
        // remember the previous value
        IntervalBoolean previous = null;
        // the sample returned by the next call to next()
        private SampleBoolean next = null;

        /**
         * Constructor, initialization Get the iterator and fetch the first interval
         */
        public BIterator() {
            // The first sample sits at the start of the first interval. The interval is kept in
            // previous so that a closing sample can follow it.
            this.iter = BooleanSignal.this.values.iterator();
            if (this.iter.hasNext()) {
                this.previous = this.iter.next();
                this.next = new SampleBoolean(this.previous.getFrom(), this.previous.getValue());
            }
        }

        @Override
        public boolean hasNext() {
            if (this.next != null) {
                return true;
            }
            return false;
        }

        @Override
        public SampleBoolean next() {
            if (this.next == null) {// no next
                throw new NoSuchElementException();
            }
            // return value of the next sample
            SampleBoolean res = this.next;

            // calculate the next value
            if (this.iter.hasNext()) {// next is the next or the last sample
                // Every interval contributes one sample, taken at its start time with its value.
                this.previous = this.iter.next();
                this.next = new SampleBoolean(this.previous.getFrom(), this.previous.getValue());
            } else if (this.previous == null) {
                this.next = null;
            } else if (this.previous.getInterval().isPoint()) {
                this.next = null;
            } else {// interval has at least two elements
                // add one last sample
                this.next = new SampleBoolean(this.previous.getTo().rightAdjacent(), !this.previous.getValue());
                // Clearing previous makes the following call end the iteration.
                this.previous = null;
            }
            return res;
        }

    }

    /**
     * Constructor with name
     * 
     * @param name
     */
    public BooleanSignal(final String name) {
        super(name);
        this.values = new ArrayList<>();
    }

    /**
     * constructor with capacity initialization
     * 
     * @param name
     * @param initialCapacity
     */
    public BooleanSignal(final String name, final int initialCapacity) {
        super(name);
        this.values = new ArrayList<>(initialCapacity);
    }

    @Override
    public boolean isConstant() {
        // Because consecutive intervals always differ in value, only one interval means constant.
        // An empty signal is not constant here.
        if (this.size() == 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int size() {
        return this.getValues().size();
    }

    /**
     * @return the interval of the last value
     */
    @Override
    public NSRealInterval getLastInterval() {
        return this.getLast().getInterval();
    }

    /**
     * @return the interval of the first value
     */
    @Override
    public NSRealInterval getFirstInterval() {
        return this.getFirst().getInterval();
    }

    /**
     * @return the most recent value of the Boolean Signal
     */
    public IntervalBoolean getLast() {
        if (this.isEmpty()) {
            // Returns null when the signal is empty, not an empty interval.
            return null;
        }
        return this.getValues().get(this.size() - 1);
    }

    /**
     * return the first recorded IntervalBoolean (timely)
     * 
     * @return the older value of this signal
     */
    public IntervalBoolean getFirst() {
        if (this.isEmpty()) {
            return null;
        }
        return this.getValues().get(0);
    }

    /**
     * remove and return the last value (timely) of this signal
     * 
     * @return last value
     */
    public IntervalBoolean removeLast() {
        // On an empty signal this throws IndexOutOfBoundsException.
        return this.getValues().remove(this.size() - 1);
    }

    /**
     * just an add in the list, signal add with no verification operation
     * 
     * @param e
     * @return add status
     */
    public boolean add(IntervalBoolean e) {
        // This skips the meet and merge checks, so the caller must keep intervals contiguous with
        // alternating values.
        return this.getValues().add(e);
    }

    /**
     * Possible to add a new interval at the end (ordered by time)
     * 
     * @param interval
     */
    public void addSafe(IntervalBoolean interval) {
        if (this.isEmpty() == false) {
            IntervalBoolean last = this.getLast();
            // The new interval must meet the last one in the Allen sense. Gaps and overlaps are
            // logged and dropped.
            if (!last.getInterval().isMeets(interval.getInterval())) {
                YJLog.logg.warn("interval{} do not meets lastInterval{}, insertion ignored", interval, last);
                return;
            } else { // join intervalBoolean
                // Equal values are merged into one interval, which keeps consecutive values
                // different. For example, [0,a] true followed by a meeting interval ending at b
                // with true becomes [0,b] true.
                if (last.getValue() == interval.getValue()) {
                    this.removeLast();
                    interval = new IntervalBoolean(last.getFrom(), interval.getTo(), last.getValue());
                }
            }
        }
        this.add(interval);
        return;
    }

    /**
     * @param intervalB
     * @param domain
     */
    public void addSafe(IntervalBoolean intervalB, NSRealInterval domain) {
        if (this.isEmpty() == false) {
            IntervalBoolean last = this.getLast();
            // Unlike addSafe(IntervalBoolean), this version drops an interval that does not meet
            // without writing a log entry.
            if (!last.getInterval().isMeets(intervalB.getInterval())) {
                return;
            } else { // join intervalBoolean
                if (last.getValue() == intervalB.getValue()) {
                    this.removeLast();
                    intervalB = new IntervalBoolean(last.getFrom(), intervalB.getTo(), last.getValue());
                }
            }
        }
        this.add(intervalB);
        return;
    }

    /**
     * iterator which is able to remove element
     * 
     * @return the iterator
     */
    @Override
    public Iterator<IntervalBoolean> iterator() {
        // This is the backing list's own iterator, so remove() changes the signal directly.
        return this.getValues().iterator();
    }

    /**
     * Return a ListIterator over the values
     * 
     * @return a ListIterator
     */
    public ListIterator<IntervalBoolean> listIterator() {
        return this.getValues().listIterator(0);
    }

    /**
     * The same ListIterator method from List returning a ListIterator
     * 
     * @param index
     *            Index of first element to be returned from the list iterator (by a call to next)
     * @return the list iterator of the values, starting at the position being indicated by index
     */
    public ListIterator<IntervalBoolean> listIterator(int index) {
        return this.getValues().listIterator(index);
    }

    /**
     * search sequentially to determine if this set and that set share same Intervals with same bool values
     * 
     * @param that
     * @return true if both signals have the same intervals and values
     */
    public boolean hasSameIntervalBoolean(final BooleanSignal that) {
        if (that == null) {
            return false;
        }
        // Sizes are compared first, so iterThat.next() never runs past its end in the loop.
        if (this.size() != that.size()) {
            return false;
        }
        boolean same = true;
        Iterator<IntervalBoolean> iterThis = this.iterator();
        Iterator<IntervalBoolean> iterThat = that.iterator();

        while (same && iterThis.hasNext()) {
            IntervalBoolean valThis = iterThis.next();
            IntervalBoolean valThat = iterThat.next();
            same = valThis.isEqualTo(valThat);
        }
        return same;
    }

    /**
     * WARNING: not possible to store contiguous interval with same values
     * 
     * @return dbug: warn the interval values contains errors
     */
    @Override
    public boolean isValid() {
        boolean isValid = true;
        Iterator<IntervalBoolean> iter = this.iterator();
        if (iter.hasNext()) {// nice case
            IntervalBoolean previous = iter.next();
            while (iter.hasNext() && isValid) {
                IntervalBoolean current = iter.next();
                // The Allen relation is computed only for the debug message. Validity depends on
                // meets alone.
                AllenRelation ar = previous.getInterval().allenRelation(current.getInterval());
                isValid = previous.getInterval().isMeets(current.getInterval());
                if (!isValid) {
                    YJLog.logg.debug("PROBLEM: allen Relation of previous{} and current{} is: {}", previous.getInterval(), current.getInterval(), ar);
                }
                // Two intervals that meet but carry the same value still make the signal invalid.
                isValid = isValid && (previous.getValue() != current.getValue()); // consecutive values must differ
                previous = current;
            }
        } else {
            // An empty signal is reported as valid, with a warning.
            YJLog.logg.warn(new StringBuilder().append("checking validity of an empty signal: ").append(this).toString());
        }
        return isValid;
    }

    /**
     * @return signal as String representation
     */
    public String printIntervals() {
        StringBuilder builder = new StringBuilder();
        builder.append(this);
        builder.append(": ");
        Iterator<?> iter = this.iterator();
        while (iter.hasNext()) {
            builder.append(iter.next());
            builder.append(" ");
        }
        return builder.toString();
    }

    /**
     * @param time
     * @param sValue
     * @throws AddSampleException
     */
    @Override
    public void addSample(NSRealNumber time, String sValue) throws AddSampleException {
        // This signal is built from intervals, so sample input is always rejected.
        String message = "addSample(NSRealNumber time, String sValue) is not applicable for a BooleanSignal";
        YJLog.logg.warn(message);
        throw new AddSampleException(message);
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public void addBusSample(NSRealNumber time, boolean flag, int busBitIndex) throws AddSampleException{
	 String message = "addBusSample(NSRealNumber time, String sValue) is not applicable for a BooleanSignal";
	  YJLog.logg.warn(message);
	  throw new AddSampleException(message);
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public void addBusSample(NSRealNumber time, String sValue, int radix)throws AddSampleException {
		 String message = "addBusSample(NSRealNumber time, String sValue, int radix) is not applicable for a BooleanSignal";
		  YJLog.logg.warn(message);
		  throw new AddSampleException(message);
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public Iterator<? extends Sample> sampleIterator(){
	// This converts intervals back to samples: one per interval start, plus a closing one.
	return this.new BIterator();
    }

    /**
     * @return the values
     */
    private List<IntervalBoolean> getValues() {
        return this.values;
    }
    

}

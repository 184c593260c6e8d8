package signal;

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

/**
 * Boolean signal stored as a list of samples
 */
public class BooleanSampleSignal extends BooleanSignal {

    /** 
     * the samples
     */
    private List<SampleBoolean> values;

    /**
     * Iterator over the samples of this signal, returned as IntervalBoolean. WARN: IMPLEMENTATION SPECIFIC: IntervalBoolean have their two boundary
     * with same nature (both open or both closed)
     */
    public class BSIterator implements Iterator<IntervalBoolean> {
        // iterator on the samples
        private Iterator<SampleBoolean> iter;
        // remember the previous value
        private SampleBoolean previous = null;
        // is there a next IntervalBoolean
        private boolean hasNext = false;

        /**
         * Constructor, initialization Get the iterator and fetch the first sample
         */
        public BSIterator() {
            // The first sample is prefetched here. An empty list leaves previous null, so hasNext
            // is false from the start.
            this.iter = BooleanSampleSignal.this.values.iterator();
            if (this.iter.hasNext()) {
                this.hasNext = true;
                this.previous = this.iter.next();
            }
        }

        @Override
        public boolean hasNext() {
            // previous becomes null once the final point interval has been returned.
            if (this.previous == null) {
                return false;
            }
            return this.hasNext;
        }

        /**
         * Notice that the last sample is returned as a point interval [t,t]
         */
        @Override
        public IntervalBoolean next() {
            if (this.previous == null) {
                throw new NoSuchElementException();
            }
            // Each sample spans from its own time to the left-adjacent of the next sample's time.
            // For example, samples (0,true),(5,false) yield [0, leftAdjacent(5)] true, then [5,5]
            // false.
            if (this.iter.hasNext()) {
                SampleBoolean current = this.iter.next();
                NSRealNumber to = current.getTime();
                IntervalBoolean res = new IntervalBoolean(this.previous.getTime(), to.leftAdjacent(), this.previous.getValue());
                this.previous = current;
                return res;
            } else {
                // the last sample is represented as a point interval IntervalBoolean(timeFrom, timeFrom, boolean)
                IntervalBoolean res = new IntervalBoolean(this.previous.getTime(), this.previous.getTime(), this.previous.getValue());
                this.previous = null;
                this.hasNext = false;
                return res;
            }
        }

    }

    /**
     * ctor creates just an array of samples
     * 
     * @param name
     *            name of signal
     * @param initialCapacity
     *            capacity
     */
    public BooleanSampleSignal(final String name, final int initialCapacity) {
        super(name);
        this.values = new ArrayList<>(initialCapacity);
    }

    /**
     * @param name
     */
    public BooleanSampleSignal(final String name) {
        super(name);
        this.values = new ArrayList<>();
    }

    @Override
    public int size() {
        return this.values.size();
    }

    @Override
    public boolean isConstant() {
        // A signal that is empty or has a single sample counts as constant.
        boolean isCst = true;
        Iterator<SampleBoolean> is = this.sampleIterator();
        if (is.hasNext()) {
            boolean firstvalue = is.next().getValue();
            while (isCst && is.hasNext()) {
                isCst = firstvalue == is.next().getValue();
            }
        }
        return isCst;
    }

    /**
     * @return an iterator over the samples as IntervalBoolean
     */
    @Override
    public Iterator<IntervalBoolean> iterator() {
        return new BSIterator();
    }

    /**
     * @return a ListIterator over the samples as IntervalBoolean
     */
    @Override
    public ListIterator<IntervalBoolean> listIterator() {
        return this.listIterator(0);
    }

    /**
     * @param index
     *            Index of first IntervalBoolean to be returned (by a call to next)
     * @return a ListIterator over the samples as IntervalBoolean, starting at index
     */
    @Override
    public ListIterator<IntervalBoolean> listIterator(int index) {
        List<IntervalBoolean> intervals = new ArrayList<>(this.size());
        this.iterator().forEachRemaining(intervals::add);
        return intervals.listIterator(index);
    }

    /**
     * @return the internal iterator
     */
    @Override
    public Iterator<SampleBoolean> sampleIterator() {
        return this.values.iterator();
    }

    /**
     * add/append a new "sample type element"
     * 
     * @param e
     *            element to add ( a sample )
     * @return add status
     */
    protected boolean add(final SampleBoolean e) {
        return this.values.add(e);
    }

    /**
     * add a new sample at the end of the sample-list, at the condition that its time is greater than the time of the last sample
     * 
     * @param sample
     */
    public void addSafe(final SampleBoolean sample) {
        if (!this.isEmpty()) {
            SampleBoolean last = this.values.get(this.size() - 1);
            // Sample times must strictly increase. A sample with an equal or earlier time is
            // logged and dropped, and nothing is thrown.
            if (last.getTime().isGreaterOrEqualThan(sample.getTime())) {
                YJLog.logg.error("time of last sample {} is not smaller than {}, insertion ignored.", last, sample);
                return;
            }
        }
        this.add(sample);
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public void holdUntil(final NSRealNumber end) {
        this.addSafe(new SampleBoolean(end, this.getLast().getValue()));
    }

    /**
     * @return the last "sample interval"
     */
    @Override
    public NSRealInterval getLastInterval() {
        if (this.values.isEmpty()) {
            return NSRealIntervalFactory.getEmpty();
        }
        SampleBoolean last = this.values.get(this.values.size() - 1);
        // The last sample is reported as a point interval, matching what the iterator emits for
        // it.
        return new NSRealInterval(last.getTime(), last.getTime());

    }

    /**
     * @return the first "sample interval"
     */
    @Override
    public NSRealInterval getFirstInterval() {
        if (this.values.isEmpty()) {
            return NSRealIntervalFactory.getEmpty();
        }
        SampleBoolean first = this.values.get(0);
        if (this.values.size() == 1) {
            // single point signal
            return new NSRealInterval(first.getTime(), first.getTime());
        }
        SampleBoolean second = this.values.get(1);
        // The first interval ends just before the second sample's time. A single sample gives a
        // point interval instead.
        return new NSRealInterval(first.getTime(), second.getTime().leftAdjacent());
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public IntervalBoolean removeLast() {
        // An empty signal makes ArrayList.remove(-1) throw IndexOutOfBoundsException.
        SampleBoolean last = this.values.remove(this.size() - 1);
        return new IntervalBoolean(last.getTime(), last.getTime(), last.getValue());
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public IntervalBoolean getLast() {
        if (this.values.isEmpty()) {
            return new IntervalBoolean(NSRealIntervalFactory.getEmpty(), false); // bad practice
        }
        SampleBoolean last = this.values.get(this.values.size() - 1);
        return new IntervalBoolean(last.getTime(), last.getTime(), last.getValue());
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public IntervalBoolean getFirst() {
        if (this.values.isEmpty()) {
            return new IntervalBoolean(NSRealIntervalFactory.getEmpty(), false); // bad practice
        }
        SampleBoolean first = this.values.get(0);
        if (this.values.size() == 1) {
            return new IntervalBoolean(first.getTime(), first.getTime(), first.getValue());
        }
        SampleBoolean second = this.values.get(1);
        return new IntervalBoolean(first.getTime(), second.getTime().leftAdjacent(), first.getValue());
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public void addSample(String sTime, String sValue) throws AddSampleException {
        // A time string that cannot be parsed is logged and turned into AddSampleException.
        try {
            NSRealNumber time = NSRealNumberFactory.getInstance().createNSRealNumber(sTime);
            this.addSample(time, sValue);
        } catch (NumberFormatException e) {
            String message = new StringBuilder().append("the string '").append(sTime).append("' can not be interpreted has a NSRealNumber, sample @time ")
                    .append(sTime).append(" ignored").toString();
            YJLog.logg.warn(message);
            throw new AddSampleException(message);
        }
    }

    /**
     * creates a sample from s ("1" or Boolean.valueOf(s)) and add the sample to the signal
     * 
     * @param time
     *            timestamp of the sample
     * @param s
     *            string representing wether the value is false or true
     * @throws AddSampleException
     */
    @Override
    public void addSample(NSRealNumber time, String s) throws AddSampleException {
        try {
            Boolean value = false;
            // "1" maps to true. Boolean.valueOf gives true only for "true" in any case, so null,
            // "0" and any other text give false.
            if ((s != null) && s.equals("1")) {
                value = true;
            } else {
                value = Boolean.valueOf(s);
            }
            // A sample that is out of order is dropped by addSafe with only a log entry.
            this.addSafe(new SampleBoolean(time, value));
        } catch (NumberFormatException e) {
            String message = new StringBuilder().append("the string '").append(s).append("' can not be interpreted has Boolean, sample @time ")
                    .append(time).append(" ignored").toString();
            YJLog.logg.warn(message);
            throw new AddSampleException(message);
        }
    }

}

package signal;

import exceptions.AddSampleException;

import java.util.Iterator;

import logging.YJLog;

import number.NSRealNumber;
import number.NSRealNumberFactory;

public interface InputSampleSignal {
    public void addSample(NSRealNumber time, String sValue) throws AddSampleException;
    
    /**
     * @param time
     * @param sValue
     * @throws AddSampleException 
     */
    public default void addSample(double time, String sValue) throws AddSampleException{
	// The double is converted through the factory, then goes through the implementing class's
	// addSample.
	NSRealNumber timeNSR = NSRealNumberFactory.getInstance().createNSRealNumber(time);
	this.addSample(timeNSR, sValue);
    }

    /**
     * delegation of responsability to the object that implement this interface
     * 
     * @param sTime
     * @param sValue
     * @throws AddSampleException 
     */
    public default void addSample(String sTime, String sValue) throws AddSampleException {
        // Only the time is parsed here. Checking sValue is left to the implementing addSample.
        try {
            NSRealNumber time = NSRealNumberFactory.getInstance().createNSRealNumber(sTime);
            this.addSample(time, sValue);
        } catch (NumberFormatException e) {
            String message = new StringBuilder().append("the string '").append(sTime).append("' can not be interpreted has a NSRealNumber, sample (").append(sTime)
        	    .append(", ").append(sValue).append(") ignored").toString();
            YJLog.logg.warn(message);
            throw new AddSampleException(message);
        }
    }

    public void addBusSample(NSRealNumber timestamp, String sValue, int radix) throws AddSampleException;
    
    public void addBusSample(NSRealNumber timestamp, boolean flag, int busBitIndex) throws AddSampleException;

    /**
     * Holds the last value until end, the last time of the trace, which comes after the last
     * sample: a sample at end repeats the last value.
     */
    public default void holdUntil(NSRealNumber end) throws AddSampleException {
        String message = "holdUntil(NSRealNumber end) is not applicable for " + this;
        YJLog.logg.warn(message);
        throw new AddSampleException(message);
    }

    /**
     * @return the iterator on the samples of type "Sample"
     */
    public Iterator<? extends Sample> sampleIterator();

    /**
     * scan every "sample" to determine if the same samples have been used
     * 
     * @param that
     * @return true if both signals have the same samples
     */
    public default boolean hasSameSamples(final InputSampleSignal that) {
	boolean same = true;
        Iterator<? extends Sample> iterA = this.sampleIterator();
        Iterator<? extends Sample> iterB = that.sampleIterator();
        while (same && iterA.hasNext() && iterB.hasNext()) {
            Sample sampleA = iterA.next();
            Sample sampleB = iterB.next();
            same = sampleA.isEqualTo(sampleB);
        }
        // Both iterators must be exhausted, so a signal that is only a prefix of the other
        // compares unequal. Two empty signals compare equal.
        if (same && !iterA.hasNext() && !iterB.hasNext()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * check if the timestamps are in strictly increasing order
     * 
     * @return assert valid
     */
    public default boolean isTimeValid() {
        boolean isValid = true;
        Iterator<? extends Sample> iter = this.sampleIterator();
        if (iter.hasNext()) {// nice case
            NSRealNumber previous = iter.next().getTime();
            while (iter.hasNext() && isValid) {
                NSRealNumber current = iter.next().getTime();
                // The comparison is strictly greater, so two equal timestamps make the signal
                // invalid. An empty signal returns true with a warning.
                isValid = current.isGreaterThan(previous);
                previous = current;
            }
        } else {
            YJLog.logg.warn("checking validity of an empty signal: {}, return {}", this, isValid);

        }
        return isValid;
    }
}

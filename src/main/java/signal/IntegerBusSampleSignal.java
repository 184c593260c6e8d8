package signal;

import exceptions.AddSampleException;

import logging.YJLog;

import number.NSRealNumber;

public class IntegerBusSampleSignal extends IntegerSampleSignal {
    private int busSize;

    public IntegerBusSampleSignal(String name, int busSize, int samplesSize) {
	super(name, samplesSize);
	this.busSize=busSize;
    }

    public IntegerBusSampleSignal(String name, int busSize) {
	super(name);
	this.busSize=busSize;
    }

    public int getBusSize() {
	return busSize;
    }

    public void setBusSize(int newBusSize) {
	this.busSize = newBusSize;
    }

    /**
     * sets or clears one bit of the bus value at the given timestamp
     * 
     * @param timestamp
     * @param flag
     * @param busBitIndex
     * @throws AddSampleException
     */
    public void addSample(NSRealNumber timestamp, boolean flag, int busBitIndex) throws AddSampleException {
	SampleInteger sample=null;
	// The first sample starts with all bits clear, so at most the flagged bit ends up set.
	if(this.isEmpty()){
	    long lValue=0l;
	    if(flag){
		// Using 1L allows bit indices 0 to 63. Java uses only the low six bits of a long shift
		// count, so index 64 acts as bit 0.
		lValue= lValue | (1L<<busBitIndex);
	    }
	    YJLog.logg.trace(new StringBuilder().append("sample: ").append(sample).toString());
	    sample=new SampleInteger(timestamp,lValue);
	}else{
	   SampleInteger last= this.getLastSample();
	    // checkTime
	    NSRealNumber lastTimeStample= last.getTime();
	    int comp= lastTimeStample.compareTo(timestamp);
	    // A timestamp earlier than the last sample is logged and dropped.
	    if(comp>0){
		YJLog.logg.warn(new StringBuilder().append("outdated sample: ").append(timestamp).append(" > ").append(lastTimeStample).toString());
		return;
	    }else{
		// An equal timestamp replaces the last sample, so several bits set at the same time
		// accumulate into one sample.
		if(comp==0){
		    this.removeLast();
		}
		    // The other bits carry over from the last sample. For example, 0b0101 with bit 1 set
		    // becomes 0b0111, and with bit 0 cleared becomes 0b0100.
		    long lValue=last.getValue();
		    if(flag){
			lValue|=(1L<<busBitIndex);
		    }else{
			lValue&=~(1L<<busBitIndex);
		    }
		    sample=new SampleInteger(timestamp,lValue);
	    }
	}
	  if(sample!=null){
	      YJLog.logg.trace(new StringBuilder().append("sample: ").append(sample).append("(b").append(busBitIndex).append(",").append((flag?1:0)).append(")").toString());
	      this.add(sample);
	  }
    }

    /**
     * sets or clears one bit of the bus value at the given timestamp
     * 
     * @param timestamp
     * @param flag
     * @param busBitIndex
     * @throws AddSampleException
     */
    public void addBusSample(NSRealNumber timestamp, boolean flag, int busBitIndex) throws AddSampleException {
	this.addSample(timestamp, flag, busBitIndex);
    }

    /**
     * @param timestamp
     * @param binaryString
     * @param radix 
     * @throws AddSampleException 
     */
    public void addSample(NSRealNumber timestamp, String binaryString, int radix) throws AddSampleException{
	int value=0;
	try{
	    // The parsed value must fit in an int. For example, "1010" with radix 2 gives 10. Parse
	    // failures are rethrown as AddSampleException.
	    value=Integer.parseInt(binaryString,radix);
	}catch(NumberFormatException e){
	    throw new AddSampleException(e.getMessage());
	}
	this.addSafe(new SampleInteger(timestamp, value));
    }

    /**
     * @param timestamp
     * @param value
     */
    public void addSample(NSRealNumber timestamp, int value) {
	this.addSafe(new SampleInteger(timestamp, value));	    
    }


}

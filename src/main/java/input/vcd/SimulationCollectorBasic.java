/*
 * Collects the body into comment and dump sections and turns each value change whose identifier
 * code is in the selection into a sample on that signal. Sample time comes from the last
 * setTimestamp, -1 before any, so the caller must set the time before the changes it covers; with
 * applyTimeFactor the tick count is scaled to a time value.
 */
package input.vcd;

import input.vcd.def.DumpType;
import input.vcd.def.KeywordStr;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import signal.Signal;

/**
 * Value changes inside a dump also go to the current section. Every value change becomes a sample on
 * the selected signals.
 */
public class SimulationCollectorBasic implements SimulationCollector
{
	/**
	 * Off by default, so samples keep raw tick counts unless the three-argument constructor asks
	 * otherwise.
	 */
	private static final boolean DEFAULT_APPLY_TIMEFACTOR = false;
	
	public final boolean applyTimeFactor;
	private final List<DumpSection> dumps = new ArrayList<DumpSection>();
	private final List<CommentSection> comments = new ArrayList<CommentSection>();
	private CommentSection currentComment = null;
	private DumpSection currentDumpSection = null;
	private long timestamp = -1;
	private final double timeFactor;
	/**
	 * Keyed by identifier code, not by variable name; a change whose code is not in the map adds
	 * no sample.
	 */
	private final Map<String, Signal> selection;
	
	public SimulationCollectorBasic(Map<String, Signal> selection, double timeFactor, boolean applyTimeFactor) {
	    this.selection = selection;
	    this.timeFactor = timeFactor;
	    this.applyTimeFactor = applyTimeFactor;
	}
	
	public SimulationCollectorBasic(Map<String, Signal> selection, double timeFactor) {
	    this(selection, timeFactor, DEFAULT_APPLY_TIMEFACTOR);
	}

	@Override
	public void startComment(String comment, long l)
	{
		currentComment = new CommentSection(comment, l);
		comments.add(currentComment);
	}

	@Override
	public void appendCommentLine(String comment)
	{
		// Lines arriving before any startComment are dropped.
		if (currentComment != null)
		{
			currentComment.append(comment);
		}
	}
	@Override
	public void startDumpSection(DumpType type)
	{
	    // The section records the time current at its start, -1 if none has been set yet.
	    currentDumpSection = new DumpSection(type,timestamp);
	    dumps.add(currentDumpSection);
	}
	
	@Override
	public void addValueChange(ValueChange vc, boolean inDump)
	{
		// A change inside a dump with no open section is not stored, yet it still becomes a sample
		// below.
		if (inDump) {
		    if (currentDumpSection != null) {
		        currentDumpSection.add(vc);
		    }
		}
		// Dumped values ($dumpvars: the initial values) hold from the current time too.
		String id = vc.getIdentifierCode();
		Signal signal = selection.get(id);
		if (signal != null) {
		    addSample(signal,getTimestamp(), vc.getValue());
		}
	}

    private void addSample(Signal signal, long timeStamp, String value)
    {
        double tsr = timeStamp;
        // For example tick 250 with factor 1e-9 gives 2.5e-7; without the flag the sample time is
        // 250.0.
        if (applyTimeFactor) {
            tsr = tsr * timeFactor;
        }
        signal.addSample(tsr, value);
    }
	
	@Override
	public void setTimestamp(long t) {
	    timestamp = t;
	}
	
	@Override
	public long getTimestamp() { return timestamp; }

	public List<DumpSection> getDumps() { return dumps; }
	
	public List<CommentSection> getComments() { return comments; }

    @Override
    public void addValueChange(ValueChangeType type, String id, String value, boolean inDump)
    {
        if (inDump) {
            if (currentDumpSection != null) {
                ValueChange vc = null;
                switch(type) {
                // A scalar keeps only the first character of its value.
                case SCALAR: vc = new ValueChangeScalar(id, value.charAt(0)); break;
                case BINVECTOR: vc = new ValueChangeVectorBinary(id, value); break;
                case REALVECTOR: vc = new ValueChangeVectorReal(id, value); break;
                default: break;
                }
                currentDumpSection.add(vc);
            }
        }
        // Dumped values ($dumpvars: the initial values) hold from the current time too.
        Signal signal = selection.get(id);
        if (signal != null) {
            // A binary vector comes without its 'b'; it is read in base 2, x and z as 0.
            if (type == ValueChangeType.BINVECTOR) {
                value = String.valueOf(VcdParseUtil.convertValueFormat(KeywordStr.VECTORVALUE_b_CHAR + value));
            }
            addSample(signal,getTimestamp(), value);
        }
    }
}

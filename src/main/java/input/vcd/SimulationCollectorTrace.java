/*
 * Mirrors the basic collector's bookkeeping of comments, dump sections and time but makes no
 * samples; each event is written to the log at trace level instead. Comment lines or in-dump
 * changes arriving with no open comment or dump section are dropped with a warning.
 */
package input.vcd;

import input.vcd.def.DumpType;

import java.util.ArrayList;
import java.util.List;

import logging.YJLog;

/** Collector that only traces the parsed simulation events in the log. */
public class SimulationCollectorTrace implements SimulationCollector
{

    private final List<DumpSection> dumps = new ArrayList<DumpSection>();
    private final List<CommentSection> comments = new ArrayList<CommentSection>();
    private CommentSection currentComment = null;
    private DumpSection currentDumpSection = null;
    /**
     * Stays -1 until the first setTimestamp, so dump sections opened before that carry -1.
     */
    private long timestamp = -1;

    @Override
    public void startComment(String comment, long l)
    {
        currentComment = new CommentSection(comment, l);
        comments.add(currentComment);
        YJLog.logg.trace("l[{}]: new comment n°{}", l, comments.size());
    }

    @Override
    public void appendCommentLine(String comment)
    {
        if (currentComment != null)
        {
            currentComment.append(comment);
            YJLog.logg.trace("l[{}]: append comment= '{}'", currentComment.getNumlineStart() + currentComment.getNumline(),
                    comment);
        }
        else
        {
            YJLog.logg.warn("unbounded currentComment");
        }
    }

    @Override
    public void startDumpSection(DumpType type)
    {
        // The new section becomes the target of later in-dump changes until the next one starts.
        currentDumpSection = new DumpSection(type,timestamp);
        dumps.add(currentDumpSection);
        YJLog.logg.trace("l[{?}]: type={} @timestamp={}", type, getTimestamp());
    }

    @Override
    public void addValueChange(ValueChange vc, boolean inDump)
    {
        if (inDump) {
            if (currentDumpSection != null)
            {
                currentDumpSection.add(vc);
                YJLog.logg.trace("l[{}]: {} {}", '?', currentDumpSection.getDumpType(), vc);
            }
            else
            {
                YJLog.logg.warn("unbounded currentDumpSection");
            }
        } else {
        YJLog.logg.trace("l[{}]: {}", '?', vc);
        }
    }
    
    @Override
    public void setTimestamp(long t) {
        timestamp = t;
        YJLog.logg.trace("@timeStamp={}", timestamp);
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
                // Only the first character of a scalar's value is kept.
                case SCALAR: vc = new ValueChangeScalar(id, value.charAt(0)); break;
                case BINVECTOR: vc = new ValueChangeVectorBinary(id, value); break;
                case REALVECTOR: vc = new ValueChangeVectorReal(id, value); break;
                default: break;
                }
                currentDumpSection.add(vc);
                YJLog.logg.trace("l[{}]: {} {}", '?', currentDumpSection.getDumpType(), vc);
            } else {
                YJLog.logg.warn("unbounded currentDumpSection");
            }
        } else {
        YJLog.logg.trace("l[{}]: {}  [id={}, value={}]", '?',type, id, value);
        }
    }
}

/*
 * Groups the value changes of one dump block under its dump type and the time current when the
 * block opened. Changes keep the order they were added in, and getValueChangeList returns the live
 * list rather than a copy.
 */
package input.vcd;

import input.vcd.def.DumpType;

import java.util.ArrayList;
import java.util.List;

public class DumpSection
{
    private final DumpType type;
    private final long timestamp; // -1 if no timestamp
    private final List<ValueChange> vcList;

    public DumpSection(DumpType type, long timestamp)
    {
        super();
        this.type = type;
        this.timestamp = timestamp;
        vcList = new ArrayList<ValueChange>();
    }

    public DumpType getDumpType()
    {
        return type;
    }

    public long getTimestamp() { return timestamp; }

    public void add(ValueChange vc)
    {
        vcList.add(vc);
    }

    public List<ValueChange> getValueChangeList()
    {
        return vcList;
    }
}

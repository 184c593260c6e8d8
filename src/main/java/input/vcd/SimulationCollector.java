/*
 * Receives the body's parse events: comment lines, dump section starts, timestamps and value
 * changes, each change flagged as inside a dump or not.
 */
package input.vcd;

import input.vcd.def.DumpType;

public interface SimulationCollector
{
	void startComment(String comment, long l);

	void appendCommentLine(String comment);

	void startDumpSection(DumpType type);

	void setTimestamp(long t);

	long getTimestamp();

	void addValueChange(ValueChange vc, boolean inDump);
	
	void addValueChange(ValueChangeType type, String id, String value, boolean inDump);
}

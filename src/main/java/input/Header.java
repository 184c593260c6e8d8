/*
 * Holds the traces a reader adds, in the order added, and prints only their names.
 */
package input;

import java.util.ArrayList;
import java.util.List;

/**
 * The signals a trace file declares, in file order.
 */
public class Header {

	private final List<InputTrace> traces = new ArrayList<InputTrace>();

	public void add(final InputTrace trace) {
		traces.add(trace);
	}

	public List<InputTrace> getTraces() {
		// Returns the live list, not a copy, so later adds show through it.
		return traces;
	}

	@Override
	public String toString() {
		final List<String> names = new ArrayList<String>(traces.size());
		for (InputTrace trace : traces) {
			names.add(trace.getName());
		}
		return "traces=" + names;
	}
}

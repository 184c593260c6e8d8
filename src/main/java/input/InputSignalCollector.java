package input;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import signal.Signal;

/**
 * The signals of a trace, found by trace name or by alias.
 */
public class InputSignalCollector {

	/**
	 * Keyed by trace name, and by alias for the signal the alias names.
	 */
	private final Map<String, Signal> signals;
	private final Set<String> aliases = new HashSet<String>();

	public InputSignalCollector(final Map<String, Signal> traceSignals) {
		signals = new LinkedHashMap<String, Signal>(traceSignals);
	}

	/**
	 * An alias equal to a trace name hides that trace.
	 */
	public void addAlias(final String alias, final Signal signal) {
		signals.put(alias, signal);
		aliases.add(alias);
	}

	/**
	 * @return the signal of this trace name or alias, null if none
	 */
	public Signal get(final String key) {
		return signals.get(key);
	}

	public boolean isAnAlias(final String key) {
		return aliases.contains(key);
	}

	/**
	 * @return the trace names and aliases
	 */
	public Set<String> getInputSignalKeySet() {
		return signals.keySet();
	}
}

package input;

import exceptions.ProblemCollector;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import logging.YJLog;

import number.NSRealNumber;

import signal.Signal;
import signal.SignalDomainType;
import signal.SignalFactory;

/**
 * Reader of one simulation file: its header gives the signals, its values their samples.
 */
public abstract class SimulationFileCompiler {

	private final String simulationFilePath;
	private final ProblemCollector errors;

	protected SimulationFileCompiler(final String simulationFilePath, final ProblemCollector errors) {
		this.simulationFilePath = simulationFilePath;
		this.errors = errors;
	}

	public String getSimulationFilePath() {
		return simulationFilePath;
	}

	public ProblemCollector getErrors() {
		return errors;
	}

	/**
	 * Adds the samples of the file to the given signals, keyed by trace name.
	 */
	public abstract void parseSimulationFile(Map<String, Signal> simulationSignalsSelected) throws IOException;

	public abstract void validateFile() throws FileNotFoundException;

	public abstract Header getHeader();

	/**
	 * A value holds until the next change or the last time of the trace: every signal whose last
	 * sample comes before end gets its last value again at end.
	 */
	protected static void holdUntil(final Map<String, Signal> signals, final NSRealNumber end) {
		for (Signal signal : signals.values()) {
			if (!signal.isEmpty() && signal.getLastInterval().getTo().isLessThan(end)) {
				signal.holdUntil(end);
			}
		}
	}

	/**
	 * One empty signal per header trace, keyed by the trace name: BOOL gives a boolean signal,
	 * REAL a real signal, any other domain an integer signal. A trace without domain gives none.
	 */
	public Map<String, Signal> createSimulationFileSignals() {
		final Map<String, Signal> res = new LinkedHashMap<String, Signal>();
		for (InputTrace trace : getHeader().getTraces()) {
			final String name = trace.getName();
			final Optional<SignalDomainType> domain = trace.getDomain();
			if (domain.isEmpty()) {
				YJLog.logg.warn("trace '{}' has no signal domain, ignored", name);
			} else if (domain.get() == SignalDomainType.BOOL) {
				res.put(name, SignalFactory.getInstance().createBooleanSampleSignal(name));
			} else if (domain.get() == SignalDomainType.REAL) {
				res.put(name, SignalFactory.getInstance().createRealSampleSignal(name));
			} else {
				res.put(name, SignalFactory.getInstance().createIntegerSampleSignal(name));
			}
		}
		return res;
	}
}

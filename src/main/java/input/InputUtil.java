/*
 * Builds an InputSignalCollector from a trace file and an optional alias file. The file type picks
 * a compiler, whose header yields empty signals keyed by trace name that the compiler then fills
 * from the file. Read failures, SignalException and number-format errors become Problems instead
 * of exceptions, so the caller gets whatever was read plus the list of what went wrong. Aliases
 * are resolved afterwards against the trace names only.
 */
package input;

import exceptions.Problem;
import exceptions.ProblemCollector;
import exceptions.SignalException;

import input.csv.CsvSFC;
import input.vcd.VcdSFComp;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import signal.Signal;

/**
 * Loads a trace file and its optional alias file into an InputSignalCollector.
 * <p>
 * Alias file: one alias a line, {@code alias = trace.signal.name}; blank lines and lines starting
 * with {@code //} are skipped.
 */
public final class InputUtil {

	private static final String ALIAS_SEPARATOR = "=";
	private static final String ALIAS_COMMENT = "//";

	private InputUtil() {

	}

	/**
	 * Same as the Optional form; a null or empty alias path means no alias file.
	 */
	public static InputSignalCollector createInputSignalCollector(final String traceFile, final InputFileType type,
			final String aliasFile, final ProblemCollector problems) throws IOException {
		// Example: both null and "" become Optional.empty(), so no alias file is opened.
		return createInputSignalCollector(traceFile, type, Optional.ofNullable(aliasFile).filter(s -> !s.isEmpty()), problems);
	}

	/**
	 * Read failures, bad values and unknown alias targets are added to problems; the signals read
	 * until then are returned.
	 */
	public static InputSignalCollector createInputSignalCollector(final String traceFile, final InputFileType type,
			final Optional<String> aliasFile, final ProblemCollector problems) throws IOException {
		// Stays empty if the file is missing or compilation fails early; if parsing fails midway
		// it keeps the samples already added.
		Map<String, Signal> signals = new HashMap<String, Signal>();
		if (!new File(traceFile).isFile()) {
			problems.add(new Problem("trace file not found: " + traceFile));
		} else {
			try {
				final SimulationFileCompiler compiler = createCompiler(traceFile, type, problems);
				signals = compiler.createSimulationFileSignals();
				// Must follow createSimulationFileSignals, since parsing fills the map that call
				// created.
				compiler.parseSimulationFile(signals);
			} catch (IOException | SignalException | NumberFormatException e) {
				problems.add(new Problem(traceFile + ": " + e.getMessage()));
			}
		}
		final InputSignalCollector collector = new InputSignalCollector(signals);
		if (aliasFile.isPresent()) {
			readAliases(aliasFile.get(), signals, collector, problems);
		}
		return collector;
	}

	static SimulationFileCompiler createCompiler(final String traceFile, final InputFileType type,
			final ProblemCollector problems) throws IOException {
		switch (type) {
		case VCD:
			return new VcdSFComp(traceFile, problems);
		case CSV:
			return new CsvSFC(traceFile, problems);
		default:
			// UNDEFINED lands here; inside createInputSignalCollector this becomes a Problem.
			throw new IOException("trace type " + type + " can not be read");
		}
	}

	private static void readAliases(final String aliasFile, final Map<String, Signal> signals,
			final InputSignalCollector collector, final ProblemCollector problems) {
		try {
			final InputScanner scanner = new InputScanner(aliasFile);
			while (scanner.hasNext()) {
				final String line = scanner.next().trim();
				// Skipped lines are still counted by the scanner, so messages give the file's real
				// line number.
				if (line.isEmpty() || line.startsWith(ALIAS_COMMENT)) {
					continue;
				}
				final String where = aliasFile + ", line " + scanner.getNumline() + ": ";
				// Splits at the first '=', so "a = b = c" gives alias a and trace name "b = c".
				final int sep = line.indexOf(ALIAS_SEPARATOR);
				if (sep < 0) {
					problems.add(new Problem(where + "expected 'alias = trace signal', found '" + line + "'"));
					continue;
				}
				final String alias = line.substring(0, sep).trim();
				final String traceName = line.substring(sep + 1).trim();
				// Looks up the trace map, not the collector, so an alias cannot name another
				// alias.
				final Signal signal = signals.get(traceName);
				if (signal == null) {
					problems.add(new Problem(where + "no trace signal '" + traceName + "' for alias '" + alias + "'"));
				} else {
					collector.addAlias(alias, signal);
				}
			}
			scanner.close();
		} catch (IOException e) {
			// One problem for the whole file; aliases added before the failure stay in the
			// collector.
			problems.add(new Problem("alias file " + aliasFile + ": " + e.getMessage()));
		}
	}
}

/*
 * Reads a CSV trace in two passes. The constructor scans every row to infer each column's domain
 * and whether it is hex, then records one trace per column after the time column.
 * parseSimulationFile reads the file again, turns column 0 into the sample time, adds each
 * non-empty cell to the signal named by its column, then holds every signal's last value to the
 * last time seen. names and hexColumn are shared by both passes, indexed by column.
 */
package input.csv;

import exceptions.ProblemCollector;

import input.Header;
import input.InputScanner;
import input.InputTrace;
import input.SimulationFileCompiler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.Optional;

import number.NSRealNumber;
import number.NSRealNumberFactory;

import signal.Signal;
import signal.SignalDomainType;

/**
 * CSV compiler. The first row names the columns; column 0 is the time in seconds, every other
 * column a signal. A column's domain comes from all its values: only 0 and 1 give BOOL, hex
 * digits with at least one letter (F7, 20, A0) give INT read in base 16, anything else REAL.
 */
public class CsvSFC extends SimulationFileCompiler {

	private static final String SEPARATOR = ",";
	private static final String BOOL_VALUE = "[01]";
	private static final String HEX_VALUE = "[0-9A-Fa-f]+";
	private static final String HEX_LETTER = ".*[A-Fa-f].*";
	private static final int HEX_RADIX = 16;

	private final Header header = new Header();
	private final String[] names;
	private final boolean[] hexColumn;

	public CsvSFC(final String simulationFilePath, final ProblemCollector errors) throws IOException {
		super(simulationFilePath, errors);
		final InputScanner scanner = new InputScanner(simulationFilePath);
		if (!scanner.hasNext()) {
			scanner.close();
			throw new IOException("no header row in CSV file " + simulationFilePath);
		}
		names = split(scanner.next());
		// Every column starts as a BOOL and hex candidate; any non-matching value clears it, so a
		// column with only empty cells stays BOOL.
		final boolean[] boolColumn = new boolean[names.length];
		final boolean[] hexLetter = new boolean[names.length];
		hexColumn = new boolean[names.length];
		Arrays.fill(boolColumn, true);
		Arrays.fill(hexColumn, true);
		while (scanner.hasNext()) {
			final String[] values = split(scanner.next());
			// Column 0 is the time and is never classified; cells beyond the header's columns are
			// ignored.
			for (int i = 1; i < Math.min(values.length, names.length); i++) {
				if (!values[i].isEmpty()) {
					boolColumn[i] &= values[i].matches(BOOL_VALUE);
					hexColumn[i] &= values[i].matches(HEX_VALUE);
					hexLetter[i] |= values[i].matches(HEX_LETTER);
				}
			}
		}
		scanner.close();
		for (int i = 1; i < names.length; i++) {
			// Digits alone don't make hex: a column of 20 and 10 reads as REAL, but 20 with F7
			// gives INT.
			hexColumn[i] &= hexLetter[i];
			// BOOL is tested first, so a column of 0 and 1 is BOOL.
			final SignalDomainType domain = boolColumn[i] ? SignalDomainType.BOOL
					: hexColumn[i] ? SignalDomainType.INT : SignalDomainType.REAL;
			header.add(new InputTrace(names[i], Optional.of(domain)));
		}
	}

	public CsvSFC(final String simulationFilePath) throws IOException {
		this(simulationFilePath, new ProblemCollector());
	}

	/**
	 * Fields are trimmed; empty fields and rows give no sample.
	 */
	private static String[] split(final String line) {
		// String.split drops trailing empty fields, so a row ending in commas is just shorter,
		// which the Math.min bounds handle.
		final String[] fields = line.split(SEPARATOR);
		for (int i = 0; i < fields.length; i++) {
			fields[i] = fields[i].trim();
		}
		return fields;
	}

	@Override
	public void parseSimulationFile(final Map<String, Signal> simulationSignalsSelected) throws IOException {
		final InputScanner scanner = new InputScanner(getSimulationFilePath());
		NSRealNumber end = null;
		try {
		// Skips the header row.
		scanner.next();
		while (scanner.hasNext()) {
			final String[] values = split(scanner.next());
			// A row with no time, such as a blank line, gives no sample.
			if (values[0].isEmpty()) {
				continue;
			}
			final NSRealNumber time = NSRealNumberFactory.getInstance().createNSRealNumber(values[0]);
			// end is the last timed row's time, not the largest time.
			end = time;
			for (int i = 1; i < Math.min(values.length, names.length); i++) {
				final Signal signal = simulationSignalsSelected.get(names[i]);
				if (signal == null || values[i].isEmpty()) {
					continue;
				}
				// Hex columns are read in base 16, e.g. F gives 15; others pass their text to
				// addSample.
				if (hexColumn[i]) {
					signal.addBusSample(time, values[i], HEX_RADIX);
				} else {
					signal.addSample(time, values[i]);
				}
			}
		}
		} finally {
			scanner.close();
		}
		// No timed row means no end, so nothing is held.
		if (end != null) {
			holdUntil(simulationSignalsSelected, end);
		}
	}

	@Override
	public void validateFile() throws FileNotFoundException {
		if (!new File(getSimulationFilePath()).isFile()) {
			throw new FileNotFoundException(getSimulationFilePath());
		}
	}

	@Override
	public Header getHeader() {
		return header;
	}
}

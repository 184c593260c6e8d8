package input.vcd;

import exceptions.ProblemCollector;

import input.Header;
import input.InputScanner;
import input.SimulationFileCompiler;
import input.vcd.def.DumpType;
import input.vcd.def.KeywordStr;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import logging.YJLog;

import number.NSRealNumberFactory;

import signal.Signal;

/**
 * VCD compiler. The header is read once at construction, and every pass over the simulation
 * section reopens the file and skips the declarations.
 */
public class VcdSFComp extends SimulationFileCompiler {

	protected Map<String, Signal> vcdSignals;
	protected boolean errorFound;

	private InputScanner scanner = null;

	private final VcdHeader header;

	/**
	 * constructor.
	 *
	 * @param simulationFilePath
	 *            to the file to parse
	 * @param errors
	 *            error collector (not null)
	 */
	public VcdSFComp(final String simulationFilePath, final ProblemCollector errors) {
		super(simulationFilePath, errors);
		// Header problems are recorded in the same collector that isErrorFound reads.
		header = VcdHeader.readHeader(simulationFilePath, this.getErrors());
	}

	/**
	 * constructor.
	 *
	 * @param simulationFilePath
	 *            to the file to parse
	 */
	public VcdSFComp(final String simulationFilePath) {
		this(simulationFilePath, new ProblemCollector());
	}

	/**
	 * parse vcd file to load simulation values linked to given signals.
	 *
	 * @param simulationSignalsSelected
	 *            givent signals to load simulation values
	 * @throws IOException
	 */
	@Override
	public void parseSimulationFile(final Map<String, Signal> simulationSignalsSelected) throws IOException {
		// load signal trace
		this.header.createSelection(simulationSignalsSelected);
		// The collector receives the header's time scale factor. Timestamps are passed to it
		// unscaled.
		final SimulationCollectorBasic collector = new SimulationCollectorBasic(header.createSelection(simulationSignalsSelected), header.getTimeScale().getTimeScaleFactor());
		this.parseSimulationSection(collector);
		holdUntil(simulationSignalsSelected, NSRealNumberFactory.getInstance().createNSRealNumber((double) collector.getTimestamp()));
	}

	@Override
	public void validateFile() throws FileNotFoundException {
		// TODO validateVcdFile
		YJLog.logg.error("Not Yet Implemented");
	}

	public boolean isErrorFound() {
		return getErrors().isErrorFlag();
	}

	@Override
	public Header getHeader() {
		return this.header;
	}

	private void parseValueChange(final SimulationCollector collector, final String lineTrimed, final long numline, final boolean inDump) {
		final String[] tokens = lineTrimed.split("\\s+");
		parseValueChange(collector, tokens, numline, inDump);

	}

	/**
	 * parse value change.
	 * 
	 * @param collector
	 *            receives the value changes
	 * @param tokens
	 *            the given value change tokens to parse
	 * @param numline
	 *            number of line for this value change (for error message)
	 * @param inDump
	 *            indicates if it is in a $dump keyword.
	 */
	private void parseValueChange(final SimulationCollector collector, final String[] tokens, final long numline, final boolean inDump) {
		// The index advances inside the loop because a vector change uses two tokens (value, then
		// id), while a scalar change is one token with the id after its first character. Example:
		// "1%" gives id "%" with value "1", and "b1010 #" gives id "#" with value "1010". Tokens
		// that match neither form, such as "$dumpvars" or "$end", are skipped.
		for (int i = 0; i < tokens.length; ) {
			final String tok = tokens[i++];
			if (tok.isEmpty()) continue;
			if (VcdParseUtil.isScalarValueChange(tok)) {
				// value change on a scalar signal
				collector.addValueChange(ValueChangeType.SCALAR, tok.substring(1), String.valueOf(tok.charAt(0)), inDump);

			} else if (VcdParseUtil.isVectorValueChange(tok)) {
				// value change on a vector
				if (i < tokens.length) {
					final String short_id = tokens[i++];
					final char tc0 = tok.charAt(0);
					switch (tc0) {
					case 'B':
					case 'b':
						// binary value for given signal
						collector.addValueChange(ValueChangeType.BINVECTOR, short_id, tok.substring(1), inDump);
						break;
					default:
						// real valued vector value change for given signal
						collector.addValueChange(ValueChangeType.REALVECTOR, short_id, tok.substring(1), inDump);
						break;
					}
				} else {
					// The value is dropped. An id on the following line is not joined to it.
					YJLog.logg.warn("l[{}]: malformated vectorValueChange (not found an identifier_code readable): {}", numline, tok);
				}

			}
		}
	}

	public void parseSimulationSection(final SimulationCollector collector) throws IOException {
		// Reopens the file, so repeated calls start over, and the collector only sees lines after
		// the end of the declarations.
		try {
		this.seekSimulationSection();

		boolean inComment = false;
		boolean inDump = false;
		while (this.scanner.hasNext()) {
			String line = this.scanner.next();
			final String lineTrimed = line.trim();
			// Checked before the empty-line test so that blank lines inside a comment are kept.
			if (inComment) {
				// still in comment
				if (lineTrimed.endsWith(KeywordStr.KEYWORD_CDE_END)) {
					// end of comment
					inComment = false;
					// Text before the closing keyword becomes the last comment line. A line
					// holding only the keyword adds nothing.
					line = line.substring(0, line.lastIndexOf(KeywordStr.KEYWORD_CDE_END));
					if (!line.isEmpty()) {
						collector.appendCommentLine(line);
					}
				} else {
					collector.appendCommentLine(line);
				}
				continue;
			}
			if (lineTrimed.isEmpty()) {
				// empty line => ignore
				continue;
			}
			if (inDump) {
				// in dump but not at its start
				this.parseValueChange(collector, lineTrimed, this.scanner.getNumline(), true);
				// Values on the closing line are parsed before the dump is marked as ended.
				inDump = !lineTrimed.endsWith(KeywordStr.KEYWORD_CDE_END);
			} else {
				// not in dump
				if (lineTrimed.charAt(0) == '$') {
					// it is a kwd
					if (VcdParseUtil.isStartOfDumpKeyword(lineTrimed)) {
						// it is the start of a dump
						inDump = !lineTrimed.endsWith(KeywordStr.KEYWORD_CDE_END);
						// The first token selects the dump type. In a one-line dump such as
						// "$dumpvars 1! $end", the values are still parsed and inDump stays false.
						final String[] tokens = lineTrimed.split("\\s+");
						final DumpType type = DumpType.get(tokens[0]);
						collector.startDumpSection(type);
						this.parseValueChange(collector, tokens, this.scanner.getNumline(), true);
					} else if (VcdParseUtil.isStartOfComment(lineTrimed)) {
						// it is the start of a comment
						collector.startComment(lineTrimed.substring(KeywordStr.KEYWORD_COMMENT_LENGTH), this.scanner.getNumline());

						inComment = !lineTrimed.endsWith(KeywordStr.KEYWORD_CDE_END);
					}
				} else if (VcdParseUtil.isSimulationTimeLine(lineTrimed)) {
					// Example: "#2211" sets timestamp 2211. Anything other than digits after '#'
					// throws NumberFormatException, which is not caught here.
					collector.setTimestamp(Long.parseLong(lineTrimed.substring(1)));
				} else {
					// Value changes outside a dump are reported with inDump false.
					this.parseValueChange(collector, lineTrimed, this.scanner.getNumline(), false);
				}
			}

		}
		} finally {
			// Releases the file handle; the next pass reopens the file.
			if (this.scanner != null) {
				this.scanner.close();
				this.scanner = null;
			}
		}

	}

	private void seekSimulationSection() throws IOException {
		this.seekHeader();
		while (this.scanner.hasNext()) {
			final String line = this.scanner.next();
			if (VcdParseUtil.isEndOfHeader(line)) {
				return;
			}
		}
		// Also thrown for an empty file.
		throw new IOException("ERROR: not found end of declaration section in VCD file " + this.getSimulationFilePath());
	}

	private void seekHeader() throws IOException {
		if (this.scanner != null) {
			// Closing the earlier scanner keeps repeated passes from holding several open handles.
			this.scanner.close();
		}
		this.scanner = new InputScanner(this.getSimulationFilePath());
	}

	/**
	 * Only logs the tokens of each line at trace level and feeds no collector.
	 */
	public void tokenizeSimulationSection() throws IOException {
		this.seekSimulationSection();

		boolean intocomment = false;
		while (this.scanner.hasNext()) {
			final String line = this.scanner.next();
			if (intocomment) {
				String lineTrim = line.trim();
				intocomment = lineTrim.endsWith("$end");
			}

			// tokenize string, split at white space \n \t ' '

			String[] tokens = VcdParseUtil.splitVCD(line);
			YJLog.logg.trace("l[{}] '{}'", this.scanner.getNumline(), Arrays.toString(tokens));
		}

	}

}

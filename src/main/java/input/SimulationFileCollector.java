package input;

import exceptions.ProblemCollector;

import java.io.IOException;

/**
 * Reads the header of a trace file of the given type.
 */
public class SimulationFileCollector {

	private final ProblemCollector problems = new ProblemCollector();
	private final SimulationFileCompiler compiler;

	public SimulationFileCollector(final String simulationFilePath, final InputFileType type) throws IOException {
		compiler = InputUtil.createCompiler(simulationFilePath, type, problems);
	}

	/**
	 * @throws IOException
	 *             if the header could not be read
	 */
	public Header getHeader() throws IOException {
		if (problems.isErrorFlag()) {
			throw new IOException(problems.createMessage());
		}
		return compiler.getHeader();
	}
}

package input;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads a text file line by line and counts the lines read, for messages.
 */
public class InputScanner {

	private final BufferedReader reader;
	private String nextLine;
	private long numline = 0;

	public InputScanner(final File file) throws IOException {
		reader = new BufferedReader(new FileReader(file, StandardCharsets.UTF_8));
		nextLine = reader.readLine();
	}

	public InputScanner(final String path) throws IOException {
		this(new File(path));
	}

	public boolean hasNext() {
		return nextLine != null;
	}

	/**
	 * @return the next line, without its line terminator
	 */
	public String next() throws IOException {
		final String line = nextLine;
		nextLine = reader.readLine();
		numline++;
		return line;
	}

	/**
	 * @return the number of the line last returned by next, 0 before the first
	 */
	public long getNumline() {
		return numline;
	}

	public void close() throws IOException {
		reader.close();
	}
}

package exceptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collects the problems of one compilation or evaluation, in the order they are found.
 */
public class ProblemCollector implements Iterable<Problem> {

	private final List<Problem> problems = new ArrayList<>();

	public void add(Problem problem) {
		problems.add(problem);
	}

	public void add(String message) {
		add(new Problem(message));
	}

	/**
	 * @return true once a problem has been collected (every problem is an error)
	 */
	public boolean isErrorFlag() {
		return !problems.isEmpty();
	}

	public boolean isEmpty() {
		return problems.isEmpty();
	}

	public int size() {
		return problems.size();
	}

	@Override
	public Iterator<Problem> iterator() {
		return problems.iterator();
	}

	/**
	 * @return the problems, one a line
	 */
	public String createMessage() {
		StringBuilder sb = new StringBuilder();
		for (Problem p : problems) {
			sb.append(p).append(System.lineSeparator());
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		return createMessage();
	}
}

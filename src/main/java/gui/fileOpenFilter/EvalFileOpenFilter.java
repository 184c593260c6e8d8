/*
 * The single .eval filter, described as "Evaluation (*.eval)".
 */
package gui.fileOpenFilter;

public class EvalFileOpenFilter extends SuffixFileOpenFilter {

	public static final EvalFileOpenFilter instance = new EvalFileOpenFilter();

	private EvalFileOpenFilter() {
		super(".eval", "Evaluation");
	}
}

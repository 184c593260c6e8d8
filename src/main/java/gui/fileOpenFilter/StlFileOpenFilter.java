/*
 * The single .stl filter, described as "xSTL Specification (*.stl)".
 */
package gui.fileOpenFilter;

public class StlFileOpenFilter extends SuffixFileOpenFilter {

	public static final StlFileOpenFilter instance = new StlFileOpenFilter();

	private StlFileOpenFilter() {
		super(".stl", "xSTL Specification");
	}
}

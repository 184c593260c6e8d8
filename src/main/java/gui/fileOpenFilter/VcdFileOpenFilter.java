/*
 * The single .vcd filter, the default one when importing traces.
 */
package gui.fileOpenFilter;

public class VcdFileOpenFilter extends SuffixFileOpenFilter {

	public static final VcdFileOpenFilter instance = new VcdFileOpenFilter();

	private VcdFileOpenFilter() {
		super(".vcd", "VCD Trace");
	}
}

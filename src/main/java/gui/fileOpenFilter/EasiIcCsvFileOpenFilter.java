/*
 * The single .csv filter, offered after the VCD filter when importing traces.
 */
package gui.fileOpenFilter;

public class EasiIcCsvFileOpenFilter extends SuffixFileOpenFilter {

	public static final EasiIcCsvFileOpenFilter instance = new EasiIcCsvFileOpenFilter();

	private EasiIcCsvFileOpenFilter() {
		super(".csv", "CSV Trace");
	}
}

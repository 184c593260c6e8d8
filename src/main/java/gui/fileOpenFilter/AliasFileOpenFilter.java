/*
 * The single .alias filter, described as "Alias (*.alias)".
 */
package gui.fileOpenFilter;

public class AliasFileOpenFilter extends SuffixFileOpenFilter {

	public static final AliasFileOpenFilter instance = new AliasFileOpenFilter();

	private AliasFileOpenFilter() {
		super(".alias", "Alias");
	}
}

package gui.fileOpenFilter;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Shows directories and the files whose name ends with the suffix in a file chooser.
 */
abstract class SuffixFileOpenFilter extends FileFilter {

	private final String suffix;
	private final String description;

	SuffixFileOpenFilter(String suffix, String description) {
		this.suffix = suffix;
		this.description = description + " (*" + suffix + ")";
	}

	@Override
	public boolean accept(File f) {
		return f.isDirectory() || f.getName().endsWith(suffix);
	}

	@Override
	public String getDescription() {
		return description;
	}
}

package input;

/**
 * Format of a simulation trace file. The constant names are written to and read back from the
 * evaluation configuration files.
 */
public enum InputFileType {
	VCD,
	CSV,
	UNDEFINED
}

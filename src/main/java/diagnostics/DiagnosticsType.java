package diagnostics;

/**
 * NONE - none - no diagnostics
 * SINGLE - single diagnostics
 * EPOCH - all possible diagnostics
 * 
 */
public enum DiagnosticsType {

	//no diagnostics is generated
	NONE("None"), 
	//single diagnostics is generated
	SINGLE("Single explanation"), 
	//all diagnostics is generated 
	EPOCH("All explanations");

	/**
	 * Human-readable label for each choice, returned by getDescription.
	 */
	private final String description;

	private DiagnosticsType(String text) {
		this.description = text;
	}

	public String getDescription() {
		return this.description;
	}

	
}

package diagnostics;

public class Adiag {

	//folder holding the diagnostics test input files
	
	public static final String PATH_INPUTS = "test/diagnostics/inputs/";
	
	
	/**
	 * Holds only constants, so it is never instantiated.
	 */
	private Adiag(){
		
	}

}

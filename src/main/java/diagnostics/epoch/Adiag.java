package diagnostics.epoch;

/**
 * Holds only the shared input folder path used by the epoch diagnostics tests.
 */
public class Adiag {

  // This is where the tests' inputs reside.

  public static final String PATH_INPUTS = "test/diagnostics/epoch/inputs/";

  private Adiag() {
    // Private so it cannot be instantiated.
  }
}

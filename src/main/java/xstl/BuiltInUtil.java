/*
 * An empty final holder whose private constructor prevents instantiation.
 */
package xstl;

public final class BuiltInUtil {
	
	private BuiltInUtil() {}
	
}

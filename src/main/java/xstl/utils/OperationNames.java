package xstl.utils;

/**
 * An operation known by its name, as used in the names of computed signals.
 */
public interface OperationNames {

	String getName();
}

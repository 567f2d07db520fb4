package app.core;

/**
 * What runs a BaseOperation.
 */
public interface OperationHost {
}

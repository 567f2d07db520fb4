package app.core;

/**
 * What a BaseOperation works on.
 */
public interface OperationInput {
}

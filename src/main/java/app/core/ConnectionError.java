package app.core;

/**
 * A context element for connection failures; its key finds it in a composed context.
 */
public interface ConnectionError extends ErrorHandlerBase {
}

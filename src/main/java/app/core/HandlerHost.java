package app.core;

/**
 * The owner an ErrorHandlerContext is made for; the handler only requires it to be there.
 */
public interface HandlerHost {
}

package app.core;

/**
 * One element of a Composable context; a context plus an element is the context with it added.
 */
public interface ContextElement extends ErrorHandlerBase {
}

package app.core;

/**
 * A context element that sets thread state while a coroutine runs and restores it after.
 */
public interface ThreadBoundElement extends ContextElement {
    /**
     * Returns the previous state; that same object comes back later as oldState to
     * restoreThreadContext.
     */
    Object updateThreadContext(Composable context);

    void restoreThreadContext(Composable context, Object oldState);
}

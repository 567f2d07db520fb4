package app.core;

/**
 * Control-flow exception with one shared instance.
 */
public final class PrecomputedThrowable extends BaseControlFlowException {

    /** Shared instance without a stack trace. */
    public static final PrecomputedThrowable SHARED_INSTANCE = new PrecomputedThrowable();

    static {
        // Clears the shared instance's stack trace once, because the same object is thrown
        // repeatedly.
        SHARED_INSTANCE.setStackTrace(BaseControlFlowException.EMPTY_STACK_TRACE);
    }

    public static PrecomputedThrowable getInstance() {
        // A fresh instance is returned only when stack traces are enabled.
        return BaseControlFlowException.STACK_TRACES_ENABLED ? new PrecomputedThrowable() : SHARED_INSTANCE;
    }
}

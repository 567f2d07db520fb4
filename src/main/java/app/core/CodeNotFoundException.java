package app.core;

/**
 * No code was found in the image.
 */
public final class CodeNotFoundException extends BaseControlFlowException {

    /** Shared instance without a stack trace. */
    public static final CodeNotFoundException SHARED_INSTANCE = new CodeNotFoundException();

    static {
        SHARED_INSTANCE.setStackTrace(BaseControlFlowException.EMPTY_STACK_TRACE);
    }

    public static CodeNotFoundException getInstance() {
        // A new exception only when stack traces are on; otherwise the shared instance without a
        // trace.
        return BaseControlFlowException.STACK_TRACES_ENABLED ? new CodeNotFoundException() : SHARED_INSTANCE;
    }
}

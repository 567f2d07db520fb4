package app.core;

/**
 * A code was found but its contents do not follow its format.
 */
public final class CodeFormatException extends BaseControlFlowException {

    /** Shared instance without a stack trace. */
    public static final CodeFormatException SHARED_INSTANCE = new CodeFormatException();

    static {
        SHARED_INSTANCE.setStackTrace(BaseControlFlowException.EMPTY_STACK_TRACE);
    }

    public static CodeFormatException getInstance() {
        // With traces off, every throw shares one instance, so a failed decode allocates nothing.
        return BaseControlFlowException.STACK_TRACES_ENABLED ? new CodeFormatException() : SHARED_INSTANCE;
    }
}

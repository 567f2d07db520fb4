package app.core;

/**
 * Base of the decoder's "no code in this frame" outcomes. They happen on nearly every preview
 * frame, so by default they are shared instances without a stack trace (filling one in per frame
 * would cost more than the decode).
 */
public abstract class BaseControlFlowException extends Exception {
    // Stack traces are kept while tests run, where they help more than they cost.
    public static final boolean STACK_TRACES_ENABLED = System.getProperty("surefire.test.class.path") != null;
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    protected BaseControlFlowException() {
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Skipping super leaves the stack trace empty and saves walking the stack on every frame.
        return STACK_TRACES_ENABLED ? super.fillInStackTrace() : this;
    }
}

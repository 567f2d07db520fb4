package app.core;

/**
 * The running wrapper of one work item, which can be told to stop with a stop reason.
 */
public interface InterruptibleWorkWrapper {
    /**
     * The reason is a plain int code, not an enum.
     */
    void interrupt(int reason);
}

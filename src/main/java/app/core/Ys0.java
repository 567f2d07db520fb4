package app.core;

/**
 * The running wrapper of one work item, which can be told to stop with a stop reason.
 */
public interface Ys0 {
    void interrupt(int reason);
}

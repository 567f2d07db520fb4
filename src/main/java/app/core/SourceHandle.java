package app.core;

/**
 * The flow source that ResumeContinuation2's collection holds while it is suspended.
 */
public interface SourceHandle {
}

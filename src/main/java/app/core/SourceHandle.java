package app.core;

/**
 * The flow source that ChannelEmitAllContinuation's collection holds while it is suspended.
 */
public interface SourceHandle {
}

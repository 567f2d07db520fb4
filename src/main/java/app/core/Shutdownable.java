package app.core;

/**
 * Something that holds resources until it is shut down.
 */
public interface Shutdownable {
    /**
     * The interface leaves open whether a second call is allowed.
     */
    void shutdown();
}

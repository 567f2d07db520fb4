package app.core;

/**
 * Lets go of what a completion node holds (its registration with the job) once the node is no
 * longer needed.
 */
public interface ReleaseHandle {
    void release();
}

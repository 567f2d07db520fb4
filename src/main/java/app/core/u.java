package app.core;

/**
 * Receives the result of a successful task.
 */
public interface u {
    void j(Object result);
}

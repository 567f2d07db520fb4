package app.core;

/**
 * The suspended call that a Delay resumes once its time is up.
 */
public interface ResumeTarget {
}

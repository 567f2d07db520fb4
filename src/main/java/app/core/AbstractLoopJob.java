package app.core;

/**
 * Base of the spacing styles (SpacingStyle), each made with its size.
 */
public abstract class AbstractLoopJob {
    public final int size;

    public AbstractLoopJob(int size) {
        // Set once at construction; a style's size never changes afterwards.
        this.size = size;
    }
}

/*
 * Two shared instances are both built with 24, and the constructor passes its value straight to
 * AbstractLoopJob.
 */
package app.core;

public final class SpacingStyle extends AbstractLoopJob {
    public static final SpacingStyle PRIMARY = new SpacingStyle(24);
    public static final SpacingStyle SECONDARY = new SpacingStyle(24);

    public SpacingStyle(int i) {
        super(i);
    }
}

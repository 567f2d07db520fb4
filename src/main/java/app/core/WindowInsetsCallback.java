package app.core;

import android.view.WindowInsets;

import java.util.List;

/**
 * Gets a view's window insets animations. runningCount is the dispatch mode: 0 stops the
 * animation calls at this view, 1 lets them go on to its children.
 */
public abstract class WindowInsetsCallback {
    public static final int DISPATCH_MODE_STOP = 0;
    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;

    public final int runningCount;
    // The insets last handed down, from before the animation started.
    public WindowInsets lastInsets;

    /**
     * dispatchMode is one of the two constants above and is fixed for the callback's life.
     */
    public WindowInsetsCallback(int dispatchMode) {
        this.runningCount = dispatchMode;
    }

    public void onPrepare(InsetsAnimation animation) {
    }

    public void onStart(InsetsAnimation animation) {
    }

    /** Called per frame; returns the insets the children get. */
    public abstract InsetsCompat onProgress(InsetsCompat insets, List runningAnimations);

    public void onFinish(AnimationBounds bounds) {
    }
}

package app.core;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function1;

/**
 * Passes each animation frame to the view's progress callback. Equal when the callback is the
 * same, whatever the call site (kind 0 attaches, kind 1 detaches), so the forwarder made on detach
 * removes the one added on attach.
 */
public final class ProgressUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {
    public final Function1 listener;
    /**
     * kind only tells the attach site from the detach site; it takes no part in equals or
     * hashCode.
     */
    public final int kind;

    public ProgressUpdateForwarder(Function1 listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        listener.invoke(animator);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality by listener alone lets removeUpdateListener, which matches with equals, remove
        // the forwarder added earlier.
        return other instanceof ProgressUpdateForwarder && ((ProgressUpdateForwarder) other).listener.equals(listener);
    }

    @Override
    public final int hashCode() {
        // Matches equals: only the listener counts.
        return listener.hashCode();
    }
}

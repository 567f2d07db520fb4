/*
 * Base for effects that run on a container ViewGroup. Subclasses must implement start and cancel.
 * The back-gesture and commit hooks here only reject null arguments, so overriding them is
 * optional. Two public flags record whether the effect has started and finished.
 */
package app.core;

import android.view.ViewGroup;

public abstract class TransitionEffect {
    public boolean isFinished;
    public boolean isStarted;

    public abstract void cancel(ViewGroup container);

    public void onBackEvent(BackGestureEvent backEvent, ViewGroup container) {
        IntrinsicsShortcuts.m(backEvent, "backEvent");
        IntrinsicsShortcuts.m(container, "container");
    }

    public void onCommit(ViewGroup container) {
        IntrinsicsShortcuts.m(container, "container");
    }

    public boolean isFragmentEffect() {
        // True only for instances of androidx.fragment.app.e or its subclasses.
        return this instanceof androidx.fragment.app.e;
    }

    public abstract void start(ViewGroup container);
}

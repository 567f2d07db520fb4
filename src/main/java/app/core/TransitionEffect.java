package app.core;

import android.view.ViewGroup;

/**
 * Transition effect with start and cancel; back and commit hooks do nothing by default.
 */
public abstract class TransitionEffect {
    public boolean isFinished;
    public boolean isStarted;

    public abstract void cancel(ViewGroup container);

    public void onBackEvent(W8 backEvent, ViewGroup container) {
        ZG.m(backEvent, "backEvent");
        ZG.m(container, "container");
    }

    public void onCommit(ViewGroup container) {
        ZG.m(container, "container");
    }

    /**
     * True only for the fragment effect subclass.
     */
    public boolean isFragmentEffect() {
        return this instanceof androidx.fragment.app.e;
    }

    public abstract void start(ViewGroup container);
}

package app.core;

import android.view.ViewGroup;

/**
 * The scene root a transition runs in, the key of its list in RunningTransitions.
 */
public final class TransitionHolder {
    /**
     * No equals is overridden, so holders match by identity, not by root.
     */
    public final ViewGroup root;

    public TransitionHolder(ViewGroup root) {
        this.root = root;
    }
}

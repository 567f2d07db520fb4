package app.core;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector that belongs to a screen: DebugUtil.observeFlow collects into it while the screen's
 * view lives. Its kind picks what a value does.
 */
public abstract class FlowObserver implements FlowCollector {
    public final Fragment fragment;
    public final int kind;

    /**
     * Neither argument is checked; a subclass gets exactly the fragment and kind passed in.
     */
    protected FlowObserver(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}

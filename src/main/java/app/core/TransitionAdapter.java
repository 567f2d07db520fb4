package app.core;

import androidx.transition.Transition;

/**
 * Empty implementation of TransitionCallback, so subclasses override only the
 * callbacks they use.
 */
public abstract class TransitionAdapter implements TransitionCallback {
    /**
     * Every callback does nothing, so subclasses override only the ones they need.
     */
    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onEnd() {
    }
}

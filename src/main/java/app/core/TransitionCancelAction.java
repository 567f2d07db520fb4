package app.core;

import android.transition.TransitionManager;
import android.view.ViewGroup;

import androidx.fragment.app.DefaultSpecialEffectsController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Cancels a started fragment transition by ending the transitions running on its container, so
 * the views jump to their end state; then clears the effect's controller.
 */
public final class TransitionCancelAction implements Function0<Unit> {
    public final DefaultSpecialEffectsController.TransitionEffect effect;
    public final Object transition;
    public final ViewGroup container;

    public TransitionCancelAction(DefaultSpecialEffectsController.TransitionEffect effect, Object transition, ViewGroup container) {
        this.effect = effect;
        this.transition = transition;
        this.container = container;
    }

    @Override
    public Unit invoke() {
        // The null check makes the cancel act once; a second call finds the controller cleared and
        // does nothing.
        if (this.effect.controller != null) {
            // Ends every transition running on the container, not just this effect's.
            TransitionManager.endTransitions(this.container);
            this.effect.controller = null;
        }
        return Unit.INSTANCE;
    }
}

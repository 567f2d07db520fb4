package app.core;

import com.caltarex.component.dialog.MaterialDialog;

/**
 * Dismisses a MaterialDialog when its owner drops below the given state, and stops observing
 * once the owner is destroyed, so a dialog never outlives the screen that showed it.
 */
public final class DialogLifecycleObserver implements StateChangeObserver {
    public final LifecycleState minState;
    public final MaterialDialog dialog;

    public DialogLifecycleObserver(LifecycleState minState, MaterialDialog dialog) {
        this.minState = minState;
        this.dialog = dialog;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        // Only a move down counts: while the owner is still coming up, the dialog stays.
        boolean down = event == LifecycleEvent.ON_PAUSE || event == LifecycleEvent.ON_STOP || event == LifecycleEvent.ON_DESTROY;
        // Events that move the owner up never dismiss the dialog, even below minState.
        if (down && !minState.isReachedBy(event.getTargetState())) {
            dialog.dismiss();
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            // After destroy, the source no longer holds this observer or its dialog.
            source.removeCallback(this);
        }
    }
}

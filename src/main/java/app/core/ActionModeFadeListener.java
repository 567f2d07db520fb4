package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends the action mode bar's fade; kind 2 is the fade-out after the mode finished (the owner is
 * a ComponentDelegate whose secondary is the CompatDelegate): the bar is hidden, its popup
 * dismissed and its alpha restored for the next mode.
 */
public final class ActionModeFadeListener extends AnimatorListenerAdapter {
    public final ComponentDelegate owner;
    public final int kind;

    public ActionModeFadeListener(ComponentDelegate owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        CompatDelegate delegate = (CompatDelegate) this.owner.secondary;
        View bar = delegate.actionModeView;
        // Alpha is reset for every kind, so the next mode starts fully visible.
        bar.setAlpha(1.0f);
        // Only kind 2 hides the bar and dismisses the popup; every other kind leaves the bar
        // shown.
        if (this.kind == 2) {
            bar.setVisibility(View.GONE);
            if (delegate.actionModePopup != null) {
                delegate.actionModePopup.dismiss();
            }
        }
        // The listener is detached and the field cleared, so a new fade can start and this one
        // does not report again.
        delegate.fadeAnimation.setListener(null);
        delegate.fadeAnimation = null;
    }
}

package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.FrameLayout;

/**
 * End of a snackbar container's fade-out (VpnNavigationListener); kind 0 moves the container to
 * the given edge and fades it back in there.
 */
public final class SnackbarGravityListener extends AnimatorListenerAdapter {
    public final FrameLayout container;
    public final int gravity;
    public final int kind;

    public SnackbarGravityListener(FrameLayout container, int gravity, int kind) {
        this.container = container;
        this.gravity = gravity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Only kind 0 acts; any other kind lets the fade-out end in place.
        switch (this.kind) {
            case 0:
                // The container's parent must give it FrameLayout.LayoutParams, or this cast
                // throws ClassCastException.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.container.getLayoutParams();
                params.gravity = this.gravity;
                // The params are set again so the new gravity triggers a layout pass.
                this.container.setLayoutParams(params);
                // The listener is cleared first, so the fade-in's end does not move it again.
                this.container.animate().setListener(null).alpha(1f).setDuration(200L).start();
                return;
            default:
                return;
        }
    }
}

/*
 * On the end of a snackbar hide animation, fires the view's pending dismiss listener, hides the
 * view and restores the content view's layout. The translation is reset to zero and the height set
 * back to the value given at construction, reusing the same LayoutParams object.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.caltarex.component.snackbar.RichSnackbarView;

public final class SnackbarHideListener extends AnimatorListenerAdapter {
    public final SnackbarHolder holder;
    public final ViewGroup.LayoutParams layoutParams;
    public final int originalHeight;

    public SnackbarHideListener(final SnackbarHolder holder, final ViewGroup.LayoutParams layoutParams, final int originalHeight) {
        super();
        this.holder = holder;
        this.layoutParams = layoutParams;
        this.originalHeight = originalHeight;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        final SnackbarHolder holder = this.holder;
        final RichSnackbarView snackbarView = holder.snackbarView;
        final Computation dismissListener = snackbarView.dismissListener;
        if (dismissListener != null) {
            dismissListener.run();
        }
        // Cleared after running so a later hide cannot invoke the same listener again.
        snackbarView.dismissListener = null;
        snackbarView.hide();
        final View contentView = holder.contentView;
        contentView.setTranslationX(0.0f);
        final ViewGroup.LayoutParams layoutParams = this.layoutParams;
        // Writes onto the held LayoutParams, then reapplies them so the view relayouts at that
        // height.
        layoutParams.height = this.originalHeight;
        contentView.setLayoutParams(layoutParams);
    }
}

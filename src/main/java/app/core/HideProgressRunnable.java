package app.core;

import com.caltarex.component.view.ToolbarProgressView;

/**
 * Hides a ToolbarProgressView whose progress stopped coming (posted with the 30 s timeout): the
 * running animation stops and the bar fades out, as it does on completion.
 */
public final class HideProgressRunnable implements Runnable {
    public final ToolbarProgressView view;
    // The code creates only kind 2, the timeout hide.
    public final int kind;

    public HideProgressRunnable(ToolbarProgressView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Cancel first so the animator stops moving the bar while it fades.
        view.progressAnimator.cancel();
        // Fades to hidden over 200 ms; the kind field is not read here.
        HapticFeedback.animateVisibility(view, false, 200L, 28);
    }
}

package app.core;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The modal window layout (fragment_modal_window) as the Facebook sign-in screen reads it: the
 * progress indicator shown while the page loads and the root that holds the page.
 */
public final class ModalWindowBinding {
    public final ViewGroup container;
    public final CircularProgressIndicator progressIndicator;

    public ModalWindowBinding(ViewGroup container, CircularProgressIndicator progressIndicator) {
        this.container = container;
        this.progressIndicator = progressIndicator;
    }

    public static ModalWindowBinding bind(View view) {
        int id = com.caltarex.modal.R.id.progressBar;
        // Searches the view's descendants for the id; the layout must hold the progress bar.
        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindingUtils.findChildViewById(id, view);
        if (progressIndicator == null) {
            // Names the id by its resource name, so the broken layout shows in the crash.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root itself is the container; a root that is not a ViewGroup fails this cast.
        return new ModalWindowBinding((ViewGroup) view, progressIndicator);
    }
}

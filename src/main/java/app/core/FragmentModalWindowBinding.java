package app.core;

import android.view.View;
import android.widget.FrameLayout;

import com.caltarex.modal.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of the web-page modal: the root the page's WebView is added to, and the progress
 * indicator drawn over it while the page loads.
 */
public final class FragmentModalWindowBinding {
    public final FrameLayout rootView;
    public final CircularProgressIndicator progressBar;

    public FragmentModalWindowBinding(FrameLayout rootView, CircularProgressIndicator progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    /**
     * Fails at bind time if the progress bar is missing, and the message names the resource. The
     * root passed in must be the FrameLayout itself, or the cast on return fails.
     */
    public static FragmentModalWindowBinding bind(View view) {
        Intrinsics.checkNotNullParameter(view, "rootView");
        int id = R.id.progressBar;
        CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindingUtils.findChildViewById(id, view);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new FragmentModalWindowBinding((FrameLayout) view, progressBar);
    }
}

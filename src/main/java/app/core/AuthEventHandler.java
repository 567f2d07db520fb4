package app.core;

import android.app.AlertDialog;
import android.view.View;

import com.caltarex.profile.auth.presentation.fragment.BaseAuthFragment;
import com.caltarex.profile.core.data.auth.OAuthLoginData;

/**
 * What an auth screen does with AuthViewModel's events; kind picks the stream: 0 a completed
 * login, 1 an OAuth account without an email (the email step follows), 2 an OAuth account with a
 * second factor (the code step follows), 3 whether a login runs (the screen is dimmed and takes no
 * taps meanwhile), 4 an error (a string resource) shown in a dialog.
 */
public final class AuthEventHandler implements ValueCallback {
    public final BaseAuthFragment fragment;
    public final int kind;

    public AuthEventHandler(BaseAuthFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        // Values arrive untyped; each kind casts to the type its stream posts, and a mismatch
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.fragment.onLoginSuccess();
                return;
            case 1:
                this.fragment.onFacebookAuthResult((OAuthLoginData) value);
                return;
            case 2:
                this.fragment.onGoogleAuthResult((OAuthLoginData) value);
                return;
            case 3: {
                View view = this.fragment.getView();
                // No view means the screen is gone; the loading change is then dropped.
                if (view != null) {
                    boolean loading = ((Boolean) value).booleanValue();
                    view.setAlpha(loading ? 0.6f : 1.0f);
                    // Disables every descendant too, since disabling a parent leaves its children
                    // taking taps.
                    setEnabled(view, !loading);
                }
                return;
            }
            // Kind 4 and any other unknown kind show the error dialog.
            default:
                // Skips the dialog when the fragment is no longer attached to a context.
                if (this.fragment.getContext() != null) {
                    new AlertDialog.Builder(this.fragment.requireContext())
                            .setTitle(com.caltarex.resources.R.string.error)
                            .setMessage(((Integer) value).intValue())
                            .setPositiveButton(com.caltarex.resources.R.string.ok, null)
                            .show();
                }
        }
    }

    private static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabled(group.getChildAt(i), enabled);
            }
        }
    }
}

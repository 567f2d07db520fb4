package app.core;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.caltarex.profile.auth.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A screen's callback; kind picks which. 0: a link the modal window's page opens (true when the
 * screen handled it: links that are not web pages go to the app that handles them). 1: the modal
 * window's binding is going away (nothing holds on to it). 6: the keyboard's done action on the
 * create-password field submits the form. 9: the Facebook sign-in page failed to load, so the user
 * is told and the page closes.
 */
public final class FragmentCallback implements Function0, Function1 {
    public final Fragment fragment;
    public final int kind;

    public FragmentCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 6 takes no value; other kinds go on to invoke(Object) with null.
        if (this.kind == 6) {
            // Same as tapping the sign-up button, which the screen handles.
            View button = this.fragment.requireView().findViewById(R.id.signUpButton);
            ((View.OnClickListener) this.fragment).onClick(button);
            return Unit.INSTANCE;
        }
        return invoke(null);
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                return Unit.INSTANCE;
            case 0: {
                // value must be the link as a non-null string.
                android.net.Uri uri = android.net.Uri.parse((String) value);
                String scheme = uri.getScheme();
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    // False: web links are not handled here and stay in the page.
                    return Boolean.FALSE;
                }
                try {
                    this.fragment.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, uri));
                } catch (android.content.ActivityNotFoundException e) {
                    // No app for the link: it is dropped, the page stays.
                }
                // True also when no app took the link.
                return Boolean.TRUE;
            }
            case 9:
                // A detached fragment gets neither the toast nor the navigation.
                if (this.fragment.getContext() != null) {
                    Toast.makeText(this.fragment.requireContext(), com.caltarex.resources.R.string.message_request_failed_with_retry, Toast.LENGTH_LONG).show();
                    // Closes the sign-in page after the toast.
                    CoroutineLaunchersKt.findNavController(this.fragment).navigateUp();
                }
                return Unit.INSTANCE;
            default:
                return invoke();
        }
    }
}

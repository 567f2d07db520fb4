package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.caltarex.profile.auth.R;
import com.caltarex.vpn.settings.PrivacySettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's method passed as a function; kind picks which. As a collector (kinds 0, 1, 4, 5, 6,
 * 8) it receives a view model's events: 0, 5 and 8 are messages (a string resource or a text)
 * shown to the user, 4 is the privacy screen's opt-out result, 6 is the server list handed to its
 * adapter, 1 is the Facebook sign-in result handed back to the screen that opened it. As a
 * function: 11 gives the login screen's view model factory, 14 and 19 submit the OAuth email and
 * password recovery forms from the keyboard's done action. The screens are reached as fragments
 * and click listeners (the privacy screen, always in the build, by its class).
 */
public final class FragmentFunctionReference implements Function0, ValueCallback {
    public final Object target;
    public final int kind;

    public FragmentFunctionReference(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                return KoinViewModelFactory.of(this.target);
            case 14:
                clickButton(R.id.continueButton);
                return Unit.INSTANCE;
            case 19:
                clickButton(R.id.recoverButton);
                return Unit.INSTANCE;
            default:
                // Only kinds 11, 14 and 19 run without a value.
                throw new IllegalStateException("Kind " + this.kind + " takes a value");
        }
    }

    @Override
    public final void accept(Object value) {
        // Only kinds 0, 1, 4, 5, 6 and 8 take a value; the rest throw.
        switch (this.kind) {
            case 1: {
                // The result goes to the screen below through the fragment manager, which is
                // where BaseAuthFragment listens for it; then the sign-in page closes.
                Fragment fragment = (Fragment) this.target;
                // value must be the result Bundle, and the key must match the one the listener
                // uses.
                fragment.getParentFragmentManager().setFragmentResult("facebook_auth", (Bundle) value);
                // The result is set first, so the fragment manager holds it for the screen below
                // once that screen is started.
                CoroutineLaunchersKt.findNavController(fragment).navigateUp();
                return;
            }
            case 0:
            case 5:
            case 8:
                showMessage((Fragment) this.target, value);
                return;
            case 4:
                // The privacy screen's opt-out finished (true when it went through): the row shows
                // it completed, or the user is told to try again.
                ((PrivacySettingsFragment) this.target).updateOptOutState();
                // value must be a Boolean; null throws on unboxing.
                if (!((Boolean) value)) {
                    showMessage((Fragment) this.target, com.caltarex.resources.R.string.error_something_wrong_try_again);
                }
                return;
            case 6:
                // The server list's new state goes to its adapter.
                ((BaseAdapter) this.target).submit(value);
                return;
            default:
                throw new IllegalStateException("Kind " + this.kind + " takes no value");
        }
    }

    /** The form's button, as if tapped: the screen's click handler submits the form. */
    private void clickButton(int buttonId) {
        // requireView throws once the view is gone; the target must also be a
        // View.OnClickListener.
        View button = ((Fragment) this.target).requireView().findViewById(buttonId);
        ((View.OnClickListener) this.target).onClick(button);
    }

    /** A message as a string resource or a text; nothing is shown once the screen is gone. */
    public static void showMessage(Fragment fragment, Object message) {
        // Detached: there is no context for the toast, and getString would throw.
        if (fragment.getContext() == null) {
            return;
        }
        // An Integer is always taken as a string resource id, so a number meant as text must
        // arrive as a String.
        CharSequence text = message instanceof Integer ? fragment.getString((Integer) message) : String.valueOf(message);
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_LONG).show();
    }
}

/*
 * Reacts to values sent to an email-request screen for OAuth login. The id given to the
 * constructor picks one of four reactions. Id 0 shows an error dialog with a text message. Id 1
 * runs the login success handling. Id 2 shows a devices-limit dialog. Any other id renders an
 * EmailFormState into the screen. Every branch acts on the stored fragment and returns Unit.
 */
package app.core;

import android.content.Context;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.component.dialog.DialogBuilder;
import com.caltarex.component.dialog.MaterialDialog;
import com.caltarex.profile.auth.presentation.fragment.LoginFragment;
import com.caltarex.profile.auth.presentation.fragment.OAuthEmailRequestFragment;
import com.caltarex.resources.R;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OAuthEmailCallback implements Transformer {
    public final int $r8$classId;
    public final OAuthEmailRequestFragment fragment;

    public OAuthEmailCallback(OAuthEmailRequestFragment oauthEmailRequestFragment, int i) {
        this.$r8$classId = i;
        this.fragment = oauthEmailRequestFragment;
    }

    @Override
    public final Object transform(Object obj, Continuation continuation) {
        String noError = null;
        Unit unit = Unit.INSTANCE;
        OAuthEmailRequestFragment oAuthEmailRequestFragment = this.fragment;
        switch (this.$r8$classId) {
            case 0: {
                // Error dialog with the received message
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(oAuthEmailRequestFragment, "fragment");
                Intrinsics.checkNotNullParameter(message, "message");
                // requireContext needs the fragment to be attached, so this branch must run only
                // while it is.
                Context context = oAuthEmailRequestFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                MaterialDialog.Style style = MaterialDialog.Style.ACCENT;
                DialogBuilder dialog = new DialogBuilder(context, style);
                DialogBuilder.title(dialog, R.string.error, null, 2);
                // Here the message is passed as text rather than as a resource id, unlike the
                // devices-limit dialog.
                DialogBuilder.message(dialog, null, message, null, 5);
                DialogBuilder.positiveButton(dialog, R.string.ok, null, 6);
                // The dialog is bound to the fragment before show is called. Each dialog is shown
                // under its own string tag.
                DialogBuilder.attachTo(dialog, oAuthEmailRequestFragment);
                dialog.show("ProfileError");
                return unit;
            }
            case 1: {
                Unit loginResult = (Unit) obj;
                PropertyReference[] properties = OAuthEmailRequestFragment.delegatedProperties;
                oAuthEmailRequestFragment.getClass();
                // After a successful login the handler is asked to open the profile settings, with
                // the flag set to false.
                new LoginSuccessHandler().handle(oAuthEmailRequestFragment, LoginFragment.SuccessfulLoginAction.OPEN_PROFILE_SETTINGS, false);
                return unit;
            }
            case 2: {
                // Devices limit dialog with a shortcut to device management
                Unit limitResult = (Unit) obj;
                Context context = oAuthEmailRequestFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                MaterialDialog.Style style = MaterialDialog.Style.ACCENT;
                DialogBuilder dialog = new DialogBuilder(context, style);
                int titleRes = R.string.dialog_profile_error_devices_limit_title;
                DialogBuilder.title(dialog, new Integer(titleRes), null, 2);
                int descriptionRes = R.string.dialog_profile_error_devices_limit_description;
                DialogBuilder.message(dialog, new Integer(descriptionRes), null, null, 6);
                int manageDevicesRes = R.string.button_action_profile_manage_devices;
                DialogBuilder.positiveButton(dialog, new Integer(manageDevicesRes),
                        new FragmentClickAction(oAuthEmailRequestFragment, 3), 2);
                int cancelRes = R.string.action_cancel;
                DialogBuilder.negativeButton(dialog, new Integer(cancelRes), null, 6);
                DialogBuilder.attachTo(dialog, oAuthEmailRequestFragment);
                dialog.show("ProfileDeviceLimit");
                return unit;
            }
            default: {
                EmailFormState state = (EmailFormState) obj;
                TextInputLayout emailInputLayout = oAuthEmailRequestFragment.getBinding().emailInputLayout;
                Number emailError = state.emailError;
                // When emailError is null, setError gets null (noError), which clears any earlier
                // error on the field.
                emailInputLayout.setError(emailError != null ? HashUtils.getString(emailError.intValue(), "getString(...)") : noError);
                ProgressButton actionButton = oAuthEmailRequestFragment.getBinding().actionButton;
                ProgressButton.State.Companion.getClass();
                // The button shows PROGRESS while a request is in progress and ENABLED otherwise.
                // No branch here leaves it disabled.
                actionButton.setState(state.isInProgress ? ProgressButton.State.PROGRESS : ProgressButton.State.ENABLED);
                return unit;
            }
        }
    }
}

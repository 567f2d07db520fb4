/*
 * Callback adapter that applies a value emitted for the profile settings screen to its fragment.
 * callbackId chooses how p1 is read and what is updated: bottom button visibility, primary button
 * text and state, navigating up, a password-reset confirmation, header texts and icon, or a
 * disabled-2FA dialog. Each branch casts p1 to its own type, so a mismatched callbackId and value
 * throws ClassCastException. Every branch returns Unit without using the continuation.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.caltarex.component.dialog.MaterialDialog;
import com.caltarex.component.dialog.MaterialDialog;
import com.caltarex.resources.R;
import com.caltarex.vpn.profile.ProfileSettingsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProfileRequest implements Transformer {
    public final int callbackId;

    public final ProfileSettingsFragment fragment;

    public ProfileRequest(ProfileSettingsFragment fragment, int callbackId) {
        this.callbackId = callbackId;

        this.fragment = fragment;
    }

    @Override
    public final Object transform(Object p1, Continuation p2) {
        // 8 is View.GONE; the 0 used below is View.VISIBLE.
        int goneVisibility = 8;
        Unit unit = Unit.INSTANCE;
        ProfileSettingsFragment fragment = this.fragment;
        switch (callbackId) {
            case 0:
                {
                    final boolean booleanValue = (Boolean) p1;
                    CallbackMarker2[] properties = ProfileSettingsFragment.delegatedProperties;
                    View buttonsRoot = fragment.getBinding18().bottomButtons.rootView;
                    Intrinsics.checkNotNullExpressionValue(buttonsRoot, "getRoot(...)");
                    // The bottom buttons are shown when the value is false and hidden when it is
                    // true.
                    buttonsRoot.setVisibility(!booleanValue ? 0 : goneVisibility);
                    return unit;
                }
            case 1:
                {
                    ProfileButtonState state = (ProfileButtonState) p1;
                    CallbackMarker2[] properties = ProfileSettingsFragment.delegatedProperties;
                    // Text and enabled state are both read from the one emitted
                    // ProfileButtonState.
                    fragment.getBinding18().bottomButtons.rootView.setPrimaryButtonText(state.buttonText);
                    fragment.getBinding18().bottomButtons.rootView.setPrimaryButtonEnabled(state.isButtonEnabled);
                    return unit;
                }
            case 2:
                {
                    Unit it = (Unit) p1;
                    CoroutineLaunchersKt.findNavController(fragment).navigateUp();
                    return unit;
                }
            case 3:
                {
                    String email = (String) p1;
                    PasswordResetDialogs.showPasswordResetRequestSent(fragment, email, false);
                    return unit;
                }
            case 4:
                {
                    ProfileSettingsState profileSettings = (ProfileSettingsState) p1;
                    CallbackMarker2[] properties = ProfileSettingsFragment.delegatedProperties;
                    fragment.getBinding18().titleText.setText(profileSettings.title);
                    fragment.getBinding18().subtitleText.setText(profileSettings.subtitle);
                    // The content container is visible only when the extra is both available and
                    // enabled; if either flag is false it is hidden.
                    fragment.getBinding18().contentContainer.setVisibility(
                            profileSettings.isExtraAvailable && profileSettings.isExtraEnabled ? 0 : goneVisibility);
                    fragment.getBinding18().iconImage.setImageResource(profileSettings.iconResId);
                    return unit;
                }
            default:
                {
                    ((ProfileEvent) (ProfileEventBase) p1).getClass();
                    Intrinsics.checkNotNullParameter(fragment, "fragment");
                    Context context = fragment.getContext();
                    // With no attached context, no dialog is shown and the event is dropped.
                    if (context != null) {
                        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.Style.ACCENT);
                        MaterialDialog.setTitle$default(dialog, R.string.dialog_title_disabled_2fa, null, 2);
                        MaterialDialog.setMessage$default(dialog, R.string.dialog_message_disabled_2fa_oauth, null, null, 6);
                        MaterialDialog.setNegativeButton$default(dialog, R.string.ok, null, 6);
                        // The dialog is tied to the fragment's lifecycle and shown under the tag
                        // Disabled2FAWarning.
                        MaterialDialog.observeLifecycle(dialog, fragment);
                        dialog.show("Disabled2FAWarning");
                    }
                    return unit;
                }
        }
    }
}

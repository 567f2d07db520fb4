/*
 * One click listener class serves several buttons of the authenticator-apps screen, and kind picks
 * the action when the listener is built. Kinds 0 to 3 give haptic feedback on the clicked view and
 * ask the fragment's view model to open one particular authenticator app. Any other kind launches
 * a submit coroutine in the view model's scope and passes it the fragment's navigation controller.
 */
package app.core;

import android.view.View;

import androidx.navigation.NavController;

import com.caltarex.profile.auth.twofactor.data.AuthenticatorApp;
import com.caltarex.profile.auth.twofactor.presentation.enable.AuthenticatorAppsFragment;

public final class AuthenticatorAppClickListener implements View.OnClickListener {
    public final int kind;
    public final AuthenticatorAppsFragment fragment;

    public AuthenticatorAppClickListener(AuthenticatorAppsFragment authenticatorAppsFragment, int i) {
        this.kind = i;
        this.fragment = authenticatorAppsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind never changes after construction, so a listener instance always takes the same
        // branch.
        switch (this.kind) {
            case 0:
                // The view is checked before it is used for haptic feedback.
                Intrinsics.checkNotNull(view);
                HapticFeedback.perform(view);
                this.fragment.getViewModel().openAuthenticatorApp(AuthenticatorApp.GOOGLE_AUTHENTICATOR);
                return;
            case 1:
                Intrinsics.checkNotNull(view);
                HapticFeedback.perform(view);
                this.fragment.getViewModel().openAuthenticatorApp(AuthenticatorApp.AUTHY);
                return;
            case 2:
                Intrinsics.checkNotNull(view);
                HapticFeedback.perform(view);
                this.fragment.getViewModel().openAuthenticatorApp(AuthenticatorApp.MICROSOFT_AUTHENTICATOR);
                return;
            case 3:
                Intrinsics.checkNotNull(view);
                HapticFeedback.perform(view);
                this.fragment.getViewModel().openAuthenticatorApp(AuthenticatorApp.DUO_MOBILE);
                return;
            // This branch skips haptic feedback and never touches the clicked view.
            default:
                TwoFactorAppViewModel enableViewModel = this.fragment.getViewModel();
                NavController navController = CoroutineLaunchersKt.findNavController(this.fragment);
                Intrinsics.checkNotNullParameter(navController, "navController");
                // The coroutine gets both the view model and the navigation controller; the click
                // handler returns without waiting for it.
                ThemeUtils.launch(ResultKt.getViewModelScope(enableViewModel), null, null, new SubmitButtonCoroutine(enableViewModel, navController, null), 3);
                return;
        }
    }
}

/*
 * Handles the two buttons of the authenticator-code screen, picked by the kind given at
 * construction. Kind 0 reads the entered code from the screen's view model and, when the code is
 * complete, launches a coroutine in the view model's scope that is given the code, the fragment
 * and the nav controller. Any other kind logs an analytics event and navigates back to the
 * first-factor login step, passing on the email, password and OAuth login data that the view model
 * kept from that step.
 */
package app.core;

import android.view.View;

import androidx.navigation.NavController;

import com.caltarex.profile.auth.twofactor.presentation.login.EnterAuthenticatorCodeFragment;

public final class AuthCodeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 submits the code, and every other value returns to the
     * first-factor login.
     */
    public final int kind;
    public final EnterAuthenticatorCodeFragment fragment;

    public AuthCodeClickListener(EnterAuthenticatorCodeFragment enterAuthenticatorCodeFragment, int i) {
        this.kind = i;
        this.fragment = enterAuthenticatorCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CallbackMarker2[] properties = EnterAuthenticatorCodeFragment.delegatedProperties;
                EnterAuthenticatorCodeFragment codeFragment = this.fragment;
                VerificationCodeHandler viewModel = codeFragment.getViewModel();
                NavController navController = CoroutineLaunchersKt.findNavController(codeFragment);
                NullChecks.checkParameter(navController, "navController");
                String str = viewModel.code.getValue();
                // Only a complete six-character code is submitted.
                if (str.length() == 6) {
                    ThemeUtils.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new LoadingStateCoroutine(viewModel, codeFragment, navController, str, null), 3);
                    return;
                }
                // A code of any other length, such as five digits, falls through here without
                // launching anything, so the button has no effect until the code is complete.
                return;
            default:
                CallbackMarker2[] otherProperties = EnterAuthenticatorCodeFragment.delegatedProperties;
                EnterAuthenticatorCodeFragment otherFragment = this.fragment;
                LoginResultHandler handler = otherFragment.getViewModel();
                NavController otherNavController = CoroutineLaunchersKt.findNavController(otherFragment);
                NullChecks.checkParameter(otherNavController, "navController");
                AnalyticsLogger analyticsLogger = handler.analytics;
                analyticsLogger.getClass();
                ActionSource actionSource = new ActionSource(8);
                analyticsLogger.analytics.logEvent(actionSource, false);
                handler.uiState.getClass();
                // The first-factor data comes from the view model's stored state, so the
                // first-factor screen is reopened with the same credentials that led to this
                // screen.
                TwoFactorRouter firstFactorLoginData = handler.authState;
                NullChecks.checkParameter(firstFactorLoginData, "firstFactorLoginData");
                DefaultsHolder.Companion.getClass();
                AnimationUtils.navigate(otherNavController, new FirstFactorLoginDirections(firstFactorLoginData.getEmail(), firstFactorLoginData.getPassword(), firstFactorLoginData.getOAuthLoginData()));
                return;
        }
    }
}

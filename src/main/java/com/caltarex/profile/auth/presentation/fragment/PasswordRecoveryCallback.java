/*
 * Handles each password-recovery result for ProfilePasswordRecoveryFragment. Success disables the
 * reset button and navigates to login carrying the recovery email. A failed request shows a retry
 * toast. Any other result type throws CancellationException2. The continuation argument is unused,
 * and both handled paths return Unit.INSTANCE.
 */
package com.caltarex.profile.auth.presentation.fragment;

import androidx.navigation.NavController;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.resources.R;

import app.core.AnimationUtils;
import app.core.CancellationException2;
import kotlin.coroutines.Continuation;
import app.core.CoroutineLaunchersKt;
import app.core.EmailSuccess;
import app.core.FragmentExtensionsKt;
import app.core.Intrinsics;
import app.core.PasswordRecoveryArgs;
import app.core.RecoveryRequestFailed;
import app.core.RecoveryResult;
import app.core.Transformer;
import kotlin.Unit;

public final class PasswordRecoveryCallback implements Transformer {
    /**
     * The screen whose binding, navigation controller and toast this callback uses; set once in
     * the constructor.
     */
    public final ProfilePasswordRecoveryFragment fragment;

    public PasswordRecoveryCallback(ProfilePasswordRecoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object transform(Object value, Continuation continuation) {
        RecoveryResult result = (RecoveryResult) value;
        boolean isSuccess = result instanceof EmailSuccess;
        ProfilePasswordRecoveryFragment fragment = this.fragment;
        if (isSuccess) {
            // The button is disabled before navigation starts, so it cannot fire a second recovery
            // request from this screen.
            fragment.getBinding().resetPasswordButton.setState(ProgressButton.State.DISABLED);
            NavController navController = CoroutineLaunchersKt.findNavController(fragment);
            PasswordRecoveryArgsCompanion passwordRecoveryArgsCompanion = PasswordRecoveryArgs.Companion;
            String email = ((EmailSuccess) result).email;
            LoginFragment.SuccessfulLoginAction successfulLoginAction = LoginFragment.SuccessfulLoginAction.OPEN_PROFILE_SETTINGS;
            passwordRecoveryArgsCompanion.getClass();
            Intrinsics.checkNotNullParameter(successfulLoginAction, "successfulLoginAction");
            // Navigates with true, false, the email carried by EmailSuccess and
            // OPEN_PROFILE_SETTINGS. The action was null-checked just above, though here it is a
            // constant.
            AnimationUtils.navigateSafe(navController, new ActionProfilePasswordRecoveryFragmentToLoginFragment(true, false, email, successfulLoginAction));
        } else {
            // Only EmailSuccess and RecoveryRequestFailed are handled. Any other RecoveryResult
            // makes transform throw CancellationException2 instead of returning.
            if (!(result instanceof RecoveryRequestFailed)) {
                throw new CancellationException2();
            }
            FragmentExtensionsKt.showToast(fragment, R.string.message_request_failed_with_retry);
        }
        return Unit.INSTANCE;
    }
}

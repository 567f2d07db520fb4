/*
 * Reacts to each value from the event stream it is attached to in VpnMainActivity by sending
 * navigation to the login graph. If profile settings is currently on screen, it first leaves it.
 * It then navigates with OPEN_PROFILE_SETTINGS as the action for a successful login. The
 * NavController is looked up again on each call from the activity's navigationController view, so
 * no controller is held between events.
 */
package com.caltarex.vpn;

import androidx.navigation.NavController;

import com.caltarex.profile.auth.presentation.fragment.LoginFragment;

import app.core.ActivityNavigation;
import kotlin.coroutines.Continuation;
import app.core.Extensions;
import app.core.Intrinsics;
import app.core.NavDestination;
import app.core.ProfileNavDirections;
import app.core.ProfileNavDirectionsCompanion;
import app.core.Transformer;
import kotlin.Unit;

public final class OpenProfileSettingsOnLogin implements Transformer {
    public final VpnMainActivity activity;

    public OpenProfileSettingsOnLogin(VpnMainActivity vpnMainActivity) {
        this.activity = vpnMainActivity;
    }

    @Override
    public final Object transform(Object obj, Continuation continuation) {
        // The cast only checks the payload type; its value is not used.
        Unit unit = (Unit) obj;
        NavController findNavController = ActivityNavigation.findNavController(this.activity, R.id.navigationController);
        NavDestination currentDestination = findNavController.f();
        // Leave an already open profile settings screen before showing login.
        if (currentDestination != null && currentDestination.id == R.id.profileSettingsFragment) {
            findNavController.n();
        }
        ProfileNavDirectionsCompanion directionsCompanion = ProfileNavDirections.Companion;
        LoginFragment.SuccessfulLoginAction successfulLoginAction = LoginFragment.SuccessfulLoginAction.OPEN_PROFILE_SETTINGS;
        directionsCompanion.getClass();
        Intrinsics.checkNotNullParameter(successfulLoginAction, "successfulLoginAction");
        // OPEN_PROFILE_SETTINGS is passed together with a true flag, whose meaning is defined by
        // ActionGlobalNavGraphProfileLogin.
        Extensions.navigate(findNavController, new ActionGlobalNavGraphProfileLogin(true, successfulLoginAction));
        // Completes without suspending and always returns Unit.
        return Unit.INSTANCE;
    }
}

/*
 * Describes one navigation step to the profile settings screen that carries an
 * AuthorizedProfileAction. The navigation layer reads getActionId for the destination and toBundle
 * for the arguments. equals and hashCode look only at the carried action, so two instances with
 * equal actions count as the same step.
 */
package com.caltarex.vpn;

import android.os.Bundle;
import android.os.Parcelable;

import com.caltarex.profile.navigation.AuthorizedProfileAction;

import java.io.Serializable;

import app.core.Intrinsics;
import app.core.NavDirections;

public final class ActionGlobalProfileSettingsFragment implements NavDirections {
    public final AuthorizedProfileAction action;
    /**
     * The same resource id for every instance; it takes no part in equals or hashCode.
     */
    public final int actionId = R.id.action_global_profileSettingsFragment;

    public ActionGlobalProfileSettingsFragment(AuthorizedProfileAction authorizedProfileAction) {
        this.action = authorizedProfileAction;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The check is made on the declared class, not on the runtime value, so every instance
        // takes the same branch. If AuthorizedProfileAction were neither Parcelable nor
        // Serializable, no "extraAction" entry would be written and an empty bundle would be
        // returned.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(AuthorizedProfileAction.class);
        AuthorizedProfileAction authorizedProfileAction = this.action;
        if (isAssignableFrom) {
            bundle.putParcelable("extraAction", authorizedProfileAction);
        } else if (Serializable.class.isAssignableFrom(AuthorizedProfileAction.class)) {
            bundle.putSerializable("extraAction", (Serializable) authorizedProfileAction);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionGlobalProfileSettingsFragment)) {
            return false;
        }
        return Intrinsics.areEqual(this.action, ((ActionGlobalProfileSettingsFragment) obj).action);
    }

    @Override
    public final int hashCode() {
        AuthorizedProfileAction authorizedProfileAction = this.action;
        // A null action hashes to 0 instead of throwing.
        return authorizedProfileAction == null ? 0 : authorizedProfileAction.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionGlobalProfileSettingsFragment(extraAction=" + this.action + ")";
    }
}

/*
 * Navigation direction from the sign-up screen to the create-password screen that carries the
 * entered email as its only argument. getArguments packs the email into a new Bundle under the key
 * "email". equals and hashCode look only at the email, so two instances holding the same address
 * count as the same direction.
 */
package app.core;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.caltarex.profile.auth.R;

public final class ActionSignUpToCreatePassword implements NavDirections {
    public final int actionId = R.id.action_signUpFragment_to_createPasswordFragment;
    public final String email;

    public ActionSignUpToCreatePassword(String str) {
        // A null email is rejected here, which keeps hashCode, calling email.hashCode() without a
        // check, from failing later.
        NullChecks.requireParameter(str, "email");
        this.email = str;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("email", this.email);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSignUpToCreatePassword)) {
            return false;
        }
        ActionSignUpToCreatePassword actionSignUpToCreatePassword = (ActionSignUpToCreatePassword) obj;
        if (!NullChecks.areEqual(this.email, actionSignUpToCreatePassword.email)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.email.hashCode();
    }

    public final String toString() {
        return CodeUtils.appendStringChar(new StringBuilder("ActionSignUpFragmentToCreatePasswordFragment(email="), this.email, ')');
    }
}

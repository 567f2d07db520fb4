/*
 * Describes a navigation action from the password recovery screen to the login screen, carrying
 * the four values that the login screen reads. Each read of the arguments getter builds a new
 * Bundle, with each value under a key named after its property. equals, hashCode and toString
 * compare, hash and print the same four values.
 */
package com.caltarex.profile.auth.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.caltarex.profile.auth.R
import java.io.Serializable

class ActionProfilePasswordRecoveryFragmentToLoginFragment(
    val showPasswordRecoveryLinkSentDialog: Boolean,
    val isTokenExpired: Boolean,
    val passwordRecoveryEmail: String?,
    val successfulLoginAction: LoginFragment.SuccessfulLoginAction
) : NavDirections {

    /**
     * A fixed resource id that is the same for every instance of this action.
     */
    override val actionId: Int = R.id.action_profilePasswordRecoveryFragment_to_loginFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is made on every read, so callers can change the result without
            // affecting later reads.
            val result = Bundle()
            result.putBoolean("showPasswordRecoveryLinkSentDialog", this.showPasswordRecoveryLinkSentDialog)
            result.putBoolean("isTokenExpired", this.isTokenExpired)
            result.putString("passwordRecoveryEmail", this.passwordRecoveryEmail)
            // The action is stored as Parcelable if its class implements Parcelable, and as
            // Serializable otherwise. If the class is neither, no successfulLoginAction key is
            // written at all.
            if (Parcelable::class.java.isAssignableFrom(LoginFragment.SuccessfulLoginAction::class.java)) {
                result.putParcelable("successfulLoginAction", this.successfulLoginAction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LoginFragment.SuccessfulLoginAction::class.java)) {
                result.putSerializable("successfulLoginAction", this.successfulLoginAction as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionProfilePasswordRecoveryFragmentToLoginFragment) return false
        if (showPasswordRecoveryLinkSentDialog != other.showPasswordRecoveryLinkSentDialog) return false
        if (isTokenExpired != other.isTokenExpired) return false
        if (passwordRecoveryEmail != other.passwordRecoveryEmail) return false
        // The action is compared by reference, so two instances holding equal but distinct action
        // objects are not equal.
        if (successfulLoginAction !== other.successfulLoginAction) return false
        return true
    }

    /**
     * Combines the four fields using the usual multiply-by-31 scheme, starting from the first
     * flag. A null email contributes 0.
     */
    override fun hashCode(): Int {
        var extraResult = showPasswordRecoveryLinkSentDialog.hashCode()
        extraResult = 31 * extraResult + isTokenExpired.hashCode()
        extraResult = 31 * extraResult + (passwordRecoveryEmail?.hashCode() ?: 0)
        extraResult = 31 * extraResult + successfulLoginAction.hashCode()
        return extraResult
    }

    /**
     * Prints all four values in declaration order, with a null email shown as "null".
     */
    override fun toString(): String {
        return "ActionProfilePasswordRecoveryFragmentToLoginFragment(showPasswordRecoveryLinkSentDialog=" + showPasswordRecoveryLinkSentDialog + ", isTokenExpired=" + isTokenExpired + ", passwordRecoveryEmail=" + passwordRecoveryEmail + ", successfulLoginAction=" + successfulLoginAction + ")"
    }
}

/*
 * Describes the navigation action into the profile login graph, carrying whether the token expired
 * and what to do after a successful login. Each read of arguments builds a new Bundle keyed by the
 * property names, and equals, hashCode and toString use both values.
 */
package com.caltarex.vpn

import android.os.Bundle
import android.os.Parcelable
import com.caltarex.profile.auth.presentation.fragment.LoginFragment.SuccessfulLoginAction
import androidx.navigation.NavDirections
import java.io.Serializable

class ActionGlobalNavGraphProfileLogin(
    val isTokenExpired: Boolean,
    val successfulLoginAction: SuccessfulLoginAction,
) : NavDirections {

    override val actionId: Int = R.id.action_global_nav_graph_profile_login

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            result.putBoolean("isTokenExpired", isTokenExpired)
            // If SuccessfulLoginAction is neither Parcelable nor Serializable, no key is written
            // for it and the Bundle holds only isTokenExpired, with no error raised.
            if (Parcelable::class.java.isAssignableFrom(SuccessfulLoginAction::class.java)) {
                result.putParcelable("successfulLoginAction", this.successfulLoginAction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SuccessfulLoginAction::class.java)) {
                result.putSerializable("successfulLoginAction", this.successfulLoginAction as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalNavGraphProfileLogin) return false
        if (isTokenExpired != other.isTokenExpired) return false
        if (successfulLoginAction != other.successfulLoginAction) return false
        return true
    }

    override fun hashCode(): Int {
        // Boolean hashes are 1231 for true and 1237 for false, so true with an action hash h gives
        // 31*1231 + h = 38161 + h.
        var result = isTokenExpired.hashCode()
        result = 31 * result + successfulLoginAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionGlobalNavGraphProfileLogin(isTokenExpired=" + isTokenExpired + ", successfulLoginAction=" + successfulLoginAction + ")"
    }
}

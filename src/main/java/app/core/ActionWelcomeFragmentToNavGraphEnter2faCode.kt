/*
 * Describes one navigation action, identified by a generated resource id, that carries a single
 * OAuthLoginData value; navigation reads actionId and arguments, and equality depends only on that
 * value.
 */
package app.core

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.caltarex.profile.auth.R
import com.caltarex.profile.core.data.auth.OAuthLoginData
import java.io.Serializable

class ActionWelcomeFragmentToNavGraphEnter2faCode(val oAuthLoginData: OAuthLoginData) : NavDirections {

    override val actionId: Int = R.id.action_welcomeFragment_to_nav_graph_enter_2fa_code

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type implementing both is stored as
            // Parcelable; a type implementing neither throws only when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(OAuthLoginData::class.java)) {
                result.putParcelable("oAuthLoginData", this.oAuthLoginData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OAuthLoginData::class.java)) {
                result.putSerializable("oAuthLoginData", this.oAuthLoginData as Serializable)
            } else {
                throw UnsupportedOperationException(OAuthLoginData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    /**
     * Two instances are equal only when both are this exact class and their oAuthLoginData values
     * are equal, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionWelcomeFragmentToNavGraphEnter2faCode

        if (oAuthLoginData != other.oAuthLoginData) return false

        return true
    }
    override fun hashCode(): Int {
        var result = oAuthLoginData.hashCode()
        return result
    }
    override fun toString(): String {
        return "ActionWelcomeFragmentToNavGraphEnter2faCode(oAuthLoginData=$oAuthLoginData)"
    }
}

/*
 * Navigation direction from the login screen to the OAuth email request screen, carrying one
 * OAuthLoginData argument under the key "oAuthResult". The bundle is built anew on each read of
 * arguments. Equality and hashing depend only on that argument, so two actions with equal data
 * compare equal.
 */
package app.core

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.caltarex.profile.auth.R
import com.caltarex.profile.core.data.auth.OAuthLoginData
import java.io.Serializable

class LoginToOAuthEmailAction(
    val oAuthResult: OAuthLoginData,
) : NavDirections {

    override val actionId: Int = R.id.action_loginFragment_to_OAuthEmailRequestFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // Parcelable is preferred when the class implements both interfaces; if it implements
            // neither, reading arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(OAuthLoginData::class.java)) {
                result.putParcelable("oAuthResult", this.oAuthResult as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OAuthLoginData::class.java)) {
                result.putSerializable("oAuthResult", this.oAuthResult as Serializable)
            } else {
                throw UnsupportedOperationException(OAuthLoginData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is LoginToOAuthEmailAction -> false
        oAuthResult != other.oAuthResult -> false
        else -> true
    }

    override fun hashCode(): Int = oAuthResult.hashCode()

    /**
     * The text uses the action's navigation name, which differs from the class name.
     */
    override fun toString(): String = "ActionLoginFragmentToOAuthEmailRequestFragment(oAuthResult=$oAuthResult)"

    /** The form the login screen builds it in; the email and password of an email login are not carried. */
    constructor(email: String?, password: String?, oAuthResult: OAuthLoginData) : this(oAuthResult)
}

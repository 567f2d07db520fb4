/*
 * Navigation action from the welcome screen to the OAuth email request screen, passing the OAuth
 * login data as one bundle argument under the key oAuthResult.
 */
package app.core

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.caltarex.profile.auth.R
import com.caltarex.profile.core.data.auth.OAuthLoginData
import java.io.Serializable

data class ActionWelcomeToOAuthEmailRequest(
    val oAuthResult: OAuthLoginData
) : NavDirections {

    override val actionId: Int = R.id.action_welcomeFragment_to_OAuthEmailRequestFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared class, not on the runtime object, so OAuthLoginData's
            // own type decides the storage form; if it is both Parcelable and Serializable,
            // Parcelable is used.
            if (Parcelable::class.java.isAssignableFrom(OAuthLoginData::class.java)) {
                result.putParcelable("oAuthResult", this.oAuthResult as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OAuthLoginData::class.java)) {
                result.putSerializable("oAuthResult", this.oAuthResult as Serializable)
            } else {
                throw UnsupportedOperationException(
                    OAuthLoginData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionWelcomeFragmentToOAuthEmailRequestFragment(oAuthResult=$oAuthResult)"
}

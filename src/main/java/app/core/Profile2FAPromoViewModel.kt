package app.core

import androidx.lifecycle.ViewModel
import com.caltarex.profile.auth.twofactor.R
import com.caltarex.profile.core.data.entity.LoginMethod

/**
 * The two-factor offer. Making the secret needs the account password, so accounts signed in with
 * email confirm it first; the others go straight to the apps step.
 */
class Profile2FAPromoViewModel : ViewModel() {
    @JvmField
    val preferences: ProfilePreferences = ProfilePreferences

    /**
     * This is the navigation action for the enable button. Email sign-in goes to the graph that
     * confirms the password first; every other method goes to the plain graph.
     */
    fun enableActionId(): Int =
        if (asksPasswordFirst()) {
            R.id.action_profile2FAPromoFragment_to_nav_graph_enable_2fa_with_confirmation
        } else {
            R.id.action_profile2FAPromoFragment_to_nav_graph_enable_2fa
        }

    companion object {
        /** Whether setting up two-factor starts by confirming the password (email sign-in). */
        @JvmStatic
        fun asksPasswordFirst(): Boolean = ProfilePreferences.loginMethod == LoginMethod.EMAIL
    }
}

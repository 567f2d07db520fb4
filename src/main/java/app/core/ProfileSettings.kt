package app.core

import com.caltarex.profile.core.data.entity.ProfileUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The settings that belong to the signed-in profile rather than to the install: which account
 * they are for, and the per-account flags that start over when another account signs in.
 */
class ProfileSettings {

    /** The signed-in profile the settings belong to, read from storage off the main thread. */
    suspend fun load(): ProfileUser? = withContext(Dispatchers.IO) {
        UserSessionStore.currentUser()
    }

    /**
     * Another account (or none) gets the 2FA promo again and has the stored purchase receipt sent
     * to it; a change within the same account keeps both.
     */
    suspend fun onProfileChanged(oldUser: ProfileUser?, newUser: ProfileUser?) {
        // Only a change of id counts, and a null user compares as a null id. Example: 5 to 5
        // returns, 5 to null resets, and null to null returns.
        if (oldUser?.id == newUser?.id) {
            return
        }
        // Both writes are preference storage, so they run off the main thread.
        withContext(Dispatchers.IO) {
            val preferences = ProfilePreferences
            ProfilePreferences.shouldUse2FAPromo.setValue(preferences, ProfilePreferences.delegatedProperties[6], false)
            preferences.lastSyncedPurchaseReceipt = ""
        }
    }
}

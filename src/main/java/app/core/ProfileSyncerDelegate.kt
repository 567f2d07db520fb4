package app.core

import android.util.Log
import com.aloha.sync.triggers.SyncTrigger
import com.caltarex.profile.core.data.entity.ProfileUser

/**
 * The sync library's side of a profile sync: an updated profile asks the library to sync the
 * account's data.
 */
object ProfileSyncerDelegate {
    /**
     * Logs only the id, not the whole profile, and triggers a sync on every call.
     */
    fun onProfileSynced(user: ProfileUser) {
        Log.i("ProfileSyncer", "Profile ${user.id} synced")
        SyncTrigger.trigger(SyncTrigger.PROFILE_UPDATED)
    }
}

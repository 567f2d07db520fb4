package app.core

import com.caltarex.profile.core.data.entity.ProfileUser

/**
 * Hands a freshly synced profile to the sync side through its delegate.
 */
class UserStateSyncer(private val delegate: ProfileSyncerDelegate) {
    fun syncProfile(user: ProfileUser) {
        delegate.onProfileSynced(user)
    }
}

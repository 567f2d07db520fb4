package app.core

import com.aloha.sync.triggers.SyncTrigger

/**
 * Watches for a verified user using a profile feature: records the milestone and, the first time,
 * asks sync to run for the verified account.
 */
class VerifiedFeatureObserver @JvmOverloads constructor(
    val userStateObserver: UserFeatureObserver = UserFeatureObserver(),
    val syncController: SyncController = SyncController(),
) {
    fun observeFeatureUsed() {
        if (userStateObserver.observe("verified_feature_used") && syncController.isSignedIn) {
            SyncTrigger.trigger(SyncTrigger.PROFILE_UPDATED)
        }
    }
}

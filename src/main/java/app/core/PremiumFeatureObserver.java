package app.core;

import com.aloha.sync.triggers.SyncTrigger;

/**
 * Watches for a signed-in user whose premium is active: records the milestone and, the first time,
 * asks sync to pick up the premium state.
 */
public final class PremiumFeatureObserver {
    public final UserFeatureObserver userStateObserver;
    public final SyncController syncController;

    public PremiumFeatureObserver() {
        this(new UserFeatureObserver(), new SyncController());
    }

    public PremiumFeatureObserver(UserFeatureObserver userStateObserver, SyncController syncController) {
        this.userStateObserver = userStateObserver;
        this.syncController = syncController;
    }

    public final void observePremiumIsActive() {
        if (userStateObserver.observe("premium_active") && syncController.isSignedIn()) {
            SyncTrigger.trigger(SyncTrigger.PROFILE_UPDATED);
        }
    }
}

/*
 * Supplies an identifier for analytics in two ways. fetchAnalyticsId checks the UX improvement
 * program preference on every call: when it is off it returns the fixed "disabled" marker at once,
 * and when it is on it forwards the caller's continuation to Analytics.fetchId. getOrCreateId
 * reads a persisted id from IdentityPreferences and, the first time that value is empty, generates
 * a random UUID and stores it, so later calls return the same id. All four collaborators are taken
 * from shared singletons or created in the constructor.
 */
package app.core;

import java.util.UUID;

public final class AnalyticsIdentity {
    public static final AnalyticsIdentityCompanion Companion = new AnalyticsIdentityCompanion();
    private static final String ANALYTICS_ID_DISABLED = "disabled";
    public final Analytics analytics;
    public final IdentityPreferences identityPreferences;
    public final Tracker sessionTracker;
    public final PrivacyPreferences privacyPreferences;

    public AnalyticsIdentity() {
        Analytics.Companion.getClass();
        Analytics analytics = AnalyticsCompanion.getInstance();
        IdentityPreferences identityPreferences = IdentityPreferences.INSTANCE;
        Tracker tracker = new Tracker();
        PrivacyPreferences privacyPreferences = PrivacyPreferences.INSTANCE;
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(identityPreferences, "identityPreferences");
        Intrinsics.checkNotNullParameter(privacyPreferences, "privacyPreferences");
        this.analytics = analytics;
        this.identityPreferences = identityPreferences;
        this.sessionTracker = tracker;
        this.privacyPreferences = privacyPreferences;
    }

    public final Object fetchAnalyticsId(BaseContinuation baseContinuation) {
        // The marker is returned directly with no suspension. Because the preference is read on
        // each call, toggling it takes effect on the next call.
        return !this.privacyPreferences.isUxImprovementProgramEnabled2() ? ANALYTICS_ID_DISABLED : this.analytics.fetchId(baseContinuation);
    }

    public final String getOrCreateId() {
        IdentityPreferences identityPreferences = this.identityPreferences;
        identityPreferences.getClass();
        CallbackMarker2[] properties = IdentityPreferences.delegates;
        // The fourth entry of the delegates array is the property descriptor passed to the id
        // delegate. The same descriptor is reused for the write below.
        String str = (String) IdentityPreferences.idDelegate.getValue(identityPreferences, properties[3]);
        // An empty string means no id has been stored yet.
        if (str.length() > 0) {
            return str;
        }
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        // The new UUID is persisted before it is returned, so the next call takes the early return
        // above.
        IdentityPreferences.idDelegate.setValue(identityPreferences, properties[3], uuid);
        return uuid;
    }

    /** fetchAnalyticsId for Kotlin callers, which suspend on it. */
    public final Object fetchAnalyticsId(kotlin.coroutines.Continuation continuation) {
        // Same privacy gate as the other overload.
        return !this.privacyPreferences.isUxImprovementProgramEnabled2() ? ANALYTICS_ID_DISABLED : this.analytics.fetchId(continuation);
    }
}

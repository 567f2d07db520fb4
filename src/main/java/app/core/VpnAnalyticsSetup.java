package app.core;

import com.caltarex.core.application.ApplicationType;

public final class VpnAnalyticsSetup extends ViewSetup {
    public final LiveEvent scope = KotlinExtensions.createScope();
    /**
     * Compares two fixed constants, so the result is the same for every instance.
     */
    public final boolean isBrowserVariant = ApplicationType.VPN == ApplicationType.BROWSER;

    public VpnAnalyticsSetup() {
        super();
        // The root scope must hold an AppConfig by the time this constructor runs.
        AppConfig appConfig = (AppConfig) ((KoinScopeRegistry) KoinHolder.getKoin().scopeRegistry).rootScope.get(ClassReflection.getOrCreateKotlinClass(AppConfig.class), null);
        Analytics.Companion.getClass();
        Analytics analytics = AnalyticsProvider.get();
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        // Logs the event once for every instance created.
        analytics.logEvent(new Extra(19), false);
    }
}

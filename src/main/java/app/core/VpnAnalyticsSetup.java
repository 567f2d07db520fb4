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

    // ---- what the welcome screen reads ----

    /** Facebook sign-in is offered only when the app has a Facebook app id. */
    public final boolean isFacebookAuthEnabled = FacebookConfig.isConfigured();

    /** Where the welcome screen goes next (NavigationRequest), handed to its navigator. */
    public final EventChannel events = new EventChannel();

    public final void onTermsAndConditionsClicked() {
        openPage(com.caltarex.resources.R.string.profile_terms_url);
    }

    public final void onPrivacyPolicyClicked() {
        openPage(com.caltarex.resources.R.string.profile_privacy_url);
    }

    /** The page opens in the browser, outside the sign-in flow. */
    private static void openPage(int urlRes) {
        android.content.Context context = Intrinsics.appContext();
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(context.getString(urlRes)));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

/*
 * Collects an AnalyticsLogger and the ProfileUserSource registered in Koin's root scope. The
 * lookup runs eagerly in the constructor rather than on first use, and each field is set once.
 */
package app.core;

public final class DependencyHolder implements ComponentHolder {
    public final AnalyticsLogger cache;
    public final ProfileUserSource profile;

    public DependencyHolder() {
        // The logger is created with argument 1 and is kept in the field named cache.
        AnalyticsLogger analyticsLogger = new AnalyticsLogger(1);
        Koin koin = (Koin) AppUtils.requireKoinApplication().koin;
        // Fails if Koin is not started or no ProfileUserSource is registered.
        ProfileUserSource profileRepository = (ProfileUserSource) koin.rootScope.get(Reflection.getOrCreateKotlinClass(ProfileUserSource.class), null);
        this.cache = analyticsLogger;
        this.profile = profileRepository;
    }
}

/*
 * Produces dependency instances for a scope-based container. invoke receives a scope and a
 * parameters holder, checks that both are non-null, and returns the object chosen by the kind
 * fixed at construction. Many kinds build a fresh object with no arguments, and kinds 2 and 6
 * return a value held by a static delegate. Kinds 13 to 19 resolve an earlier registration from
 * the scope or from the global Koin application and build on it, with kinds 16 to 19 turning a
 * resolved AdapterRegistry into API interfaces. The scope and holder are used only for these
 * checks and lookups, and neither is stored.
 */
package app.core;

import com.caltarex.core.application.R;

public final class DependencyFactory implements BinaryFunction {
    /**
     * Fixed at construction and read only by invoke to pick the branch.
     */
    public final int kind;

    public DependencyFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        DependencyScope scope = (DependencyScope) obj;
        DependencyParameters parametersHolder = (DependencyParameters) obj2;
        switch (i) {
            case 0:
                // Every branch repeats this pair of checks first, so both arguments are checked
                // even in branches that never use them; the label ("$this$factory" or
                // "$this$single") only changes the name handed to the check.
                RuntimeHelpers.checkNotNullParameter(scope, "$this$factory");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                return new ProfileRepository();
            case 1:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$factory");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                return new VpnConfigStore();
            case 2:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$factory");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                // Reads the value held by AnalyticsModule's static instance$delegate instead of
                // constructing one, so what each call returns is whatever that delegate yields.
                AnalyticsModule.Companion.getClass();
                return AnalyticsModule.instance$delegate.getValue();
            case 3:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$factory");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                // Kinds 3 and 21 both build a new PreferencesProvider, so each invoke of either
                // kind gets its own instance.
                return new PreferencesProvider();
            case 4:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$single");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                return new ServerRepository();
            case 5:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$factory");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                return new VpnAttributionHolder();
            case 6:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$factory");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                PurchaseModule.Companion.getClass();
                // Like kind 2, returns the value from PurchaseModule's sharedLazy$delegate rather
                // than a new object.
                return PurchaseModule.sharedLazy$delegate.getValue();
            case 7:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$factory");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                return new LocaleProvider();
            case 8:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$factory");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                return new NavControllerHelper();
            case 9:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$factory");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                return new EmptyHolder2();
            case 10:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$factory");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                return new ImageCache();
            case 11:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$factory");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                return new ClipboardProvider();
            case 12:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$single");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                // A fresh ObjectCache is made on every call and handed to the new SessionValue, so
                // no two SessionValues built here receive the same cache.
                ObjectCache objectCache = new ObjectCache();
                return new SessionValue(objectCache);
            case 13:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$single");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                // Unlike kind 14, this ignores the scope and asks the global Koin application's
                // instance registry for SessionValue with no qualifier, so the result depends on
                // what that registry already holds; the cast throws if it holds something of
                // another type.
                return (SessionValue) ((ServiceRegistry) AppUtils.requireKoinApplication().koin).instanceRegistry.get(KotlinClasses.of(SessionValue.class), null);
            case 14:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$single");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                // Needs a SessionValue resolvable in this scope; the endpoint is built from it
                // together with the api_endpoint string resource id, not the string text.
                return ApiFactory.createEndpoint((SessionValue) scope.get(KotlinClasses.of(SessionValue.class), null), R.string.api_endpoint);
            case 15:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$single");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                // Same pattern as kind 13, for AdapterRegistry: the global registry is consulted,
                // not the scope.
                return (AdapterRegistry) ((ServiceRegistry) AppUtils.requireKoinApplication().koin).instanceRegistry.get(KotlinClasses.of(AdapterRegistry.class), null);
            case 16:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$single");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                // Kinds 16 to 19 share one shape: resolve AdapterRegistry from the scope, ask it
                // to create an implementation of the given API interface, check the result, then
                // cast it. A change to how AdapterRegistry resolves therefore affects all four.
                Object create = ((AdapterRegistry) scope.get(KotlinClasses.of(AdapterRegistry.class), null)).create(CountryInfoApi.class);
                // A null from create goes through this check under the label "create(...)" before
                // any cast is reached.
                RuntimeHelpers.checkNotNullExpressionValue(create, "create(...)");
                return (CountryInfoApi) create;
            case 17:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$single");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                Object create2 = ((AdapterRegistry) scope.get(KotlinClasses.of(AdapterRegistry.class), null)).create(ServerApi.class);
                RuntimeHelpers.checkNotNullExpressionValue(create2, "create(...)");
                return (ServerApi) create2;
            case 18:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$single");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                Object create3 = ((AdapterRegistry) scope.get(KotlinClasses.of(AdapterRegistry.class), null)).create(AccountApi.class);
                RuntimeHelpers.checkNotNullExpressionValue(create3, "create(...)");
                return (AccountApi) create3;
            case 19:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$single");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                Object create4 = ((AdapterRegistry) scope.get(KotlinClasses.of(AdapterRegistry.class), null)).create(BillingApi.class);
                RuntimeHelpers.checkNotNullExpressionValue(create4, "create(...)");
                return (BillingApi) create4;
            case 20:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$factory");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                return new AppInfoProvider();
            case 21:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$factory");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                return new PreferencesProvider();
            case 22:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$single");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                return new BuildInfoProvider();
            case 23:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$single");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                // Kinds 23 and 24 both create a new DefaultVpnPreferences, so two definitions never
                // share one instance.
                return new com.caltarex.vpn.DefaultVpnPreferences();
            case 24:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$single");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                return new com.caltarex.vpn.DefaultVpnPreferences();
            case 25:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$factory");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                return new UserPropertiesSync();
            case 26:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$factory");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                return new ProfileSettings();
            case 27:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$single");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                return new PremiumStateProvider();
            case 28:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$factory");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                return new PremiumRepository();
            // Reached for every kind outside 0 to 28, negative values included, so an out-of-range
            // kind yields a VerifiedFeatureObserver instead of an error.
            default:
                RuntimeHelpers.checkNotNullParameter(scope, "$this$factory");
                RuntimeHelpers.checkNotNullParameter(parametersHolder, "it");
                return new VerifiedFeatureObserver();
        }
    }
}

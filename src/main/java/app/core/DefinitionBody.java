package app.core;

import com.caltarex.core.application.R;

/**
 * The bodies of the VPN module's definitions, chosen by kind.
 */
public final class DefinitionBody implements BinaryFunction {
    public final int kind;

    public DefinitionBody(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DependencyScope scope = (DependencyScope) obj;
        // These names are the receiver and parameter names Kotlin uses for the definition lambda;
        // a null fails before any kind is built.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(obj2, "it");
        switch (this.kind) {
            case 1:
                return new VpnInteractor();
            case 2:
                return new NotificationManager2();
            case 3:
                // The connection reports go to the main API host.
                return adapterRegistry(scope).create(ReportApi.class);
            case 4:
                // The server list from the main API host.
                return adapterRegistry(scope).create(VpnConfigApi.class);
            case 5:
                // The server list from the reserve host, asked when the main one fails.
                SessionValue session = (SessionValue) scope.get(Reflection.getOrCreateKotlinClass(SessionValue.class), null);
                // The reserve host comes from a string resource, not from the shared registry.
                return ApiFactory.createEndpoint(session, R.string.reserve_api_endpoint).create(VpnConfigApi.class);
            case 6:
                return new ConnectionPreferences();
            case 7:
                // No domain is kept out of the tunnel.
                return new EmptyHolder();
            default:
                // A kind without a case fails when the definition is resolved.
                throw new IllegalStateException("No VPN definition of kind " + this.kind);
        }
    }

    /**
     * Both main-host APIs are made from the same registry, looked up on each call.
     */
    private static AdapterRegistry adapterRegistry(DependencyScope scope) {
        return (AdapterRegistry) scope.get(Reflection.getOrCreateKotlinClass(AdapterRegistry.class), null);
    }
}

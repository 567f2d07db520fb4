package app.core;

/**
 * The VPN module's names for the server list API qualifiers.
 */
public final class VpnQualifiers {
    /**
     * The same qualifier objects, so either name resolves the same definition.
     */
    public static final DefinitionQualifier primary = VpnApiQualifiers.api;
    public static final DefinitionQualifier secondary = VpnApiQualifiers.reserveApi;

    private VpnQualifiers() {
    }
}

package app.core;

/**
 * The two VPN server list APIs: the main host, and the reserve host asked when the main one fails.
 */
public final class VpnApiQualifiers {
    /**
     * Lookups match on these strings, so renaming one breaks every lookup that uses it.
     */
    public static final DefinitionQualifier api = new DefinitionQualifier("vpn_api");
    public static final DefinitionQualifier reserveApi = new DefinitionQualifier("vpn_reserve_api");

    private VpnApiQualifiers() {
    }
}

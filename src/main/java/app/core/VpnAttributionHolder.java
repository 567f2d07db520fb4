/*
 * Pairs a new AttributionStore, created for each instance, with the single shared
 * VpnAttributionPreferences.INSTANCE.
 */
package app.core;

public final class VpnAttributionHolder {
    public final VpnAttributionPreferences preferences;
    public final AttributionStore store;

    public VpnAttributionHolder() {
        AttributionStore store = new AttributionStore();
        VpnAttributionPreferences preferences = VpnAttributionPreferences.INSTANCE;
        this.store = store;
        this.preferences = preferences;
    }
}

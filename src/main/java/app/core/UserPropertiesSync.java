package app.core;

import kotlin.Unit;
import kotlin.reflect.KProperty;

/**
 * Emits a user-properties update and records that a VPN connection has been tracked.
 */
public final class UserPropertiesSync {

    public final UserPropertiesUpdater userProperties;

    public UserPropertiesSync() {
        this.userProperties = UserPropertiesUpdater.instance.getValue();
    }

    /**
     * A profile change (login, logout, new premium state) changes the user properties, so they
     * are emitted again.
     */
    public final void onProfileUpdated() {
        this.userProperties.updates.tryEmit(Unit.INSTANCE);
    }

    public final void sync() {
        // The update is emitted before the flag is checked, so it fires on every sync.
        this.userProperties.updates.tryEmit(Unit.INSTANCE);

        VpnPreferences vpnPreferences = VpnPreferences.INSTANCE;
        // Index 1 of VpnPreferences.properties must be the property behind vpnConnectionTracked.
        KProperty prop = VpnPreferences.properties[1];
        PreferenceDelegate receiver = VpnPreferences.vpnConnectionTracked;
        // The flag is only ever switched on, never back off.
        if (!(Boolean) receiver.getValue(vpnPreferences, prop)) {
            receiver.setValue(vpnPreferences, VpnPreferences.properties[1], Boolean.TRUE);
        }
    }
}

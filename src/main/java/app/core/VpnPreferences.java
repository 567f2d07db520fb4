/*
 * Declares the VPN settings as preference-backed properties of one shared object. The static
 * initializer builds a PreferenceDelegate over PreferenceStore.INSTANCE for each setting, each
 * with its own key and default, and describes the properties in PROPERTIES. Accessors read or
 * write a setting by passing this object and the matching PROPERTIES entry to the delegate's
 * getValue or setValue. Each delegate's TypedPreference kind is picked by matching a fixed type
 * hash against the store's per-type hash codes, and class initialization throws
 * CancellationException2 if none matches.
 */
package app.core;

import com.caltarex.core.preferences.Preferences;

public final class VpnPreferences implements VpnSettingsStore {

	/**
	 * Property descriptors in a fixed order: 0 auto-start, 1 phone-wide, 2 server id, 3 config, 4
	 * network type, 5 successful count, 6 failed count. Accessors index into this array, so
	 * reordering it sends them the wrong descriptor.
	 */
	public static final SyntheticJavaProperty[] PROPERTIES;

    public static final PreferenceDelegate isVpnPhoneWideEnabledPref;

    public static final PreferenceDelegate successfulVpnConnectionsCountPref;

    public static final PreferenceDelegate recentNetworkTypePref;

    public static final PreferenceDelegate selectedVpnConfigPref;

    public static final PreferenceDelegate selectedVpnServerIdPref;

    /**
     * Passed as the default of selectedVpnServerIdPref.
     */
    public static final String FASTEST_SERVER_ID = "fastest_server";

    public static final String FASTEST_PREMIUM_SERVER_ID = "fastest_premium_server";

	public static final PreferenceDelegate failedConnectionAttemptsCountPref;

    /**
     * Static initializers run in textual order, so this instance is created before the static
     * block below. Its constructor runs while every delegate field is still null.
     */
    public static final VpnPreferences INSTANCE = new VpnPreferences();

    /**
     * Reads through the server-id delegate with descriptor 2 and casts the stored value to String.
     */
    public final String getSelectedVpnServerId() {
        CallbackMarker2 property = PROPERTIES[2];
        return (String) selectedVpnServerIdPref.getValue(this, property);
    }

    /**
     * Rejects null through NullChecks before the write, so this path never stores a null id.
     */
    public final void setSelectedVpnServerId(String str) {
        NullChecks.checkParameterNotNull(str, "<set-?>");
        CallbackMarker2 property = PROPERTIES[2];
        selectedVpnServerIdPref.setValue(this, property, str);
    }

    static {
        // Descriptor 0. The getClass() call on ReflectionSupport.factory that follows throws
        // NullPointerException if that field is null, which stops class initialization at this
        // point.
        SyntheticJavaProperty syntheticProperty = new SyntheticJavaProperty(VpnPreferences.class, "isVpnAutoStartEnabled", "isVpnAutoStartEnabled()Z");
        ReflectionSupport.factory.getClass();
        PROPERTIES = new SyntheticJavaProperty[]{syntheticProperty, new SyntheticJavaProperty(VpnPreferences.class, "isVpnPhoneWideEnabled", "isVpnPhoneWideEnabled()Z"), new SyntheticJavaProperty(VpnPreferences.class, "selectedVpnServerId", "getSelectedVpnServerId()Ljava/lang/String;"), new SyntheticJavaProperty(VpnPreferences.class, "selectedVpnConfig", "getSelectedVpnConfig()Ljava/lang/String;"), new SyntheticJavaProperty(VpnPreferences.class, "recentVpnNetworkType", "getRecentVpnNetworkType()Ljava/lang/String;"), new SyntheticJavaProperty(VpnPreferences.class, "successfulVpnConnectionsCount", "getSuccessfulVpnConnectionsCount()J"), new SyntheticJavaProperty(VpnPreferences.class, "failedConnectionAttemptsCount", "getFailedConnectionAttemptsCount()J")};
        // Every delegate below is bound to this shared store.
        PreferenceStore store = PreferenceStore.INSTANCE;
        Boolean defaultBoolean = false;
        // Each delegate built in this block uses this same mode.
        Preferences.EncryptionMode mode = Preferences.EncryptionMode.ENCRYPTION_DISABLED;
        TypedPreference phoneWidePref;
        store.getClass();
        // Type hash for the Boolean setting. This first chain only checks that the hash matches
        // one of the store's five type hashes and throws before any delegate exists if it matches
        // none.
        int hashCode = 344809556;
        if (hashCode == PreferenceStore.getBooleanHashCode()) {
            NullChecks.checkParameterNotNull(mode, "mode");
        } else if (hashCode == PreferenceStore.getStringHashCode()) {
            NullChecks.checkParameterNotNull(mode, "mode");
        } else if (hashCode == PreferenceStore.getIntegerHashCode()) {
            NullChecks.checkParameterNotNull(mode, "mode");
        } else if (hashCode == PreferenceStore.getLongHashCode()) {
            NullChecks.checkParameterNotNull(mode, "mode");
        } else if (hashCode == PreferenceStore.getFloatHashCode()) {
            NullChecks.checkParameterNotNull(mode, "mode");
        } else {
            throw new CancellationException2(CodeUtils.appendClassName(Boolean.class, new StringBuilder("Preferences for type "), " not found"));
        }
        // Maps the matching hash to a TypedPreference kind: Boolean 0, Float 1, Integer 2, Long 3,
        // String 4. The same mapping repeats for each delegate below, and each repeat throws with
        // its own class name if nothing matches.
        if (hashCode == PreferenceStore.getBooleanHashCode()) {
            phoneWidePref = new TypedPreference(mode, 0);
        } else if (hashCode == PreferenceStore.getStringHashCode()) {
            phoneWidePref = new TypedPreference(mode, 4);
        } else if (hashCode == PreferenceStore.getIntegerHashCode()) {
            phoneWidePref = new TypedPreference(mode, 2);
        } else if (hashCode == PreferenceStore.getLongHashCode()) {
            phoneWidePref = new TypedPreference(mode, 3);
        } else {
            if (hashCode != PreferenceStore.getFloatHashCode()) {
                throw new CancellationException2(CodeUtils.appendClassName(Boolean.class, new StringBuilder("Preferences for type "), " not found"));
            }
            phoneWidePref = new TypedPreference(mode, 1);
        }
        // Stored under key isVpnPhoneWideEnabled with a default of false; isEnabled reads it.
        isVpnPhoneWideEnabledPref = new PreferenceDelegate(store, phoneWidePref, "isVpnPhoneWideEnabled", defaultBoolean);

        TypedPreference serverIdPref;
        // Type hash for the String settings. The same value is reused for the config and
        // network-type delegates, so all three get the same TypedPreference kind.
        hashCode = 1195259493;
        if (hashCode == PreferenceStore.getBooleanHashCode()) {
            serverIdPref = new TypedPreference(mode, 0);
        } else if (hashCode == PreferenceStore.getStringHashCode()) {
            serverIdPref = new TypedPreference(mode, 4);
        } else if (hashCode == PreferenceStore.getIntegerHashCode()) {
            serverIdPref = new TypedPreference(mode, 2);
        } else if (hashCode == PreferenceStore.getLongHashCode()) {
            serverIdPref = new TypedPreference(mode, 3);
        } else {
            if (hashCode != PreferenceStore.getFloatHashCode()) {
                throw new CancellationException2(CodeUtils.appendClassName(String.class, new StringBuilder("Preferences for type "), " not found"));
            }
            serverIdPref = new TypedPreference(mode, 1);
        }
        // Stored under key selectedVpnServerId, with FASTEST_SERVER_ID as its default.
        selectedVpnServerIdPref = new PreferenceDelegate(store, serverIdPref, "selectedVpnServerId", FASTEST_SERVER_ID);

        TypedPreference configPref;
        hashCode = 1195259493;
        if (hashCode == PreferenceStore.getBooleanHashCode()) {
            configPref = new TypedPreference(mode, 0);
        } else if (hashCode == PreferenceStore.getStringHashCode()) {
            configPref = new TypedPreference(mode, 4);
        } else if (hashCode == PreferenceStore.getIntegerHashCode()) {
            configPref = new TypedPreference(mode, 2);
        } else if (hashCode == PreferenceStore.getLongHashCode()) {
            configPref = new TypedPreference(mode, 3);
        } else {
            if (hashCode != PreferenceStore.getFloatHashCode()) {
                throw new CancellationException2(CodeUtils.appendClassName(String.class, new StringBuilder("Preferences for type "), " not found"));
            }
            configPref = new TypedPreference(mode, 1);
        }
        // Stored under key selectedVpnConfig.
        selectedVpnConfigPref = new PreferenceDelegate(store, configPref, "selectedVpnConfig", "");

        TypedPreference networkTypePref;
        hashCode = 1195259493;
        if (hashCode == PreferenceStore.getBooleanHashCode()) {
            networkTypePref = new TypedPreference(mode, 0);
        } else if (hashCode == PreferenceStore.getStringHashCode()) {
            networkTypePref = new TypedPreference(mode, 4);
        } else if (hashCode == PreferenceStore.getIntegerHashCode()) {
            networkTypePref = new TypedPreference(mode, 2);
        } else if (hashCode == PreferenceStore.getLongHashCode()) {
            networkTypePref = new TypedPreference(mode, 3);
        } else {
            if (hashCode != PreferenceStore.getFloatHashCode()) {
                throw new CancellationException2(CodeUtils.appendClassName(String.class, new StringBuilder("Preferences for type "), " not found"));
            }
            networkTypePref = new TypedPreference(mode, 1);
        }
        // The key is recentNetworkType while PROPERTIES[4] names the property
        // recentVpnNetworkType, so renaming one leaves the other unchanged. The default is
        // UNKNOWN.
        recentNetworkTypePref = new PreferenceDelegate(store, networkTypePref, "recentNetworkType", "UNKNOWN");

        TypedPreference successCountPref;
        // Type hash for the Long counters, shared by both counts; defaultLong gives each a
        // starting value of 0.
        hashCode = 398795216;
        Long defaultLong = 0L;
        if (hashCode == PreferenceStore.getBooleanHashCode()) {
            successCountPref = new TypedPreference(mode, 0);
        } else if (hashCode == PreferenceStore.getStringHashCode()) {
            successCountPref = new TypedPreference(mode, 4);
        } else if (hashCode == PreferenceStore.getIntegerHashCode()) {
            successCountPref = new TypedPreference(mode, 2);
        } else if (hashCode == PreferenceStore.getLongHashCode()) {
            successCountPref = new TypedPreference(mode, 3);
        } else {
            if (hashCode != PreferenceStore.getFloatHashCode()) {
                throw new CancellationException2(CodeUtils.appendClassName(Long.class, new StringBuilder("Preferences for type "), " not found"));
            }
            successCountPref = new TypedPreference(mode, 1);
        }
        // Stored under key successfulVpnConnectionsCount.
        successfulVpnConnectionsCountPref = new PreferenceDelegate(store, successCountPref, "successfulVpnConnectionsCount", defaultLong);

        TypedPreference failedCountPref;
        hashCode = 398795216;
        if (hashCode == PreferenceStore.getBooleanHashCode()) {
            failedCountPref = new TypedPreference(mode, 0);
        } else if (hashCode == PreferenceStore.getStringHashCode()) {
            failedCountPref = new TypedPreference(mode, 4);
        } else if (hashCode == PreferenceStore.getIntegerHashCode()) {
            failedCountPref = new TypedPreference(mode, 2);
        } else if (hashCode == PreferenceStore.getLongHashCode()) {
            failedCountPref = new TypedPreference(mode, 3);
        } else {
            if (hashCode != PreferenceStore.getFloatHashCode()) {
                throw new CancellationException2(CodeUtils.appendClassName(Long.class, new StringBuilder("Preferences for type "), " not found"));
            }
            failedCountPref = new TypedPreference(mode, 1);
        }
        // Stored under key failedConnectionAttemptsCount, built the same way as the success count.
        failedConnectionAttemptsCountPref = new PreferenceDelegate(store, failedCountPref, "failedConnectionAttemptsCount", defaultLong);
    }

    // The property list under the name UserPropertiesSync reads.
    public static final SyntheticJavaProperty[] properties = PROPERTIES;

    // Whether a VPN connection has been reported in the user properties; UserPropertiesSync
    // only ever switches it on.
    public static final PreferenceDelegate vpnConnectionTracked = PreferenceStore.preference("vpnConnectionTracked", Boolean.FALSE);

    // The selected server under the names the server list code uses.
    public final String getServerId() {
        // Goes through getSelectedVpnServerId, so both names read the same preference.
        return getSelectedVpnServerId();
    }

    public final void setServerId(String serverId) {
        // Goes through setSelectedVpnServerId, so a null id is rejected the same way.
        setSelectedVpnServerId(serverId);
    }

    // Whether the VPN is switched on for the whole phone, which the Play-install check reads.
    public final boolean isEnabled() {
        // Reads through the phone-wide delegate with descriptor 1. The cast to Boolean is
        // auto-unboxed, so a null value from the delegate would throw NullPointerException here.
        return (Boolean) isVpnPhoneWideEnabledPref.getValue(this, PROPERTIES[1]);
    }
}

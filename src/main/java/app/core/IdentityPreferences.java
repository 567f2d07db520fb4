/*
 * Singleton giving four string identifiers (generated device id, secure id, analytics id,
 * installation id) backed by PreferenceStore, each under its own key with "" as default. The
 * static block first builds the property descriptors, whose array positions 0 to 3 name the four
 * properties, then the instance, then one PreferenceDelegate per key. Getters, setters and clear()
 * hand a delegate this object plus the descriptor at the matching index, so each index and its
 * delegate have to stay paired.
 */
package app.core;

import com.caltarex.core.preferences.Preferences;

public final class IdentityPreferences {
    public static final CallbackMarker2[] propertyReferences;
    public static final IdentityPreferences instance;
    public static final PreferenceDelegate generatedDeviceIdPref;
    public static final PreferenceDelegate secureIdPref;
    public static final PreferenceDelegate currentAnalyticsIdPref;
    public static final PreferenceDelegate currentInstallationIdPref;

    static {
        SyntheticJavaProperty generatedDeviceIdProperty = new SyntheticJavaProperty(IdentityPreferences.class, "_generatedDeviceId", "get_generatedDeviceId()Ljava/lang/String;");
        Reflection.factory.getClass();
        // Array order fixes the indices used below: 0 generatedDeviceId, 1 secureId, 2
        // currentAnalyticsId, 3 currentInstallationId.
        propertyReferences = new CallbackMarker2[]{generatedDeviceIdProperty,
                new SyntheticJavaProperty(IdentityPreferences.class, "secureId", "getSecureId()Ljava/lang/String;"),
                new SyntheticJavaProperty(IdentityPreferences.class, "currentAnalyticsId", "getCurrentAnalyticsId()Ljava/lang/String;"),
                new SyntheticJavaProperty(IdentityPreferences.class, "currentInstallationId", "getCurrentInstallationId()Ljava/lang/String;")};
        instance = new IdentityPreferences();
        PreferenceStore store = PreferenceStore.INSTANCE;
        // One encryption mode, ENCRYPTION_DISABLED, is shared by all four preferences.
        Preferences.EncryptionMode encryptionMode = Preferences.EncryptionMode.ENCRYPTION_DISABLED;
        store.getClass();
        // 1195259493 is the hash code of "java.lang.String", the type of the stored values
        TypedPreference typedPref;
        // The String type hash is compared against the store's boolean, string, integer, long and
        // float hashes in that order, and the first match picks the kind number passed to
        // TypedPreference (0, 4, 2, 3 or 1).
        if (1195259493 == PreferenceStore.getBooleanHashCode()) {
            typedPref = new TypedPreference(encryptionMode, 0);
        } else if (1195259493 == PreferenceStore.getStringHashCode()) {
            typedPref = new TypedPreference(encryptionMode, 4);
        } else if (1195259493 == PreferenceStore.getIntegerHashCode()) {
            typedPref = new TypedPreference(encryptionMode, 2);
        } else if (1195259493 == PreferenceStore.getLongHashCode()) {
            typedPref = new TypedPreference(encryptionMode, 3);
        } else {
            if (1195259493 != PreferenceStore.getFloatHashCode()) {
                // If no type matches, the exception escapes the static block, class initialization
                // fails and any later use of IdentityPreferences throws an Error.
                throw new CancellationException2(StringBuilderUtils.appendClassName(String.class, new StringBuilder("Preferences for type "), " not found"));
            }
            typedPref = new TypedPreference(encryptionMode, 1);
        }
        // Each delegate gets its own TypedPreference from an identical selection; only the key
        // changes.
        generatedDeviceIdPref = new PreferenceDelegate(store, typedPref, "generatedDeviceId", "");
        TypedPreference typedPref2;
        if (1195259493 == PreferenceStore.getBooleanHashCode()) {
            typedPref2 = new TypedPreference(encryptionMode, 0);
        } else if (1195259493 == PreferenceStore.getStringHashCode()) {
            typedPref2 = new TypedPreference(encryptionMode, 4);
        } else if (1195259493 == PreferenceStore.getIntegerHashCode()) {
            typedPref2 = new TypedPreference(encryptionMode, 2);
        } else if (1195259493 == PreferenceStore.getLongHashCode()) {
            typedPref2 = new TypedPreference(encryptionMode, 3);
        } else {
            if (1195259493 != PreferenceStore.getFloatHashCode()) {
                throw new CancellationException2(StringBuilderUtils.appendClassName(String.class, new StringBuilder("Preferences for type "), " not found"));
            }
            typedPref2 = new TypedPreference(encryptionMode, 1);
        }
        secureIdPref = new PreferenceDelegate(store, typedPref2, "secureId", "");
        TypedPreference typedPref3;
        if (1195259493 == PreferenceStore.getBooleanHashCode()) {
            typedPref3 = new TypedPreference(encryptionMode, 0);
        } else if (1195259493 == PreferenceStore.getStringHashCode()) {
            typedPref3 = new TypedPreference(encryptionMode, 4);
        } else if (1195259493 == PreferenceStore.getIntegerHashCode()) {
            typedPref3 = new TypedPreference(encryptionMode, 2);
        } else if (1195259493 == PreferenceStore.getLongHashCode()) {
            typedPref3 = new TypedPreference(encryptionMode, 3);
        } else {
            if (1195259493 != PreferenceStore.getFloatHashCode()) {
                throw new CancellationException2(StringBuilderUtils.appendClassName(String.class, new StringBuilder("Preferences for type "), " not found"));
            }
            typedPref3 = new TypedPreference(encryptionMode, 1);
        }
        currentAnalyticsIdPref = new PreferenceDelegate(store, typedPref3, "currentAnalyticsId", "");
        TypedPreference typedPref4;
        if (1195259493 == PreferenceStore.getBooleanHashCode()) {
            typedPref4 = new TypedPreference(encryptionMode, 0);
        } else if (1195259493 == PreferenceStore.getStringHashCode()) {
            typedPref4 = new TypedPreference(encryptionMode, 4);
        } else if (1195259493 == PreferenceStore.getIntegerHashCode()) {
            typedPref4 = new TypedPreference(encryptionMode, 2);
        } else if (1195259493 == PreferenceStore.getLongHashCode()) {
            typedPref4 = new TypedPreference(encryptionMode, 3);
        } else {
            if (1195259493 != PreferenceStore.getFloatHashCode()) {
                throw new CancellationException2(StringBuilderUtils.appendClassName(String.class, new StringBuilder("Preferences for type "), " not found"));
            }
            typedPref4 = new TypedPreference(encryptionMode, 1);
        }
        currentInstallationIdPref = new PreferenceDelegate(store, typedPref4, "currentInstallationId", "");
    }

    public final String getCurrentAnalyticsId() {
        // Index 2 is the currentAnalyticsId descriptor, paired with currentAnalyticsIdPref.
        CallbackMarker2 property = propertyReferences[2];
        return (String) currentAnalyticsIdPref.getValue(this, property);
    }

    public final void setCurrentAnalyticsId(String value) {
        currentAnalyticsIdPref.setValue(this, propertyReferences[2], value);
    }

    // The names other callers use for the instance, the property list and the installation id.
    public static final IdentityPreferences INSTANCE = instance;
    /**
     * These aliases are assigned after the static block because Java initializes statics in
     * textual order; placed above it they would copy null. delegates and properties share one
     * array, installationIdPref and idDelegate one delegate.
     */
    public static final CallbackMarker2[] delegates = propertyReferences;
    public static final CallbackMarker2[] properties = propertyReferences;
    public static final PreferenceDelegate installationIdPref = currentInstallationIdPref;
    public static final PreferenceDelegate idDelegate = currentInstallationIdPref;

    /** Forgets the stored ids (after the analytics data was reset); new ones are made when asked for. */
    public final void clear() {
        // Writes "" to each key, the same value every delegate was given as default, in index
        // order 0 to 3.
        generatedDeviceIdPref.setValue(this, propertyReferences[0], "");
        secureIdPref.setValue(this, propertyReferences[1], "");
        currentAnalyticsIdPref.setValue(this, propertyReferences[2], "");
        currentInstallationIdPref.setValue(this, propertyReferences[3], "");
    }
}

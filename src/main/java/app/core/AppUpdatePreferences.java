/*
 * Builds, once in its static initializer, preference delegates for the display diagonal and the
 * latest build's version code and name, all stored unencrypted in PreferenceStore. For each value
 * type, a constant is matched against the store's per-type hash codes to pick a TypedPreference
 * kind. If the store supports none of them, an exception stops class initialization.
 */
package app.core;

import com.caltarex.core.preferences.Preferences;

import app.core.IntrinsicsShortcuts;

public final class AppUpdatePreferences {

    /**
     * Five property descriptors in a fixed order; by name, the three delegates below match indexes
     * 2, 3 and 4.
     */
    public static final CallbackMarker2[] properties;
    public static final PreferenceDelegate displayDiagonalInchesPref;
    public static final PreferenceDelegate latestBuildVersionCodePref;
    public static final PreferenceDelegate latestBuildVersionNamePref;

    static {
        // Default of the version-code delegate, read until a latest build version code is stored.
        Integer defaultVersionCode = 0;
        properties = new CallbackMarker2[]{
                new SyntheticJavaProperty(AppUpdatePreferences.class, "isAppUpdateReadyForInstall", "isAppUpdateReadyForInstall()Z"),
                new SyntheticJavaProperty(AppUpdatePreferences.class, "availableAppUpdateVersionCode", "getAvailableAppUpdateVersionCode()I"),
                new SyntheticJavaProperty(AppUpdatePreferences.class, "displayDiagonalInches", "getDisplayDiagonalInches()F"),
                new SyntheticJavaProperty(AppUpdatePreferences.class, "latestBuildVersionCode", "getLatestBuildVersionCode()I"),
                new SyntheticJavaProperty(AppUpdatePreferences.class, "latestBuildVersionName", "getLatestBuildVersionName()Ljava/lang/String;")
        };
        // instance is declared after this block with no initializer, so this is its only
        // assignment.
        instance = new AppUpdatePreferences();
        PreferenceStore store = PreferenceStore.INSTANCE;

        Preferences.EncryptionMode encryption = Preferences.EncryptionMode.ENCRYPTION_DISABLED;

        // getClass throws NullPointerException here if INSTANCE is null, before any hash code is
        // read.
        store.getClass();
        // Each block checks that the preference type is supported.
        if (344809556 == store.getBooleanHashCode()) {
            // In the first two blocks every matching branch makes the same call, so they only
            // decide whether the store supports the type; no kind is kept from them.
            IntrinsicsShortcuts.m(encryption, "mode");
        } else if (344809556 == store.getStringHashCode()) {
            IntrinsicsShortcuts.m(encryption, "mode");
        } else if (344809556 == store.getIntegerHashCode()) {
            IntrinsicsShortcuts.m(encryption, "mode");
        } else if (344809556 == store.getLongHashCode()) {
            IntrinsicsShortcuts.m(encryption, "mode");
        } else {
            // Float is the last type tried; when no hash code matches, CancellationException2 is
            // thrown with a message naming the type, and the class fails to initialize.
            if (344809556 != store.getFloatHashCode())
                throw new CancellationException2(CodeUtils.appendClassName(Boolean.class, new StringBuilder("Preferences for type "), " not found"));
            IntrinsicsShortcuts.m(encryption, "mode");
        }

        // Same check for Integer, using the constant that the version-code block below also uses.
        if (-2056817302 == store.getBooleanHashCode()) {
            IntrinsicsShortcuts.m(encryption, "mode");
        } else if (-2056817302 == store.getStringHashCode()) {
            IntrinsicsShortcuts.m(encryption, "mode");
        } else if (-2056817302 == store.getIntegerHashCode()) {
            IntrinsicsShortcuts.m(encryption, "mode");
        } else if (-2056817302 == store.getLongHashCode()) {
            IntrinsicsShortcuts.m(encryption, "mode");
        } else {
            if (-2056817302 != store.getFloatHashCode())
                throw new CancellationException2(CodeUtils.appendClassName(Integer.class, new StringBuilder("Preferences for type "), " not found"));
            IntrinsicsShortcuts.m(encryption, "mode");
        }

        // Default of 4.5 inches until a diagonal is stored.
        Float defaultDiagonalInches = 4.5F;
        TypedPreference diagonalPreference;
        // Types are tried as boolean, string, integer, long, float, and the first matching hash
        // code sets the kind to 0, 4, 2, 3 or 1 in that order.
        if (-527879800 == store.getBooleanHashCode()) {
            diagonalPreference = new TypedPreference(encryption, 0);
        } else if (-527879800 == store.getStringHashCode()) {
            diagonalPreference = new TypedPreference(encryption, 4);
        } else if (-527879800 == store.getIntegerHashCode()) {
            diagonalPreference = new TypedPreference(encryption, 2);
        } else if (-527879800 == store.getLongHashCode()) {
            diagonalPreference = new TypedPreference(encryption, 3);
        } else {
            if (-527879800 != store.getFloatHashCode())
                throw new CancellationException2(CodeUtils.appendClassName(Float.class, new StringBuilder("Preferences for type "), " not found"));
            diagonalPreference = new TypedPreference(encryption, 1);
        }

        // Stored under the key displayDiagonalInches, the same as its property name.
        displayDiagonalInchesPref = new PreferenceDelegate(store, diagonalPreference, "displayDiagonalInches", defaultDiagonalInches);

        TypedPreference versionCodePreference;
        // Same constant and type as the second block, so when that block passed, this one picks a
        // kind instead of throwing.
        if (-2056817302 == store.getBooleanHashCode()) {
            versionCodePreference = new TypedPreference(encryption, 0);
        } else if (-2056817302 == store.getStringHashCode()) {
            versionCodePreference = new TypedPreference(encryption, 4);
        } else if (-2056817302 == store.getIntegerHashCode()) {
            versionCodePreference = new TypedPreference(encryption, 2);
        } else if (-2056817302 == store.getLongHashCode()) {
            versionCodePreference = new TypedPreference(encryption, 3);
        } else {
            if (-2056817302 != store.getFloatHashCode())
                throw new CancellationException2(CodeUtils.appendClassName(Integer.class, new StringBuilder("Preferences for type "), " not found"));
            versionCodePreference = new TypedPreference(encryption, 1);
        }

        // The stored key latestVersionBuild differs from the property name; changing it would read
        // a different key and miss values already stored.
        latestBuildVersionCodePref = new PreferenceDelegate(store, versionCodePreference, "latestVersionBuild", defaultVersionCode);

        TypedPreference versionNamePreference;
        // The version name gets the String check, with the same branch order and kinds.
        if (1195259493 == store.getBooleanHashCode()) {
            versionNamePreference = new TypedPreference(encryption, 0);
        } else if (1195259493 == store.getStringHashCode()) {
            versionNamePreference = new TypedPreference(encryption, 4);
        } else if (1195259493 == store.getIntegerHashCode()) {
            versionNamePreference = new TypedPreference(encryption, 2);
        } else if (1195259493 == store.getLongHashCode()) {
            versionNamePreference = new TypedPreference(encryption, 3);
        } else {
            if (1195259493 != store.getFloatHashCode())
                throw new CancellationException2(CodeUtils.appendClassName(String.class, new StringBuilder("Preferences for type "), " not found"));
            versionNamePreference = new TypedPreference(encryption, 1);
        }

        // Stored under latestVersionName, with "" as the value before any name is stored.
        latestBuildVersionNamePref = new PreferenceDelegate(store, versionNamePreference, "latestVersionName", "");
    }
    public static final AppUpdatePreferences instance;
}

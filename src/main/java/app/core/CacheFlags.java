package app.core;

import com.caltarex.core.preferences.Preferences;

/**
 * The cache setting reported in the analytics user properties; off until switched on.
 */
public final class CacheFlags {
    private static final String KEY = "isCacheEnabled";

    public boolean isEnabled() {
        // Read from the unencrypted preference store. It is false when never set.
        return PreferenceStore.getPreference(Preferences.EncryptionMode.ENCRYPTION_DISABLED).getBoolean(KEY, false);
    }

    public void setEnabled(boolean enabled) {
        // apply writes to disk asynchronously, but later reads see the new value at once.
        PreferenceStore.getPreference(Preferences.EncryptionMode.ENCRYPTION_DISABLED).edit().putBoolean(KEY, enabled).apply();
    }
}

package app.core;

import android.content.SharedPreferences;

import com.caltarex.core.preferences.Preferences;

/**
 * The country the app last detected for this connection, as CountryPreferences stores it (code
 * under "COUNTRY_CODE", name under "country"), read for the analytics user properties; deviceId is
 * the country name under the name the list reads.
 */
public final class CountryStore {
    private static SharedPreferences store() {
        // Both values are read from the unencrypted store.
        return PreferenceStore.getPreference(Preferences.EncryptionMode.ENCRYPTION_DISABLED);
    }

    public String getRegionCode() {
        String code = store().getString("COUNTRY_CODE", null);
        // A missing code gives an empty string, never null.
        return code == null ? "" : code;
    }

    public String getDeviceId() {
        // Null when no name is stored.
        return store().getString("country", null);
    }
}

package app.core;

import com.caltarex.core.preferences.Preferences;

/**
 * The language the user chose in the app, stored under "LANGUAGE"; "" means the device's.
 */
public final class LanguageStore {
    public static final LanguageStore INSTANCE = new LanguageStore();
    /**
     * Index 0 names languageCode for the delegate; get and set both pass this entry.
     */
    public static final CallbackMarker2[] properties = {
            new SyntheticJavaProperty(LanguageStore.class, "languageCode", "getLanguageCode()Ljava/lang/String;")
    };
    // Kind 4 reads and writes a string.
    public static final PreferenceDelegate languageCodeDelegate = new PreferenceDelegate(
            PreferenceStore.INSTANCE,
            new PreferenceAdapter(Preferences.EncryptionMode.ENCRYPTION_DISABLED, 4),
            "LANGUAGE",
            LanguagePreferences.DEFAULT_LANGUAGE_CODE);

    /**
     * Only one instance exists; use INSTANCE.
     */
    private LanguageStore() {
    }

    public String getLanguageCode() {
        return (String) languageCodeDelegate.getValue(this, properties[0]);
    }

    public void setLanguageCode(String code) {
        languageCodeDelegate.setValue(this, properties[0], code);
    }
}

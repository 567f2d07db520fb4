/*
 * Resolves the app's language code, preferring a non-blank LANGUAGE entry in the unencrypted
 * preference store and otherwise using the device locale when it is among the supported codes.
 * Each instance pairs a supported-language list with the shared language store singleton, and
 * languageCode forwards to getLanguageCode.
 */
package app.core;

import android.content.SharedPreferences;

import com.caltarex.core.preferences.Preferences;

public final class LanguagePreferences {
    public static final LocaleUtils Companion = new LocaleUtils();
    public static final String DEFAULT_LANGUAGE_CODE = "";
    public static final LazyValue cache;
    public final LanguageStore languageStore;
    public final SupportedLanguages preferences;

    static {
        cache = new LazyValue(new DelayConfig(5));
    }

    public LanguagePreferences() {
        SupportedLanguages supportedLanguages = new SupportedLanguages();
        LanguageStore languageStore = LanguageStore.INSTANCE;
        Intrinsics.checkNotNullParameter(languageStore, "languagePreferences");
        this.preferences = supportedLanguages;
        this.languageStore = languageStore;
    }

    public static String getLanguageCode(LanguagePreferences languagePreferences) {
        LanguageStore languageStore = languagePreferences.languageStore;
        languageStore.getClass();
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        Preferences.EncryptionMode preferences$EncryptionMode = Preferences.EncryptionMode.ENCRYPTION_DISABLED;
        preferenceStore.getClass();
        Intrinsics.checkNotNullParameter(preferences$EncryptionMode, "encryptionMode");
        // LANGUAGE is read only from the preferences selected for ENCRYPTION_DISABLED.
        SharedPreferences sharedPreferences = PreferenceStore.getPreference(preferences$EncryptionMode);
        String str = null;
        String preference = sharedPreferences.getString("LANGUAGE", null);
        boolean useDeviceLocale = true;
        // Null, empty or whitespace-only values count as unset, so a stored value of spaces falls
        // through to the device locale.
        if (preference != null && !StringUtils.isBlank(preference)) {
            useDeviceLocale = false;
        }
        if (!useDeviceLocale) {
            // When a preference is set, the result comes from the store's delegated language code
            // property, not from the string just read.
            return (String) LanguageStore.languageCodeDelegate.getValue(languageStore, LanguageStore.properties[0]);
        }
        String code = DeviceLocale.getCode();
        SupportedLanguages supportedLanguages = languagePreferences.preferences;
        supportedLanguages.getClass();
        if (supportedLanguages.getCodes().contains(code)) {
            str = code;
        } else {
            if (code.equals("")) {
                str = code;
            }
        }
        // An unsupported device locale leaves str null, and null is turned into an empty string,
        // so callers never receive null.
        return str == null ? "" : str;
    }

    // The lazily built instance, under the name LocaleUtils reads.
    public static final LazyValue instance = cache;

    public static String languageCode(LanguagePreferences languagePreferences) {
        return getLanguageCode(languagePreferences);
    }
}

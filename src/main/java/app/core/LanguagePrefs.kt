package app.core

import com.caltarex.core.preferences.Preferences
import java.util.Locale

/**
 * Reads the app's language setting, stored as a language tag ("de", "pt-BR" or "pt_BR").
 */
object LanguagePrefs {
    /** The locale of a stored language code; blank means the device's own locale. */
    @JvmStatic
    fun parseLocale(code: String?): Locale =
        if (code.isNullOrBlank()) Locale.getDefault() else Locale.forLanguageTag(code.replace('_', '-'))

    /** The stored language setting (LanguageStore's "LANGUAGE"); blank while the app follows the device. */
    fun languageCode(): String =
        PreferenceStore.getPreference(Preferences.EncryptionMode.ENCRYPTION_DISABLED).getString("LANGUAGE", null) ?: ""
}

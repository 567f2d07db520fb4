package app.core

import java.util.Locale

/**
 * Reads the app's language setting, stored as a language tag ("de", "pt-BR" or "pt_BR").
 */
object LanguagePrefs {
    /** The locale of a stored language code; blank means the device's own locale. */
    @JvmStatic
    fun parseLocale(code: String?): Locale =
        if (code.isNullOrBlank()) Locale.getDefault() else Locale.forLanguageTag(code.replace('_', '-'))
}

/*
 * Resolves language codes to Locale objects and exposes the shared LanguagePreferences instance.
 */
package app.core;

import java.util.Locale;

public final class LocaleUtils {
    public static LanguagePreferences getSingleton() {
        return (LanguagePreferences) LanguagePreferences.instance.getValue();
    }

    public static Locale parseLocale(String lang) {
        // Null or empty input falls back to the device's default locale.
        if (lang == null || lang.length() == 0) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            return locale;
        }
        Locale locale2 = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale2, "ROOT");
        // Matching ignores case and lowercases with the ROOT locale so the result does not depend
        // on the default locale; ZH-CN and zh-cn both give SIMPLIFIED_CHINESE.
        String lowerCase = lang.toLowerCase(locale2);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (lowerCase.equals("zh-cn")) {
            Locale SIMPLIFIED_CHINESE = Locale.SIMPLIFIED_CHINESE;
            Intrinsics.checkNotNullExpressionValue(SIMPLIFIED_CHINESE, "SIMPLIFIED_CHINESE");
            return SIMPLIFIED_CHINESE;
        }
        String lowerCase2 = lang.toLowerCase(locale2);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        if (lowerCase2.equals("zh-tw")) {
            Locale TRADITIONAL_CHINESE = Locale.TRADITIONAL_CHINESE;
            Intrinsics.checkNotNullExpressionValue(TRADITIONAL_CHINESE, "TRADITIONAL_CHINESE");
            return TRADITIONAL_CHINESE;
        }
        // Any other code is passed whole as the language, so "en-US" becomes a language-only
        // locale "en-us" with no country.
        return new Locale(lang);
    }
}

package app.core;

import android.content.res.Resources;

import java.util.Locale;

/**
 * The device's own locale (the system's, not the app's chosen language), in the forms the app
 * uses.
 */
public final class DeviceLocale {
    private DeviceLocale() {
    }

    private static Locale systemLocale() {
        // The system resources keep the device locale even after the app changed its own.
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /**
     * The device language as SupportedLanguages writes it: "zh-CN"/"zh-TW" for Chinese, else the
     * language; the old codes Java still reports (iw, in, no) are mapped to the current ones.
     */
    public static String getCode() {
        Locale locale = systemLocale();
        String language = locale.getLanguage();
        switch (language) {
            case "zh":
                // Hong Kong and any Hant script count as traditional, e.g. zh-Hant-SG gives
                // "zh-TW". zh-SG or a bare "zh" give "zh-CN".
                return "TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry()) || "Hant".equals(locale.getScript()) ? "zh-TW" : "zh-CN";
            case "iw":
                return "he";
            case "in":
                return "id";
            case "no":
                return "nb";
            default:
                return language;
        }
    }

    /** The device's country (ISO 3166 alpha-2, upper case), or "" when it has none. */
    public static String countryCode() {
        // Locale.ROOT keeps a locale such as Turkish from changing letters. An empty country stays
        // "".
        return systemLocale().getCountry().toUpperCase(Locale.ROOT);
    }
}

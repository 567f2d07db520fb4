package app.core;

import android.os.LocaleList;

/**
 * An app's list of locales (androidx's LocaleListCompat); wrapper holds the platform list.
 */
public final class AppLocales {
    public final Wrapper wrapper;

    public AppLocales(Wrapper wrapper) {
        this.wrapper = wrapper;
    }

    /** The locales of comma-separated language tags, in order. */
    public static AppLocales fromLanguageTags(String languageTags) {
        // An empty string gives an empty list. LocaleList needs API 24 or later.
        return new AppLocales(new Wrapper(LocaleList.forLanguageTags(languageTags)));
    }

    /** The platform locale list behind an AppLocales. */
    public static final class Wrapper {
        public final LocaleList locales;

        public Wrapper(LocaleList locales) {
            this.locales = locales;
        }
    }
}

/*
 * Copies and converts Configuration locale lists through LocaleList. Conversion to and from
 * AppLocales goes through comma-separated language tags.
 */
package app.core;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationLocalesApi24 {
    public static void copyLocalesIfChanged(Configuration configuration, Configuration configuration2, Configuration configuration3) {
        LocaleList locales = configuration.getLocales();
        LocaleList locales2 = configuration2.getLocales();
        // Only a differing list is copied. The legacy locale field is copied with it, so the two
        // stay consistent.
        if (!locales.equals(locales2)) {
            configuration3.setLocales(locales2);
            configuration3.locale = configuration2.locale;
        }
    }

    public static AppLocales getAppLocales(Configuration configuration) {
        return AppLocales.fromLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setConfigLocales(Configuration configuration, AppLocales appLocales) {
        configuration.setLocales(LocaleList.forLanguageTags(appLocales.wrapper.locales.toLanguageTags()));
    }

    public static void setDefaultLocales(AppLocales appLocales) {
        // Changes the process-wide default list, not just one configuration.
        LocaleList.setDefault(LocaleList.forLanguageTags(appLocales.wrapper.locales.toLanguageTags()));
    }
}

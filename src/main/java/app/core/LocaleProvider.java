package app.core;

import java.util.Locale;

/**
 * The locale texts are formatted in: the language chosen in the app's settings, or the device's
 * when none is chosen.
 */
public final class LocaleProvider implements SubscriptionHelper {

    public static Locale getLocale() {
        // Read again on each call, so a language changed in settings applies at once.
        return LocaleUtils.parseLocale(LanguagePreferences.getLanguageCode(LocaleUtils.getSingleton()));
    }
}

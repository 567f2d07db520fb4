package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Keeps the app's resources in the language the user chose in the app (LanguagePreferences):
 * when the configuration's locale differs, it is replaced, so strings load in that language.
 */
public final class ResourceUpdater {
    public void performUpdateIfNeeded() {
        Context context;
        try {
            context = Intrinsics.appContext();
        } catch (RuntimeException notStarted) {
            // Before the Application stored its context there are no app resources to update.
            return;
        }
        String code = LanguagePreferences.getLanguageCode(LocaleUtils.getSingleton());
        // No chosen language: the device's own locale stays.
        if (code == null || code.isEmpty()) {
            return;
        }
        Locale locale = LocaleUtils.parseLocale(code);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // Already in the chosen locale: return, so the configuration is not rebuilt on each call.
        if (!configuration.getLocales().isEmpty() && locale.equals(configuration.getLocales().get(0))) {
            return;
        }
        // Also sets the default locale, so formatting outside resources (dates, numbers) follows
        // the user's choice.
        Locale.setDefault(locale);
        Configuration updated = new Configuration(configuration);
        updated.setLocales(new LocaleList(locale));
        // Updates the app context's resources in place, so later lookups use the new locale.
        resources.updateConfiguration(updated, resources.getDisplayMetrics());
    }
}

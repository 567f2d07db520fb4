package app.core;

import java.util.Arrays;
import java.util.Locale;

/**
 * Turns a server id from the server list into the title shown for it. Country servers are named
 * by their ISO code, so they get the country's name; other ids ("fastest_server") are read as
 * underscore-separated words.
 */
public final class TitleFormatter {

    private TitleFormatter() {
    }

    public static String format(String id) {
        // Locale.ROOT keeps the upper-casing the same on any device locale. Example: "de" gives
        // "Germany", "fastest_server" gives "Fastest server".
        String code = id.toUpperCase(Locale.ROOT);
        // Only real ISO codes get a country name; Locale would name any other pair "Unknown Region".
        if (id.length() == 2 && Arrays.asList(Locale.getISOCountries()).contains(code)) {
            // Locale.US keeps the name in English whatever the device language.
            return new Locale("", code).getDisplayCountry(Locale.US);
        }
        String words = id.replace('_', ' ').trim();
        if (words.isEmpty()) {
            // Example: "__" trims to empty and is returned unchanged.
            return id;
        }
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }
}

package app.core;

/**
 * The install attribution for the analytics user properties, under the names the list reads:
 * countryCode is the attribution URL and languageCode the install referrer (ReferrerPreferences).
 */
public final class ReferrerStore {
    public String getCountryCode() {
        // properties[1] must stay paired with attributionUrlPref; a mismatched index passes the
        // wrong property metadata.
        return (String) ReferrerPreferences.attributionUrlPref.getValue(ReferrerPreferences.instance, ReferrerPreferences.properties[1]);
    }

    public String getLanguageCode() {
        return (String) ReferrerPreferences.installReferrerPref.getValue(ReferrerPreferences.instance, ReferrerPreferences.properties[0]);
    }
}

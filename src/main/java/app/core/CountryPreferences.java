/*
 * Keeps the user's country in unencrypted preferences under two keys, "country" for the name and
 * "COUNTRY_CODE" for the code, each behind a StateFlowHolder2 delegate. The static initializer
 * builds the property descriptors, creates the singleton and picks a typed preference adapter for
 * each key. Reads and writes then go through the holders, each paired with its matching
 * descriptor. getCountry turns a missing code into an empty string, and saveCountry stores the
 * code and the name together.
 */
package app.core;

import kotlin.reflect.KProperty;

import com.caltarex.core.preferences.Preferences;

public final class CountryPreferences {
    /**
     * Entries are positional: 0 describes countryName and 1 describes countryCode. Every getValue
     * or setValue call must pass the entry that matches its holder.
     */
    public static final KProperty[] delegates;
    public static final CountryPreferences INSTANCE;
    public static final StateFlowHolder2 countryCode;
    public static final StateFlowHolder2 countryName;

    static {
        SyntheticJavaProperty countryNameProperty = new SyntheticJavaProperty(CountryPreferences.class, "countryName", "getCountryName()Ljava/lang/String;");
        ReflectionFactory.INSTANCE.getClass();
        delegates = new KProperty[]{countryNameProperty, new SyntheticJavaProperty(CountryPreferences.class, "countryCode", "getCountryCode()Ljava/lang/String;")};
        INSTANCE = new CountryPreferences();
        PreferenceStore store = PreferenceStore.INSTANCE;
        // Both keys are built with this mode, so neither value is encrypted.
        Preferences.EncryptionMode mode = Preferences.EncryptionMode.ENCRYPTION_DISABLED;
        store.getClass();
        // Pick the preference adapter whose type hash matches the String value type
        if (1195259493 == PreferenceStore.getBooleanHashCode()) {
            countryName = new StateFlowHolder2(store, new TypedPreference(mode, 0), "country", null);
        } else if (1195259493 == PreferenceStore.getStringHashCode()) {
            countryName = new StateFlowHolder2(store, new TypedPreference(mode, 4), "country", null);
        } else if (1195259493 == PreferenceStore.getIntegerHashCode()) {
            countryName = new StateFlowHolder2(store, new TypedPreference(mode, 2), "country", null);
        } else if (1195259493 == PreferenceStore.getLongHashCode()) {
            countryName = new StateFlowHolder2(store, new TypedPreference(mode, 3), "country", null);
        } else if (1195259493 == PreferenceStore.getFloatHashCode()) {
            countryName = new StateFlowHolder2(store, new TypedPreference(mode, 1), "country", null);
        } else {
            // If no adapter hash matches, this throw aborts class initialization, and any later
            // use of CountryPreferences fails.
            throw new CancellationException2(CodeUtils.appendClassName(String.class, new StringBuilder("Preferences for type "), " not found"));
        }
        // The code key repeats the same selection with the same mode, so both keys always get the
        // same adapter kind.
        if (1195259493 == PreferenceStore.getBooleanHashCode()) {
            countryCode = new StateFlowHolder2(store, new TypedPreference(mode, 0), "COUNTRY_CODE", null);
        } else if (1195259493 == PreferenceStore.getStringHashCode()) {
            countryCode = new StateFlowHolder2(store, new TypedPreference(mode, 4), "COUNTRY_CODE", null);
        } else if (1195259493 == PreferenceStore.getIntegerHashCode()) {
            countryCode = new StateFlowHolder2(store, new TypedPreference(mode, 2), "COUNTRY_CODE", null);
        } else if (1195259493 == PreferenceStore.getLongHashCode()) {
            countryCode = new StateFlowHolder2(store, new TypedPreference(mode, 3), "COUNTRY_CODE", null);
        } else if (1195259493 == PreferenceStore.getFloatHashCode()) {
            countryCode = new StateFlowHolder2(store, new TypedPreference(mode, 1), "COUNTRY_CODE", null);
        } else {
            throw new CancellationException2(CodeUtils.appendClassName(String.class, new StringBuilder("Preferences for type "), " not found"));
        }
    }

    /**
     * The cast lets a null through; getCountry is the accessor that maps it to an empty string.
     */
    public final String getCountryCode2() {
        return (String) countryCode.getValue(this, delegates[1]);
    }

    /**
     * The country code the VPN configuration is asked for and the reports send; empty until a
     * country is resolved and stored.
     */
    public final String getCountry() {
        String code = getCountryCode2();
        return code != null ? code : "";
    }

    // Keeps the resolved country: its code under "COUNTRY_CODE", its name under "country".
    public final void saveCountry(CountryInfo info) {
        // The descriptor index must match the holder: 1 for the code, 0 for the name. The code is
        // written before the name.
        countryCode.setValue(this, (CallbackMarker2) delegates[1], info.code);
        countryName.setValue(this, (CallbackMarker2) delegates[0], info.name);
    }
}

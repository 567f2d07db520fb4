/*
 * Holds three preference delegates kept in PreferenceStore.INSTANCE with encryption disabled:
 * installReferrer and attributionUrl as strings and isAttributionInstallRequestCompleted as a
 * boolean defaulting to false. The static initializer first builds property references for the
 * three, then for each value type searches the store's five type hashes to pick a TypedPreference
 * slot. If a type's hash matches none of them, initialization throws and the class cannot be used.
 */
package app.core;

import com.caltarex.core.preferences.Preferences;

import kotlin.reflect.KProperty;
import kotlin.NoWhenBranchMatchedException;

public final class ReferrerPreferences {
    public static final String REFERRER_NO_REFERRER = "empty";
    public static final String REFERRER_NOT_SUPPORTED = "unavailable";
    /**
     * Property references in the same order as the delegates: installReferrer, attributionUrl,
     * isAttributionInstallRequestCompleted.
     */
    public static final KProperty[] properties;
    public static final ReferrerPreferences instance;
    public static final PreferenceDelegate installReferrerPref;

    static {
        // Each reference records the owner class, the property name and its JVM getter descriptor,
        // returning String here and boolean (Z) for the third.
        final kotlin.jvm.internal.PropertyReference1Impl installReferrerProperty = new kotlin.jvm.internal.PropertyReference1Impl(ReferrerPreferences.class, "installReferrer", "getInstallReferrer()Ljava/lang/String;", 0);
        final kotlin.jvm.internal.PropertyReference1Impl attributionUrlProperty = new kotlin.jvm.internal.PropertyReference1Impl(ReferrerPreferences.class, "attributionUrl", "getAttributionUrl()Ljava/lang/String;", 0);
        final kotlin.jvm.internal.PropertyReference1Impl attributionCompletedProperty = new kotlin.jvm.internal.PropertyReference1Impl(ReferrerPreferences.class, "isAttributionInstallRequestCompleted", "isAttributionInstallRequestCompleted()Z", 0);
        properties = new KProperty[] { installReferrerProperty, attributionUrlProperty, attributionCompletedProperty };
        instance = new ReferrerPreferences();
        // The same store and encryption mode are shared by all three delegates.
        final PreferenceStore store = PreferenceStore.INSTANCE;
        final Preferences.EncryptionMode encryptionMode = Preferences.EncryptionMode.ENCRYPTION_DISABLED;
        // 1195259493 identifies the String value type; the matching slot selects the storage kind.
        TypedPreference typedPreference;
        // The hashes are checked in the order first, fifth, third, fourth, second, giving slots 0,
        // 4, 2, 3, 1, so the slot is the matching hash's position minus one; for example, a match
        // on fifthTypeHash yields slot 4.
        if (1195259493 == PreferenceStore.firstTypeHash()) {
            typedPreference = new TypedPreference(encryptionMode, 0);
        }
        else {
            if (1195259493 == PreferenceStore.fifthTypeHash()) {
                typedPreference = new TypedPreference(encryptionMode, 4);
            }
            else {
                if (1195259493 == PreferenceStore.thirdTypeHash()) {
                    typedPreference = new TypedPreference(encryptionMode, 2);
                }
                else {
                    if (1195259493 == PreferenceStore.fourthTypeHash()) {
                        typedPreference = new TypedPreference(encryptionMode, 3);
                    }
                    else {
                        // If no slot matches, class loading fails with NoWhenBranchMatchedException, so every later access
                        // to ReferrerPreferences also fails.
                        if (1195259493 != PreferenceStore.secondTypeHash()) {
                            throw new NoWhenBranchMatchedException("Preferences for type " + String.class.getName() + " not found");
                        }
                        typedPreference = new TypedPreference(encryptionMode, 1);
                    }
                }
            }
        }
        // The key passed to the delegate is the same as the property name in the matching
        // reference.
        installReferrerPref = new PreferenceDelegate(store, typedPreference, "installReferrer", "");
        TypedPreference typedPreference1;
        // The same search runs again for attributionUrl with the String hash, so both string
        // delegates end up in the same slot.
        if (1195259493 == PreferenceStore.firstTypeHash()) {
            typedPreference1 = new TypedPreference(encryptionMode, 0);
        }
        else {
            if (1195259493 == PreferenceStore.fifthTypeHash()) {
                typedPreference1 = new TypedPreference(encryptionMode, 4);
            }
            else {
                if (1195259493 == PreferenceStore.thirdTypeHash()) {
                    typedPreference1 = new TypedPreference(encryptionMode, 2);
                }
                else {
                    if (1195259493 == PreferenceStore.fourthTypeHash()) {
                        typedPreference1 = new TypedPreference(encryptionMode, 3);
                    }
                    else {
                        if (1195259493 != PreferenceStore.secondTypeHash()) {
                            throw new NoWhenBranchMatchedException("Preferences for type " + String.class.getName() + " not found");
                        }
                        typedPreference1 = new TypedPreference(encryptionMode, 1);
                    }
                }
            }
        }
        // Built with the same store and empty default as installReferrerPref, differing only in
        // key and TypedPreference instance.
        attributionUrlPref = new PreferenceDelegate(store, typedPreference1, "attributionUrl", "");
        // 344809556 identifies the Boolean value type.
        TypedPreference typedPreference2;
        // Same search order as for strings, but with the Boolean hash, so the boolean delegate may
        // land in a different slot.
        if (344809556 == PreferenceStore.firstTypeHash()) {
            typedPreference2 = new TypedPreference(encryptionMode, 0);
        }
        else {
            if (344809556 == PreferenceStore.fifthTypeHash()) {
                typedPreference2 = new TypedPreference(encryptionMode, 4);
            }
            else {
                if (344809556 == PreferenceStore.thirdTypeHash()) {
                    typedPreference2 = new TypedPreference(encryptionMode, 2);
                }
                else {
                    if (344809556 == PreferenceStore.fourthTypeHash()) {
                        typedPreference2 = new TypedPreference(encryptionMode, 3);
                    }
                    else {
                        if (344809556 != PreferenceStore.secondTypeHash()) {
                            throw new NoWhenBranchMatchedException("Preferences for type " + Boolean.class.getName() + " not found");
                        }
                        typedPreference2 = new TypedPreference(encryptionMode, 1);
                    }
                }
            }
        }
        // Boolean.FALSE is passed as the default value for the completion flag.
        attributionCompletedPref = new PreferenceDelegate(store, typedPreference2, "isAttributionInstallRequestCompleted", Boolean.FALSE);
    }
    /**
     * These two fields are declared after the static block but assigned inside it, which Java
     * allows for simple-name assignments to static finals.
     */
    public static final PreferenceDelegate attributionUrlPref;
    public static final PreferenceDelegate attributionCompletedPref;

}

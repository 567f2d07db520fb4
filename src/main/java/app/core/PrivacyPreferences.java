/*
 * Singleton exposing four boolean privacy settings (personalized ads, UX improvement, crash
 * reporting and opt-out), each read through a PreferenceDelegate backed by the shared
 * PreferenceStore. The static initializer builds the property references first, then the instance,
 * then the delegates one by one, each with its own unencrypted TypedPreference and a key equal to
 * its property name. Getters pair a delegate with the property reference at a fixed index in
 * delegates. Static aliases at the end expose the same objects under other names.
 */
package app.core;

import kotlin.reflect.KProperty;

import com.caltarex.core.preferences.Preferences;

public final class PrivacyPreferences {

    /**
     * Order is fixed: 0 ads, 1 UX improvement, 2 crash reporting, 3 opt-out; the getters index
     * into it, so reordering this array pairs delegates with the wrong property.
     */
    public static final KProperty[] delegates;
    public static final PrivacyPreferences INSTANCE;
    public static final PreferenceDelegate personalizedAdsPref;
    public static final PreferenceDelegate uxImprovementPref;
    public static final PreferenceDelegate crashReportingPref;
    public static final PreferenceDelegate optedOutPref;

    static {
        delegates = new KProperty[]{
                new PropertyRefImpl(PrivacyPreferences.class, "isPersonalizedAdsEnabled", "isPersonalizedAdsEnabled()Z"),
                new PropertyRefImpl(PrivacyPreferences.class, "isUxImprovementProgramEnabled", "isUxImprovementProgramEnabled()Z"),
                new PropertyRefImpl(PrivacyPreferences.class, "isCrashReportingEnabled", "isCrashReportingEnabled()Z"),
                new PropertyRefImpl(PrivacyPreferences.class, "isOptedOut", "isOptedOut()Z")};
        // Created after the property references and before any delegate; the getters pass it as
        // the receiver.
        INSTANCE = new PrivacyPreferences();
        // All four delegates share this store and the disabled encryption mode below.
        PreferenceStore store = PreferenceStore.instance;
        // Default for the first three settings; only the opt-out setting uses false.
        Boolean enabledByDefault = Boolean.TRUE;
        Preferences.EncryptionMode encryptionMode = Preferences.EncryptionMode.ENCRYPTION_DISABLED;
        TypedPreference typedPreference;

        // Each block picks the typed preference variant whose type code matches Boolean.
        if (344809556 == PreferenceStore.stringTypeCode()) {
            typedPreference = new TypedPreference(encryptionMode, 0);
        } else if (344809556 == PreferenceStore.floatTypeCode()) {
            typedPreference = new TypedPreference(encryptionMode, 4);
        } else if (344809556 == PreferenceStore.intTypeCode()) {
            typedPreference = new TypedPreference(encryptionMode, 2);
        } else if (344809556 == PreferenceStore.longTypeCode()) {
            typedPreference = new TypedPreference(encryptionMode, 3);
        } else {
            // When the constant matches none of the five type codes, the static initializer
            // throws, so the class fails to initialize and every later use of PrivacyPreferences
            // fails.
            if (344809556 != PreferenceStore.booleanTypeCode()) {
                String n = CodeUtils.appendClassName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new CancellationException2(n);
            }
            typedPreference = new TypedPreference(encryptionMode, 1);
        }
        // Keyed by the same name as property reference 0, so the stored key and the getter's
        // property agree.
        personalizedAdsPref = new PreferenceDelegate(store, typedPreference, "isPersonalizedAdsEnabled", enabledByDefault);

        // The selection is repeated for each delegate, giving each its own TypedPreference with
        // the same variant and encryption mode.
        if (344809556 == PreferenceStore.stringTypeCode()) {
            typedPreference = new TypedPreference(encryptionMode, 0);
        } else if (344809556 == PreferenceStore.floatTypeCode()) {
            typedPreference = new TypedPreference(encryptionMode, 4);
        } else if (344809556 == PreferenceStore.intTypeCode()) {
            typedPreference = new TypedPreference(encryptionMode, 2);
        } else if (344809556 == PreferenceStore.longTypeCode()) {
            typedPreference = new TypedPreference(encryptionMode, 3);
        } else {
            if (344809556 != PreferenceStore.booleanTypeCode()) {
                String n = CodeUtils.appendClassName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new CancellationException2(n);
            }
            typedPreference = new TypedPreference(encryptionMode, 1);
        }
        uxImprovementPref = new PreferenceDelegate(store, typedPreference, "isUxImprovementProgramEnabled", enabledByDefault);

        if (344809556 == PreferenceStore.stringTypeCode()) {
            typedPreference = new TypedPreference(encryptionMode, 0);
        } else if (344809556 == PreferenceStore.floatTypeCode()) {
            typedPreference = new TypedPreference(encryptionMode, 4);
        } else if (344809556 == PreferenceStore.intTypeCode()) {
            typedPreference = new TypedPreference(encryptionMode, 2);
        } else if (344809556 == PreferenceStore.longTypeCode()) {
            typedPreference = new TypedPreference(encryptionMode, 3);
        } else {
            if (344809556 != PreferenceStore.booleanTypeCode()) {
                String n = CodeUtils.appendClassName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new CancellationException2(n);
            }
            typedPreference = new TypedPreference(encryptionMode, 1);
        }
        crashReportingPref = new PreferenceDelegate(store, typedPreference, "isCrashReportingEnabled", enabledByDefault);

        Boolean disabledByDefault = Boolean.FALSE;
        if (344809556 == PreferenceStore.stringTypeCode()) {
            typedPreference = new TypedPreference(encryptionMode, 0);
        } else if (344809556 == PreferenceStore.floatTypeCode()) {
            typedPreference = new TypedPreference(encryptionMode, 4);
        } else if (344809556 == PreferenceStore.intTypeCode()) {
            typedPreference = new TypedPreference(encryptionMode, 2);
        } else if (344809556 == PreferenceStore.longTypeCode()) {
            typedPreference = new TypedPreference(encryptionMode, 3);
        } else {
            if (344809556 != PreferenceStore.booleanTypeCode()) {
                String n = CodeUtils.appendClassName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new CancellationException2(n);
            }
            typedPreference = new TypedPreference(encryptionMode, 1);
        }
        // Keyed as property 3; with FALSE as its default, it is the one setting that starts off.
        optedOutPref = new PreferenceDelegate(store, typedPreference, "isOptedOut", disabledByDefault);
    }

    /**
     * Reads through crashReportingPref with property reference 2 and unboxes the Boolean it
     * returns.
     */
    public final boolean isCrashReportingEnabled() {
        KProperty prop = delegates[2];
        return (Boolean) crashReportingPref.getValue(this, prop);
    }

    /**
     * Same pattern with property reference 1 and the UX improvement delegate.
     */
    public final boolean isUxImprovementProgramEnabled() {
        KProperty prop = delegates[1];
        return (Boolean) uxImprovementPref.getValue(this, prop);
    }

    // The names other callers use for the instance, the property list and two delegates.
    public static final PrivacyPreferences instance = INSTANCE;
    /**
     * These aliases come after the static block in the file, so Java initializes them after it and
     * they receive the built objects, not null.
     */
    public static final KProperty[] properties = delegates;
    public static final KProperty[] $$delegatedProperties = delegates;
    public static final PreferenceDelegate isOptedOut$delegate = optedOutPref;
    /**
     * The same delegate object as crashReportingPref, only reached under another name.
     */
    public static final PreferenceDelegate isCrashReportingEnabled2 = crashReportingPref;
    // The flag RequestEnvelope clears (with property 3, isOptedOut) when UX improvement is
    // switched on.
    public static final PreferenceDelegate promptPref = optedOutPref;

    /**
     * Static shortcut that always reads through the singleton INSTANCE.
     */
    public static boolean isCrashReportingEnabled2() {
        return INSTANCE.isCrashReportingEnabled();
    }

    public static boolean isUxImprovementProgramEnabled2() {
        return INSTANCE.isUxImprovementProgramEnabled();
    }
}

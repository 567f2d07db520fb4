/*
 * Builds, once at class load, the shared preference delegates for a few app flags and an install
 * counter. Each delegate binds the shared PreferenceStore, an adapter, a key and a default value.
 * The static block fills the property-descriptor array first. Then, for each value type, it picks
 * a PreferenceAdapter kind by matching a fixed constant against the store's five type hashes. If
 * any lookup matches no hash, PreferenceTypeException is thrown and class initialization fails.
 */
package app.core;

import com.caltarex.core.preferences.Preferences;

public final class AppPreferences {
    /**
     * Boolean flag stored under the key hasNotificationPermissionEverBeenDenied, with default
     * false.
     */
    public static final PreferenceDelegate hasNotificationPermissionEverBeenDenied;
    /**
     * Java runs static initializers in source order, so this is set before the static block runs;
     * the instance alias further down relies on that.
     */
    public static final AppPreferences INSTANCE = new AppPreferences();
    /**
     * Integer counter under the key installsCount. Its default is 1, not 0, and it uses its own
     * type constant when its adapter is chosen.
     */
    public static final PreferenceDelegate installsCount;
    public static final PreferenceDelegate isNewUserCheckCompleted;
    public static final PreferenceDelegate reportAnrs;
    public static final CallbackMarker2[] $$delegatedProperties;

    static {
        SyntheticJavaProperty reportAnrsProperty = new SyntheticJavaProperty(AppPreferences.class, "reportAnrs", "getReportAnrs()Z");
        // The getClass() result is discarded; the call only makes a null factory throw
        // NullPointerException here.
        ReflectionSupport.factory.getClass();
        $$delegatedProperties = new CallbackMarker2[]{reportAnrsProperty, new SyntheticJavaProperty(AppPreferences.class, "reportNdkCrashes", "getReportNdkCrashes()Z"), new SyntheticJavaProperty(AppPreferences.class, "hasNotificationPermissionEverBeenDenied", "getHasNotificationPermissionEverBeenDenied()Z"), new SyntheticJavaProperty(AppPreferences.class, "isAnyOnboardingInterestSelected", "isAnyOnboardingInterestSelected()Z"), new SyntheticJavaProperty(AppPreferences.class, "isAnyOnboardingSurveyItemSelected", "isAnyOnboardingSurveyItemSelected()Z"), new SyntheticJavaProperty(AppPreferences.class, "isNewUserCheckCompleted", "isNewUserCheckCompleted()Z"), new SyntheticJavaProperty(AppPreferences.class, "installsCount", "getInstallsCount()I")};
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        // A single Boolean default shared by all three flag delegates.
        Boolean defaultFlag = Boolean.FALSE;
        // Every adapter below is built with encryption disabled.
        Preferences.EncryptionMode mode = Preferences.EncryptionMode.ENCRYPTION_DISABLED;
        // Same null guard, applied to the store before it is handed to each delegate.
        preferenceStore.getClass();
        // The store's type hashes select the adapter kind for the value type.
        PreferenceAdapter reportAnrsAdapter;
        // Checks run in the order first, fifth, third, fourth, second hash, giving kinds 0, 4, 2,
        // 3, 1. For example, if the constant equals thirdTypeHash, the adapter gets kind 2 and the
        // later checks are skipped.
        if (344809556 == PreferenceStore.firstTypeHash()) {
            reportAnrsAdapter = new PreferenceAdapter(mode, 0);
        } else if (344809556 == PreferenceStore.fifthTypeHash()) {
            reportAnrsAdapter = new PreferenceAdapter(mode, 4);
        } else if (344809556 == PreferenceStore.thirdTypeHash()) {
            reportAnrsAdapter = new PreferenceAdapter(mode, 2);
        } else if (344809556 == PreferenceStore.fourthTypeHash()) {
            reportAnrsAdapter = new PreferenceAdapter(mode, 3);
        } else {
            // Only reached after four misses; the second hash is the last match tried before the
            // type is rejected.
            if (344809556 != PreferenceStore.secondTypeHash()) {
                // The message is built from Boolean.class, the type whose adapter could not be
                // chosen.
                String message = CodeUtils.appendTypeName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            reportAnrsAdapter = new PreferenceAdapter(mode, 1);
        }
        // The key passed here is the same text as the property name in the descriptor array.
        reportAnrs = new PreferenceDelegate(preferenceStore, reportAnrsAdapter, "reportAnrs", defaultFlag);
        // Repeats the same hash dispatch but builds nothing: each branch only checks that mode is
        // non-null. A total miss still throws, so this step can fail initialization before the
        // next delegate exists.
        if (344809556 == PreferenceStore.firstTypeHash()) {
            RuntimeHelpers.checkParameterNotNull(mode, "mode");
        } else if (344809556 == PreferenceStore.fifthTypeHash()) {
            RuntimeHelpers.checkParameterNotNull(mode, "mode");
        } else if (344809556 == PreferenceStore.thirdTypeHash()) {
            RuntimeHelpers.checkParameterNotNull(mode, "mode");
        } else if (344809556 == PreferenceStore.fourthTypeHash()) {
            RuntimeHelpers.checkParameterNotNull(mode, "mode");
        } else {
            if (344809556 != PreferenceStore.secondTypeHash()) {
                String message = CodeUtils.appendTypeName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            RuntimeHelpers.checkParameterNotNull(mode, "mode");
        }
        PreferenceAdapter permissionDeniedAdapter;
        if (344809556 == PreferenceStore.firstTypeHash()) {
            permissionDeniedAdapter = new PreferenceAdapter(mode, 0);
        } else if (344809556 == PreferenceStore.fifthTypeHash()) {
            permissionDeniedAdapter = new PreferenceAdapter(mode, 4);
        } else if (344809556 == PreferenceStore.thirdTypeHash()) {
            permissionDeniedAdapter = new PreferenceAdapter(mode, 2);
        } else if (344809556 == PreferenceStore.fourthTypeHash()) {
            permissionDeniedAdapter = new PreferenceAdapter(mode, 3);
        } else {
            if (344809556 != PreferenceStore.secondTypeHash()) {
                String message = CodeUtils.appendTypeName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            permissionDeniedAdapter = new PreferenceAdapter(mode, 1);
        }
        hasNotificationPermissionEverBeenDenied = new PreferenceDelegate(preferenceStore, permissionDeniedAdapter, "hasNotificationPermissionEverBeenDenied", defaultFlag);
        // Two back-to-back check-only passes of the same dispatch run before the
        // isNewUserCheckCompleted adapter is built; like the earlier pass, they create no adapter.
        if (344809556 == PreferenceStore.firstTypeHash()) {
            RuntimeHelpers.checkParameterNotNull(mode, "mode");
        } else if (344809556 == PreferenceStore.fifthTypeHash()) {
            RuntimeHelpers.checkParameterNotNull(mode, "mode");
        } else if (344809556 == PreferenceStore.thirdTypeHash()) {
            RuntimeHelpers.checkParameterNotNull(mode, "mode");
        } else if (344809556 == PreferenceStore.fourthTypeHash()) {
            RuntimeHelpers.checkParameterNotNull(mode, "mode");
        } else {
            if (344809556 != PreferenceStore.secondTypeHash()) {
                String message = CodeUtils.appendTypeName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            RuntimeHelpers.checkParameterNotNull(mode, "mode");
        }
        if (344809556 == PreferenceStore.firstTypeHash()) {
            RuntimeHelpers.checkParameterNotNull(mode, "mode");
        } else if (344809556 == PreferenceStore.fifthTypeHash()) {
            RuntimeHelpers.checkParameterNotNull(mode, "mode");
        } else if (344809556 == PreferenceStore.thirdTypeHash()) {
            RuntimeHelpers.checkParameterNotNull(mode, "mode");
        } else if (344809556 == PreferenceStore.fourthTypeHash()) {
            RuntimeHelpers.checkParameterNotNull(mode, "mode");
        } else {
            if (344809556 != PreferenceStore.secondTypeHash()) {
                String message = CodeUtils.appendTypeName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            RuntimeHelpers.checkParameterNotNull(mode, "mode");
        }
        // Same five-way selection as for the other flags, so with the same constant it lands on
        // the same kind.
        PreferenceAdapter newUserCheckAdapter;
        if (344809556 == PreferenceStore.firstTypeHash()) {
            newUserCheckAdapter = new PreferenceAdapter(mode, 0);
        } else if (344809556 == PreferenceStore.fifthTypeHash()) {
            newUserCheckAdapter = new PreferenceAdapter(mode, 4);
        } else if (344809556 == PreferenceStore.thirdTypeHash()) {
            newUserCheckAdapter = new PreferenceAdapter(mode, 2);
        } else if (344809556 == PreferenceStore.fourthTypeHash()) {
            newUserCheckAdapter = new PreferenceAdapter(mode, 3);
        } else {
            if (344809556 != PreferenceStore.secondTypeHash()) {
                String message = CodeUtils.appendTypeName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            newUserCheckAdapter = new PreferenceAdapter(mode, 1);
        }
        isNewUserCheckCompleted = new PreferenceDelegate(preferenceStore, newUserCheckAdapter, "isNewUserCheckCompleted", defaultFlag);
        // The Integer dispatch below compares a different constant, so it may pick a different
        // adapter kind than the Boolean flags.
        Integer defaultInstallsCount = 1;
        PreferenceAdapter installsCountAdapter;
        if (-2056817302 == PreferenceStore.firstTypeHash()) {
            installsCountAdapter = new PreferenceAdapter(mode, 0);
        } else if (-2056817302 == PreferenceStore.fifthTypeHash()) {
            installsCountAdapter = new PreferenceAdapter(mode, 4);
        } else if (-2056817302 == PreferenceStore.thirdTypeHash()) {
            installsCountAdapter = new PreferenceAdapter(mode, 2);
        } else if (-2056817302 == PreferenceStore.fourthTypeHash()) {
            installsCountAdapter = new PreferenceAdapter(mode, 3);
        } else {
            if (-2056817302 != PreferenceStore.secondTypeHash()) {
                // This error names Integer.class rather than Boolean.class.
                String message = CodeUtils.appendTypeName(Integer.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            installsCountAdapter = new PreferenceAdapter(mode, 1);
        }
        installsCount = new PreferenceDelegate(preferenceStore, installsCountAdapter, "installsCount", defaultInstallsCount);
    }

    // The names other callers use for the instance and the property list.
    public static final AppPreferences instance = INSTANCE;
    /**
     * This is read after the static block, so it captures the filled array; if moved above the
     * block, it would hold null.
     */
    public static final CallbackMarker2[] properties = $$delegatedProperties;
    // The last run's version code and name, kept by AppUpdatePreferences.
    public static final PreferenceDelegate versionCode = AppUpdatePreferences.latestBuildVersionCodePref;
    public static final PreferenceDelegate versionName = AppUpdatePreferences.latestBuildVersionNamePref;
}

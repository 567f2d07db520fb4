/*
 * Holds the app's privacy options behind one static instance whose static initializer does all the
 * setup in a fixed order. It lists 21 mutable property references, creates INSTANCE, then builds
 * two preference delegates on PreferenceStore.INSTANCE: usePasscode paired with false and
 * isScreenshotsMakingAllowed paired with true. Around those two, one type check runs per remaining
 * property, each testing a constant against the store's five type hashes. A miss in any check
 * throws PreferenceTypeException, which aborts class initialization, so the JVM reports
 * ExceptionInInitializerError and PrivacySettings cannot be used afterwards.
 */
package app.core;

import com.caltarex.browser.core.privacy.CookiePolicy;
import kotlin.reflect.KProperty;
import com.caltarex.core.preferences.Preferences;

/**
 * Singleton class storing all the privacy option of app.
 */
public final class PrivacySettings {
    /**
     * Delay before the password may be entered again, in millis.
     */
    public static final int RETRY_ENTER_PASSWORD_DELAY = 1 * 60_000;

    public static final KProperty[] $$delegatedProperties;
    private static final String EMPTY = "EMPTY";

    /**
     * Delegate on PreferenceStore.INSTANCE under the key "usePasscode", built with unencrypted
     * mode and the value false.
     */
    public static final PreferenceDelegate usePasscodePreference;
    /**
     * Delegate on the same store under the key "isScreenshotsMakingAllowed", built with
     * unencrypted mode and the value true.
     */
    public static final PreferenceDelegate screenshotsPreference;
    /**
     * Assigned inside the static block before either delegate is built.
     */
    public static final PrivacySettings INSTANCE;

    static {
        // Reading a static field of ReflectionSupport makes the JVM initialize that class before
        // the property references below are constructed.
        ReflectionSupport.INSTANCE.getClass();
        // By position, the first entry, isPasscodeEnabled, pairs with the usePasscode delegate and
        // the last, _cookiePolicy, with the final Integer check.
        $$delegatedProperties = new KProperty[]{
                new MutablePropertyRef(PrivacySettings.class, "isPasscodeEnabled", "isPasscodeEnabled()Z"),
                new MutablePropertyRef(PrivacySettings.class, "passcode", "getPasscode()Ljava/lang/String;"),
                new MutablePropertyRef(PrivacySettings.class, "isBiometricEnabled", "isBiometricEnabled()Z"),
                new MutablePropertyRef(PrivacySettings.class, "lockArea", "getLockArea()I"),
                new MutablePropertyRef(PrivacySettings.class, "autoLockDelayNameIndex", "getAutoLockDelayNameIndex()I"),
                new MutablePropertyRef(PrivacySettings.class, "_lockDelayEnum", "get_lockDelayEnum()Ljava/lang/String;"),
                new MutablePropertyRef(PrivacySettings.class, "lastPasswordEnterTime", "getLastPasswordEnterTime()J"),
                new MutablePropertyRef(PrivacySettings.class, "lastAllAttemptsPasswordEnterUsedTime", "getLastAllAttemptsPasswordEnterUsedTime()J"),
                new MutablePropertyRef(PrivacySettings.class, "passwordEnterAttempts", "getPasswordEnterAttempts()I"),
                new MutablePropertyRef(PrivacySettings.class, "shouldClearCookiesOnExit", "getShouldClearCookiesOnExit()Z"),
                new MutablePropertyRef(PrivacySettings.class, "shouldClearBrowsingHistoryOnExit", "getShouldClearBrowsingHistoryOnExit()Z"),
                new MutablePropertyRef(PrivacySettings.class, "shouldCloseNormalTabsOnExit", "getShouldCloseNormalTabsOnExit()Z"),
                new MutablePropertyRef(PrivacySettings.class, "shouldClosePrivateTabsOnExit", "getShouldClosePrivateTabsOnExit()Z"),
                new MutablePropertyRef(PrivacySettings.class, "shouldShowExitConfirmation", "getShouldShowExitConfirmation()Z"),
                new MutablePropertyRef(PrivacySettings.class, "httpsEverywhereEnabled", "getHttpsEverywhereEnabled()Z"),
                new MutablePropertyRef(PrivacySettings.class, "disableHttpRequestsEnabled", "getDisableHttpRequestsEnabled()Z"),
                new MutablePropertyRef(PrivacySettings.class, "isScreenshotsMakingAllowed", "isScreenshotsMakingAllowed()Z"),
                new MutablePropertyRef(PrivacySettings.class, "isPrivateModePasscodeButtonShown", "isPrivateModePasscodeButtonShown()Z"),
                new MutablePropertyRef(PrivacySettings.class, "isDoNotTrackEnabled", "isDoNotTrackEnabled()Z"),
                new MutablePropertyRef(PrivacySettings.class, "isSecureDownloadsSnackShown", "isSecureDownloadsSnackShown()Z"),
                new MutablePropertyRef(PrivacySettings.class, "_cookiePolicy", "get_cookiePolicy()I"),
        };
        // Created before any type lookup, but a later throw still fails the whole class
        // initialization, so this assignment does not survive a failed check.
        INSTANCE = new PrivacySettings();
        // Holds the store itself, not a preference; the same store is passed to
        // screenshotsPreference further down.
        PreferenceStore usePasscode = PreferenceStore.INSTANCE;
        // Boxed false, passed as the last argument of the usePasscode delegate.
        Boolean valueOf = Boolean.valueOf(false);
        // Unencrypted mode, used by every check below except the String check right after the
        // existing comment, which uses encryptedMode.
        Preferences.EncryptionMode mode = Preferences.EncryptionMode.ENCRYPTION_DISABLED;
        // Dereferences the store, so a null PreferenceStore.INSTANCE fails here with
        // NullPointerException before any hash is compared.
        usePasscode.getClass();
        // Receives one of five TypedPreference variants, chosen by which type hash equals the
        // constant.
        TypedPreference usePasscode2;
        // Hash methods are tried in the order first, fifth, third, fourth, second, and the index
        // given to TypedPreference is that method's position counted from zero; for example, if
        // 344809556 equals thirdTypeHash() the result is TypedPreference(mode, 2). When the
        // constant equals more than one hash, the earliest tried wins.
        if (344809556 == PreferenceStore.firstTypeHash()) {
            usePasscode2 = new TypedPreference(mode, 0);
        } else if (344809556 == PreferenceStore.fifthTypeHash()) {
            usePasscode2 = new TypedPreference(mode, 4);
        } else if (344809556 == PreferenceStore.thirdTypeHash()) {
            usePasscode2 = new TypedPreference(mode, 2);
        } else if (344809556 == PreferenceStore.fourthTypeHash()) {
            usePasscode2 = new TypedPreference(mode, 3);
        } else {
            // secondTypeHash() is the last chance; only when it also differs is the exception
            // thrown.
            if (344809556 != PreferenceStore.secondTypeHash()) {
                // The message joins the prefix, Boolean.class and the suffix through
                // TypeNames.appendName.
                String message = TypeNames.appendName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            // Reached only when secondTypeHash() matches, giving index 1.
            usePasscode2 = new TypedPreference(mode, 1);
        }
        // Binds the store, the chosen TypedPreference, the key "usePasscode" and false into one
        // delegate.
        usePasscodePreference = new PreferenceDelegate(usePasscode, usePasscode2, "usePasscode", valueOf);

        // The remaining delegated properties only have their value type checked here, in declaration order.
        Preferences.EncryptionMode encryptedMode = Preferences.EncryptionMode.ENCRYPTION_ENABLED;
        // Same hash order as the block above, but each branch only checks its mode argument under
        // the name "mode" instead of building a TypedPreference; all five missing throws with
        // String named in the message.
        if (1195259493 == PreferenceStore.firstTypeHash()) {
            NullChecks.checkParameter(encryptedMode, "mode");
        } else if (1195259493 == PreferenceStore.fifthTypeHash()) {
            NullChecks.checkParameter(encryptedMode, "mode");
        } else if (1195259493 == PreferenceStore.thirdTypeHash()) {
            NullChecks.checkParameter(encryptedMode, "mode");
        } else if (1195259493 == PreferenceStore.fourthTypeHash()) {
            NullChecks.checkParameter(encryptedMode, "mode");
        } else {
            // Checked last, so a String constant matching only secondTypeHash() still passes.
            if (1195259493 != PreferenceStore.secondTypeHash()) {
                String message = TypeNames.appendName(String.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            NullChecks.checkParameter(encryptedMode, "mode");
        }
        // Boolean check with unencrypted mode, lining up with the isBiometricEnabled entry.
        if (344809556 == PreferenceStore.firstTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fifthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.thirdTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fourthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else {
            if (344809556 != PreferenceStore.secondTypeHash()) {
                String message = TypeNames.appendName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            NullChecks.checkParameter(mode, "mode");
        }
        // Integer check lining up with lockArea; the next block tests the same constant for
        // autoLockDelayNameIndex.
        if (-2056817302 == PreferenceStore.firstTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (-2056817302 == PreferenceStore.fifthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (-2056817302 == PreferenceStore.thirdTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (-2056817302 == PreferenceStore.fourthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else {
            // A miss here throws naming Integer and stops every check after it.
            if (-2056817302 != PreferenceStore.secondTypeHash()) {
                String message = TypeNames.appendName(Integer.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            NullChecks.checkParameter(mode, "mode");
        }
        // Integer check for autoLockDelayNameIndex.
        if (-2056817302 == PreferenceStore.firstTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (-2056817302 == PreferenceStore.fifthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (-2056817302 == PreferenceStore.thirdTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (-2056817302 == PreferenceStore.fourthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else {
            if (-2056817302 != PreferenceStore.secondTypeHash()) {
                String message = TypeNames.appendName(Integer.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            NullChecks.checkParameter(mode, "mode");
        }
        // String check for _lockDelayEnum; unlike the passcode block it passes the unencrypted
        // mode.
        if (1195259493 == PreferenceStore.firstTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (1195259493 == PreferenceStore.fifthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (1195259493 == PreferenceStore.thirdTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (1195259493 == PreferenceStore.fourthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else {
            if (1195259493 != PreferenceStore.secondTypeHash()) {
                String message = TypeNames.appendName(String.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            NullChecks.checkParameter(mode, "mode");
        }
        // Long check for lastPasswordEnterTime, the first of two blocks on the same constant.
        if (398795216 == PreferenceStore.firstTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (398795216 == PreferenceStore.fifthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (398795216 == PreferenceStore.thirdTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (398795216 == PreferenceStore.fourthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else {
            if (398795216 != PreferenceStore.secondTypeHash()) {
                String message = TypeNames.appendName(Long.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            NullChecks.checkParameter(mode, "mode");
        }
        // Long check for lastAllAttemptsPasswordEnterUsedTime.
        if (398795216 == PreferenceStore.firstTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (398795216 == PreferenceStore.fifthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (398795216 == PreferenceStore.thirdTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (398795216 == PreferenceStore.fourthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else {
            if (398795216 != PreferenceStore.secondTypeHash()) {
                String message = TypeNames.appendName(Long.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            NullChecks.checkParameter(mode, "mode");
        }
        // Integer check for passwordEnterAttempts.
        if (-2056817302 == PreferenceStore.firstTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (-2056817302 == PreferenceStore.fifthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (-2056817302 == PreferenceStore.thirdTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (-2056817302 == PreferenceStore.fourthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else {
            if (-2056817302 != PreferenceStore.secondTypeHash()) {
                String message = TypeNames.appendName(Integer.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            NullChecks.checkParameter(mode, "mode");
        }
        // First of four Boolean checks lining up with the exit flags for cookies, browsing
        // history, normal tabs and private tabs, in that order.
        if (344809556 == PreferenceStore.firstTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fifthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.thirdTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fourthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else {
            if (344809556 != PreferenceStore.secondTypeHash()) {
                String message = TypeNames.appendName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            NullChecks.checkParameter(mode, "mode");
        }
        // Boolean check for shouldClearBrowsingHistoryOnExit.
        if (344809556 == PreferenceStore.firstTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fifthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.thirdTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fourthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else {
            if (344809556 != PreferenceStore.secondTypeHash()) {
                String message = TypeNames.appendName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            NullChecks.checkParameter(mode, "mode");
        }
        // Boolean check for shouldCloseNormalTabsOnExit.
        if (344809556 == PreferenceStore.firstTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fifthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.thirdTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fourthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else {
            if (344809556 != PreferenceStore.secondTypeHash()) {
                String message = TypeNames.appendName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            NullChecks.checkParameter(mode, "mode");
        }
        // Boolean check for shouldClosePrivateTabsOnExit.
        if (344809556 == PreferenceStore.firstTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fifthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.thirdTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fourthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else {
            if (344809556 != PreferenceStore.secondTypeHash()) {
                String message = TypeNames.appendName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            NullChecks.checkParameter(mode, "mode");
        }
        // Passed as the last argument of screenshotsPreference.
        Boolean trueValue = Boolean.TRUE;
        // Boolean check for shouldShowExitConfirmation.
        if (344809556 == PreferenceStore.firstTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fifthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.thirdTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fourthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else {
            if (344809556 != PreferenceStore.secondTypeHash()) {
                String message = TypeNames.appendName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            NullChecks.checkParameter(mode, "mode");
        }
        // Boolean check for httpsEverywhereEnabled.
        if (344809556 == PreferenceStore.firstTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fifthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.thirdTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fourthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else {
            if (344809556 != PreferenceStore.secondTypeHash()) {
                String message = TypeNames.appendName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            NullChecks.checkParameter(mode, "mode");
        }
        // Boolean check for disableHttpRequestsEnabled.
        if (344809556 == PreferenceStore.firstTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fifthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.thirdTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fourthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else {
            if (344809556 != PreferenceStore.secondTypeHash()) {
                String message = TypeNames.appendName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            NullChecks.checkParameter(mode, "mode");
        }
        // Built exactly like usePasscode2, with the same constant and the same mode, so both
        // delegates get the same TypedPreference index.
        TypedPreference isScreenshotsMakingAllowed;
        if (344809556 == PreferenceStore.firstTypeHash()) {
            isScreenshotsMakingAllowed = new TypedPreference(mode, 0);
        } else if (344809556 == PreferenceStore.fifthTypeHash()) {
            isScreenshotsMakingAllowed = new TypedPreference(mode, 4);
        } else if (344809556 == PreferenceStore.thirdTypeHash()) {
            isScreenshotsMakingAllowed = new TypedPreference(mode, 2);
        } else if (344809556 == PreferenceStore.fourthTypeHash()) {
            isScreenshotsMakingAllowed = new TypedPreference(mode, 3);
        } else {
            // As with usePasscode2, only a miss on all five hashes reaches the exception.
            if (344809556 != PreferenceStore.secondTypeHash()) {
                String message = TypeNames.appendName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            isScreenshotsMakingAllowed = new TypedPreference(mode, 1);
        }
        // Shares the store with usePasscodePreference; key "isScreenshotsMakingAllowed", value
        // true.
        screenshotsPreference = new PreferenceDelegate(usePasscode, isScreenshotsMakingAllowed, "isScreenshotsMakingAllowed", trueValue);
        // Boolean check for isPrivateModePasscodeButtonShown.
        if (344809556 == PreferenceStore.firstTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fifthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.thirdTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fourthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else {
            if (344809556 != PreferenceStore.secondTypeHash()) {
                String message = TypeNames.appendName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            NullChecks.checkParameter(mode, "mode");
        }
        // Boolean check for isDoNotTrackEnabled.
        if (344809556 == PreferenceStore.firstTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fifthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.thirdTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fourthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else {
            if (344809556 != PreferenceStore.secondTypeHash()) {
                String message = TypeNames.appendName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            NullChecks.checkParameter(mode, "mode");
        }
        // Boolean check for isSecureDownloadsSnackShown.
        if (344809556 == PreferenceStore.firstTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fifthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.thirdTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (344809556 == PreferenceStore.fourthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else {
            if (344809556 != PreferenceStore.secondTypeHash()) {
                String message = TypeNames.appendName(Boolean.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            NullChecks.checkParameter(mode, "mode");
        }
        CookiePolicy.BLOCK_THIRD_PARTY.getStableId();
        // Integer check for _cookiePolicy, the last entry; once it passes, class initialization
        // completes.
        if (-2056817302 == PreferenceStore.firstTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (-2056817302 == PreferenceStore.fifthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (-2056817302 == PreferenceStore.thirdTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else if (-2056817302 == PreferenceStore.fourthTypeHash()) {
            NullChecks.checkParameter(mode, "mode");
        } else {
            if (-2056817302 != PreferenceStore.secondTypeHash()) {
                String message = TypeNames.appendName(Integer.class, new StringBuilder("Preferences for type "), " not found");
                throw new PreferenceTypeException(message);
            }
            NullChecks.checkParameter(mode, "mode");
        }
    }
}

/*
 * Holds a singleton with six persisted settings: download and upload speed plus the same two for
 * VPN, each built with Integer -2, and two timestamps built with Long 0. The static initializer
 * builds INSTANCE, then PROPERTIES, then one PreferenceDelegate per setting. Each delegate is
 * bound to the shared PreferenceStore with a key and a TypedPreference whose kind code comes from
 * a chain of hash comparisons. Every TypedPreference is created with ENCRYPTION_DISABLED. If a
 * lookup finds no match, class initialization fails.
 */
package app.core;

import com.caltarex.core.preferences.Preferences;

public final class SpeedPreferences {

    public static final CallbackMarker2[] PROPERTIES;

    /**
     * The single instance, created by the static block; the class declares no instance fields, so
     * it carries no per-object state.
     */
    public static final SpeedPreferences INSTANCE;
    /**
     * The four speed delegates; each is given the boxed Integer -2, the same number as
     * SPEED_MEASUREMENT_NOT_PERFORMED, as its fourth argument.
     */
    public static final PreferenceDelegate downloadSpeed$delegate;
    public static final PreferenceDelegate uploadSpeed$delegate;
    public static final PreferenceDelegate vpnDownloadSpeed$delegate;
    public static final PreferenceDelegate vpnUploadSpeed$delegate;
    /**
     * The two timestamp delegates, built with 0L. Their keys drop the Ms suffix that the matching
     * PROPERTIES names carry.
     */
    public static final PreferenceDelegate latestSpeedTestTime$delegate;
    public static final PreferenceDelegate latestVpnSpeedTestTime$delegate;

    static {
        SpeedPreferences instance = new SpeedPreferences();
        INSTANCE = instance;

        // Filled slot by slot so the index order matches the delegate order: speeds at 0 to 3,
        // timestamps at 4 and 5.
        CallbackMarker2[] CallbackMarker2s = new CallbackMarker2[6];

        SyntheticJavaProperty downloadSpeedProperty = new SyntheticJavaProperty(SpeedPreferences.class, "downloadSpeed", "getDownloadSpeed()I");
        CallbackMarker2s[0] = downloadSpeedProperty;

        SyntheticJavaProperty uploadSpeedProperty = new SyntheticJavaProperty(SpeedPreferences.class, "uploadSpeed", "getUploadSpeed()I");
        CallbackMarker2s[1] = uploadSpeedProperty;

        SyntheticJavaProperty vpnDownloadProperty = new SyntheticJavaProperty(SpeedPreferences.class, "vpnDownloadSpeed", "getVpnDownloadSpeed()I");
        CallbackMarker2s[2] = vpnDownloadProperty;

        SyntheticJavaProperty vpnUploadProperty = new SyntheticJavaProperty(SpeedPreferences.class, "vpnUploadSpeed", "getVpnUploadSpeed()I");
        CallbackMarker2s[3] = vpnUploadProperty;

        SyntheticJavaProperty latestTimeProperty = new SyntheticJavaProperty(SpeedPreferences.class, "latestSpeedTestTimeMs", "getLatestSpeedTestTimeMs()J");
        CallbackMarker2s[4] = latestTimeProperty;

        SyntheticJavaProperty latestVpnProperty = new SyntheticJavaProperty(SpeedPreferences.class, "latestVpnSpeedTestTimeMs", "getLatestVpnSpeedTestTimeMs()J");
        CallbackMarker2s[5] = latestVpnProperty;

        PROPERTIES = CallbackMarker2s;

        // Every delegate shares this one store; only the key, the fourth argument and the
        // TypedPreference differ.
        PreferenceStore store = PreferenceStore.INSTANCE;

        // Boxed -2, distinct from SPEED_MEASUREMENT_ERROR (-1).
        Integer oldValue = -2;
        Preferences.EncryptionMode NO_ENCRYPTION = Preferences.EncryptionMode.ENCRYPTION_DISABLED;

        // Picks the storage kind by testing a fixed hash against the value each type getter
        // returns, in the order Boolean, String, Integer, Long, Float. The first equal value wins
        // and gives code 0, 4, 2, 3 or 1 respectively. For example, if only getIntegerHashCode()
        // returns -2056817302, the first two tests fail and code 2 is used.
        boolean condition1 = -2056817302 == PreferenceStore.getBooleanHashCode();
        TypedPreference intPreference;

        if (condition1) {
            intPreference = new TypedPreference(NO_ENCRYPTION, 0);
        } else {
            boolean condition2 = -2056817302 == PreferenceStore.getStringHashCode();

            if (condition2) {
                intPreference = new TypedPreference(NO_ENCRYPTION, 4);
            } else {
                boolean condition3 = -2056817302 == PreferenceStore.getIntegerHashCode();

                if (condition3) {
                    intPreference = new TypedPreference(NO_ENCRYPTION, 2);
                } else {
                    boolean condition4 = -2056817302 == PreferenceStore.getLongHashCode();

                    if (condition4) {
                        intPreference = new TypedPreference(NO_ENCRYPTION, 3);
                    } else {
                        boolean condition5 = -2056817302 == PreferenceStore.getFloatHashCode();

                        if (condition5) {
                            intPreference = new TypedPreference(NO_ENCRYPTION, 1);
                        } else {
                            // Reached only when none of the five getters matches; the message is
                            // built from "Preferences for type ", the Integer class and " not
                            // found". Because the throw happens inside a static initializer, the
                            // class fails to initialize. The first access gets
                            // ExceptionInInitializerError and later accesses get
                            // NoClassDefFoundError, so CancellationException2 must be unchecked
                            // here.
                            String type = CodeUtils.appendClassName(Integer.class, new StringBuilder("Preferences for type "), " not found");
                            throw new CancellationException2(type);
                        }
                    }
                }
            }
        }

        // Stored under the key downloadSpeed, matching PROPERTIES[0]. Each delegate repeats the
        // lookup and gets its own TypedPreference. The four Integer lookups test the same
        // constant, so they pick the same code as long as the getters return the same values each
        // time.
        PreferenceDelegate delegateDL = new PreferenceDelegate(store, intPreference, "downloadSpeed", oldValue);
        downloadSpeed$delegate = delegateDL;

        // Upload speed uses the same -2 value and the same Integer lookup as download speed.
        Integer oldValue2 = -2;
        TypedPreference intPreference2;

        boolean condition1b = -2056817302 == PreferenceStore.getBooleanHashCode();

        if (condition1b) {
            intPreference2 = new TypedPreference(NO_ENCRYPTION, 0);
        } else {
            boolean condition2b = -2056817302 == PreferenceStore.getStringHashCode();

            if (condition2b) {
                intPreference2 = new TypedPreference(NO_ENCRYPTION, 4);
            } else {
                boolean condition3b = -2056817302 == PreferenceStore.getIntegerHashCode();

                if (condition3b) {
                    intPreference2 = new TypedPreference(NO_ENCRYPTION, 2);
                } else {
                    boolean condition4b = -2056817302 == PreferenceStore.getLongHashCode();

                    if (condition4b) {
                        intPreference2 = new TypedPreference(NO_ENCRYPTION, 3);
                    } else {
                        boolean condition5b = -2056817302 == PreferenceStore.getFloatHashCode();

                        if (condition5b) {
                            intPreference2 = new TypedPreference(NO_ENCRYPTION, 1);
                        } else {
                            String type = CodeUtils.appendClassName(Integer.class, new StringBuilder("Preferences for type "), " not found");
                            throw new CancellationException2(type);
                        }
                    }
                }
            }
        }

        // Stored under the key uploadSpeed, matching PROPERTIES[1].
        PreferenceDelegate delegateUL = new PreferenceDelegate(store, intPreference2, "uploadSpeed", oldValue2);
        uploadSpeed$delegate = delegateUL;

        // VPN download speed runs the Integer lookup again, with -2.
        Integer oldVpnDL = -2;
        TypedPreference intPreferenceVDL;

        boolean condVDL1 = -2056817302 == PreferenceStore.getBooleanHashCode();
        if (condVDL1){
            intPreferenceVDL = new TypedPreference(NO_ENCRYPTION, 0);
        } else {
            boolean condVDL2 = -2056817302 == PreferenceStore.getStringHashCode();
            if (condVDL2){
                intPreferenceVDL = new TypedPreference(NO_ENCRYPTION, 4);
            } else {
                boolean condVDL3 = -2056817302 == PreferenceStore.getIntegerHashCode();
                if (condVDL3) {
                    intPreferenceVDL = new TypedPreference(NO_ENCRYPTION, 2);
                } else {
                    boolean condVDL4 = -2056817302 == PreferenceStore.getLongHashCode();
                    if (condVDL4) {
                        intPreferenceVDL = new TypedPreference(NO_ENCRYPTION, 3);
                    } else {
                        boolean condVDL5 = -2056817302 == PreferenceStore.getFloatHashCode();
                        if (condVDL5) {
                            intPreferenceVDL = new TypedPreference(NO_ENCRYPTION, 1);
                        } else {
                            String err5 = CodeUtils.appendClassName(Integer.class, new StringBuilder("Preferences for type "), " not found");
                            throw new CancellationException2(err5);
                        }
                    }
                }
            }
        }

        // Stored under the key vpnDownloadSpeed, matching PROPERTIES[2].
        PreferenceDelegate delegateVDL = new PreferenceDelegate(store, intPreferenceVDL, "vpnDownloadSpeed", oldVpnDL);
        vpnDownloadSpeed$delegate = delegateVDL;

        // VPN upload speed is the last of the -2 Integer settings.
        Integer oldVpnUL = -2;
        TypedPreference intPreferenceVUL;

        boolean condVUL1 = -2056817302 == PreferenceStore.getBooleanHashCode();
        if (condVUL1){
            intPreferenceVUL = new TypedPreference(NO_ENCRYPTION, 0);
        } else {
            boolean condVUL2 = -2056817302 == PreferenceStore.getStringHashCode();
            if (condVUL2) {
                intPreferenceVUL = new TypedPreference(NO_ENCRYPTION, 4);
            } else {
                boolean condVUL3 = -2056817302 == PreferenceStore.getIntegerHashCode();
                if (condVUL3) {
                    intPreferenceVUL = new TypedPreference(NO_ENCRYPTION, 2);
                } else {
                    boolean condVUL4 = -2056817302 == PreferenceStore.getLongHashCode();
                    if (condVUL4) {
                        intPreferenceVUL = new TypedPreference(NO_ENCRYPTION, 3);
                    } else {
                        boolean condVUL5 = -2056817302 == PreferenceStore.getFloatHashCode();
                        if (condVUL5) {
                            intPreferenceVUL = new TypedPreference(NO_ENCRYPTION, 1);
                        } else {
                            String err6 = CodeUtils.appendClassName(Integer.class, new StringBuilder("Preferences for type "), " not found");
                            throw new CancellationException2(err6);
                        }
                    }
                }
            }
        }

        // Stored under the key vpnUploadSpeed, matching PROPERTIES[3]; this completes the four
        // Integer delegates.
        PreferenceDelegate delegateVUL = new PreferenceDelegate(store, intPreferenceVUL, "vpnUploadSpeed", oldVpnUL);
        vpnUploadSpeed$delegate = delegateVUL;

        // Boxed 0L; the timestamps do not use either of the int constants declared below.
        Long defaultLongSpeed = 0L;
        TypedPreference longPreference;

        // Runs the same five-step chain but tests 398795216, and the failure message names Long
        // instead of Integer.
        boolean cond1 = 398795216 == PreferenceStore.getBooleanHashCode();
        if (cond1){
            longPreference = new TypedPreference(NO_ENCRYPTION, 0);
        } else {
            boolean cond2 = 398795216 == PreferenceStore.getStringHashCode();
            if (cond2){
                longPreference = new TypedPreference(NO_ENCRYPTION, 4);
            } else {
                boolean cond3 = 398795216 == PreferenceStore.getIntegerHashCode();
                if (cond3) {
                    longPreference = new TypedPreference(NO_ENCRYPTION, 2);
                } else {
                    boolean cond4 = 398795216 == PreferenceStore.getLongHashCode();
                    if (cond4) {
                        longPreference = new TypedPreference(NO_ENCRYPTION, 3);
                    } else {
                        boolean cond5 = 398795216 == PreferenceStore.getFloatHashCode();
                        if (cond5) {
                            longPreference = new TypedPreference(NO_ENCRYPTION, 1);
                        } else {
                            String err7 = CodeUtils.appendClassName(Long.class, new StringBuilder("Preferences for type "), " not found");
                            throw new CancellationException2(err7);
                        }
                    }
                }
            }
        }

        // Stored under the key latestSpeedTestTime, matching PROPERTIES[4], whose property name
        // adds Ms.
        PreferenceDelegate delegateLLT = new PreferenceDelegate(store, longPreference, "latestSpeedTestTime", defaultLongSpeed);
        latestSpeedTestTime$delegate = delegateLLT;

        // The second timestamp repeats the Long lookup with 0L.
        Long defaultVpnSpeedTime = 0L;
        TypedPreference longPreference2;

        boolean cond1b = 398795216 == PreferenceStore.getBooleanHashCode();
        if (cond1b){
            longPreference2 = new TypedPreference(NO_ENCRYPTION, 0);
        } else {
            boolean cond2b = 398795216 == PreferenceStore.getStringHashCode();
            if (cond2b){
                longPreference2 = new TypedPreference(NO_ENCRYPTION, 4);
            } else {
                boolean cond3b = 398795216 == PreferenceStore.getIntegerHashCode();
                if (cond3b) {
                    longPreference2 = new TypedPreference(NO_ENCRYPTION, 2);
                } else {
                    boolean cond4b = 398795216 == PreferenceStore.getLongHashCode();
                    if (cond4b) {
                        longPreference2 = new TypedPreference(NO_ENCRYPTION, 3);
                    } else {
                        boolean cond5b = 398795216 == PreferenceStore.getFloatHashCode();
                        if (cond5b) {
                            longPreference2 = new TypedPreference(NO_ENCRYPTION, 1);
                        } else {
                            String err8 = CodeUtils.appendClassName(Long.class, new StringBuilder("Preferences for type "), " not found");
                            throw new CancellationException2(err8);
                        }
                    }
                }
            }
        }

        // Stored under the key latestVpnSpeedTestTime, matching PROPERTIES[5]. This is the last
        // assignment, so the class finishes initializing only after all six lookups succeed.
        PreferenceDelegate delegateLVST = new PreferenceDelegate(store, longPreference2, "latestVpnSpeedTestTime", defaultVpnSpeedTime);
        latestVpnSpeedTestTime$delegate = delegateLVST;
    }

    /**
     * Declared after the static block, but as compile-time constants they are usable regardless of
     * initialization order. The -2 below equals the value each speed delegate is built with.
     */
    public static final int SPEED_MEASUREMENT_ERROR = -1;
    public static final int SPEED_MEASUREMENT_NOT_PERFORMED = -2;
}

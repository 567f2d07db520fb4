/*
 * Builds a lookup table once, when the class loads, that maps each ProfileLogger.AuthType ordinal
 * to a case number: EMAIL to 1, FACEBOOK to 2 and GOOGLE to 3. Any other constant maps to 0. So
 * does a constant that is missing at run time, because its NoSuchFieldError is caught and its slot
 * is left untouched.
 */
package app.core;

import com.caltarex.profile.core.ProfileLogger;

public abstract class AuthTypeOrdinalMap {
    public static final int[] $SwitchMap$com$caltarex$profile$core$ProfileLogger$AuthType;

    static {
        int[] ordinals = new int[ProfileLogger.AuthType.values().length];
        try {
            ordinals[ProfileLogger.AuthType.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileLogger.AuthType.FACEBOOK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProfileLogger.AuthType.GOOGLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$caltarex$profile$core$ProfileLogger$AuthType = ordinals;
    }
}

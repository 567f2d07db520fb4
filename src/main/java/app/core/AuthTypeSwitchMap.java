/*
 * Maps each ProfileLogger.AuthType ordinal to a case number (EMAIL 1, FACEBOOK 2, GOOGLE 3) so
 * switch statements can branch on it; constants not listed read 0.
 */
package app.core;

import com.caltarex.profile.core.ProfileLogger;

public abstract class AuthTypeSwitchMap {
    public static final int[] $SwitchMap$com$caltarex$profile$core$ProfileLogger$AuthType;

    static {
        int[] is = new int[ProfileLogger.AuthType.values().length];
        // Each store is guarded separately, so a constant missing at runtime only leaves its slot
        // at 0.
        try {
            is[ProfileLogger.AuthType.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileLogger.AuthType.FACEBOOK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileLogger.AuthType.GOOGLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$caltarex$profile$core$ProfileLogger$AuthType = is;
    }
}

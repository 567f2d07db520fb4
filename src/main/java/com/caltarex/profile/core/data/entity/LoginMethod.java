package com.caltarex.profile.core.data.entity;

import app.core.AnimationUtils;
import kotlin.enums.EnumEntries;

/**
 * How the profile was signed in. UNAUTHORIZED covers the case where there is no signed-in session.
 */
public enum LoginMethod {
    EMAIL,
    FACEBOOK,
    GOOGLE,
    UNAUTHORIZED;

    private static final EnumEntries $ENTRIES = AnimationUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

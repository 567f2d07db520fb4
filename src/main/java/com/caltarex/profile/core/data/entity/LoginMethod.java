/*
 * Enumerates four login methods, EMAIL, FACEBOOK, GOOGLE and UNAUTHORIZED. getEntries returns a
 * list built once from values().
 */
package com.caltarex.profile.core.data.entity;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LoginMethod {
    EMAIL,
    FACEBOOK,
    GOOGLE,
    UNAUTHORIZED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

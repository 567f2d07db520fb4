/*
 * Kinds of internet connection, each carrying a name string that differs from its constant name:
 * CELLULAR reports MOBILE and NONE reports UNKNOWN, so callers wanting that string must use
 * getConnectionTypeName, not name().
 */
package com.caltarex.core.network;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum InternetConnectionType {
    WIFI("WIFI"),
    CELLULAR("MOBILE"),
    NONE("UNKNOWN");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String connectionTypeName;

    InternetConnectionType(String connectionTypeName) {
        this.connectionTypeName = connectionTypeName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getConnectionTypeName() {
        return connectionTypeName;
    }
}

/*
 * Names three sources a country can come from, with entries built once from values().
 */
package com.caltarex.core.country;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CountryInfoSource {
    SIM,
    IP,
    DEVICE_LOCALE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

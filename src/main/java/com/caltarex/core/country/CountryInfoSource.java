package com.caltarex.core.country;

import app.core.AnimationUtils;
import kotlin.enums.EnumEntries;

/**
 * Where country information came from: SIM, IP lookup or the device locale.
 */
public enum CountryInfoSource {
    SIM,
    IP,
    DEVICE_LOCALE;

    private static final EnumEntries $ENTRIES = AnimationUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

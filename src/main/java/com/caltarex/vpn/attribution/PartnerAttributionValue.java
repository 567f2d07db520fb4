/*
 * Two partner attribution kinds, each tied to a fixed integer: INSTALL to 0 and PURCHASE to 1.
 * getIntValue returns that integer, and getEntries returns the list of constants built once when
 * the enum is initialised.
 */
package com.caltarex.vpn.attribution;

import kotlin.enums.EnumEntries;
import app.core.Extensions;

public enum PartnerAttributionValue {
    INSTALL(0),
    PURCHASE(1);

    private static final EnumEntries $ENTRIES = Extensions.enumEntries(values());
    private final int intValue;

    PartnerAttributionValue(int intValue) {
        this.intValue = intValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getIntValue() {
        return this.intValue;
    }
}

/*
 * Sort direction carried as a sign: ASC holds 1 and DESC holds -1, so a value multiplied by DESC's
 * multiplier flips sign, 3 becoming -3.
 */
package com.caltarex.core.util.sort;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Order {
    ASC(1),
    DESC(-1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int multiplier;

    Order(int multiplier) {
        this.multiplier = multiplier;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getMultiplier() {
        return multiplier;
    }
}

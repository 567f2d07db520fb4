/*
 * Keys for picking a themed Context, application or browser, as NavigationBarAppearance does when
 * resolving colors.
 */
package com.caltarex.core.extensions;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ThemedContextScope {
    APPLICATION,
    BROWSER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

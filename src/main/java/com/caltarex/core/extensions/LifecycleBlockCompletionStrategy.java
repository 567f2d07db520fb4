/*
 * Two-value enum for completing on finish or on cancel, with its constant list cached once for
 * getEntries.
 */
package com.caltarex.core.extensions;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LifecycleBlockCompletionStrategy {
    COMPLETE_WHEN_FINISHED,
    COMPLETE_WHEN_CANCELLED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

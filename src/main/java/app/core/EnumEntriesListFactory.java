package app.core;

import kotlin.enums.EnumEntries;

/**
 * Builds an enum's entries list once, from its values() array.
 */
public final class EnumEntriesListFactory {
    private EnumEntriesListFactory() {
    }

    public static EnumEntries x(Enum[] entries) {
        IntrinsicsShortcuts.m(entries, "entries");
        // Each call builds a new list, so build it once per enum and keep it.
        return new EnumEntriesList(entries);
    }
}

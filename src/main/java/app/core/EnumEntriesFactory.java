package app.core;

/**
 * kotlin's enumEntries under the name the settings enums call it by.
 */
public final class EnumEntriesFactory {
    private EnumEntriesFactory() {
    }

    /**
     * The array is wrapped, not copied; changing it afterwards changes the list.
     */
    public static EnumEntryList enumEntries(Enum[] entries) {
        return new EnumEntryList(entries);
    }
}

package app.core;

/**
 * Enum entries for the enums of the view components.
 */
public final class EnumEntriesSupport {
    private EnumEntriesSupport() {
    }

    /**
     * The array is wrapped, not copied; changing it afterwards changes the list.
     */
    public static EnumEntryList entriesOf(Enum[] entries) {
        return new EnumEntryList(entries);
    }
}

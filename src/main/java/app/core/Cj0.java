package app.core;

/**
 * Builds an enum's entries list once, from its values() array.
 */
public final class Cj0 {
    private Cj0() {
    }

    public static wt x(Enum[] entries) {
        ZG.m(entries, "entries");
        return new EnumEntriesList(entries);
    }
}

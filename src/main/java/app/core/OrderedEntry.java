package app.core;

/**
 * An entry with the rank SortComparator's default kind orders by, lowest first.
 */
public final class OrderedEntry {
    /**
     * Any long; ordering by rank needs a comparison, since subtracting ranks could overflow.
     */
    public final long rank;

    public OrderedEntry(long rank) {
        this.rank = rank;
    }
}

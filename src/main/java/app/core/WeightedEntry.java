package app.core;

/**
 * An entry ranked by its weight; FloatFieldComparator orders entries by it.
 */
public final class WeightedEntry {
    /**
     * Mutable. Changing it while the entry sits in a sorted collection breaks that collection's
     * order.
     */
    public float weight;
}

/*
 * Orders WeightedEntry objects by weight, ascending.
 */
package app.core;

import java.io.Serializable;
import java.util.Comparator;

public final class FloatFieldComparator implements Comparator, Serializable {
    @Override
    public final int compare(Object obj, Object obj2) {
        WeightedEntry first = (WeightedEntry) obj;
        WeightedEntry second = (WeightedEntry) obj2;
        // Float.compare ranks -0.0 below 0.0 and NaN above every other value, so sorting stays
        // consistent.
        return Float.compare(first.weight, second.weight);
    }
}

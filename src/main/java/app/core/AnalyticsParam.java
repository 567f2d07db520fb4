/*
 * Holds two values that are compared by their content. equals and hashCode both combine first and
 * second through Objects, so either part may be null, and pairs with equal parts act as the same
 * map key.
 */
package app.core;

import java.io.Serializable;

/**
 * A key/value pair, used for analytics parameters, bundle entries and ranges alike.
 */
public final class AnalyticsParam implements Serializable {
    public final Object first;
    public final Object second;

    public AnalyticsParam(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    public Object component1() {
        return first;
    }

    public Object component2() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyticsParam)) {
            return false;
        }
        AnalyticsParam pair = (AnalyticsParam) other;
        return java.util.Objects.equals(first, pair.first) && java.util.Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // A null part hashes as 0. For example, parts hashing to 2 and 5 give 2*31+5 = 67, so a
        // pair with its parts swapped usually hashes differently.
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}

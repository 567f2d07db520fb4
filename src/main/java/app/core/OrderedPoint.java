package app.core;

/**
 * A point on an ordered axis; two points make a range when the lower one does not come after the
 * upper one.
 */
public final class OrderedPoint implements Comparable<OrderedPoint> {
    public final long position;

    public OrderedPoint(long position) {
        this.position = position;
    }

    @Override
    public int compareTo(OrderedPoint other) {
        // Long.compare avoids the overflow that subtracting would cause, e.g. Long.MIN_VALUE
        // against 1.
        return Long.compare(position, other.position);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OrderedPoint && ((OrderedPoint) other).position == position;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal positions give equal hashes.
        return Long.hashCode(position);
    }

    @Override
    public String toString() {
        return "OrderedPoint(" + position + ")";
    }
}

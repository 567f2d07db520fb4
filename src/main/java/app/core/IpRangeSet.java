/*
 * Ranges sit in a TreeSet ordered by IpRange.compareTo, so iteration runs by family, then start
 * address; IpRangeIterator walks this set to emit CIDR blocks. Each add and remove scans every
 * stored range.
 */
package app.core;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * A set of addresses kept as sorted, disjoint ranges: adding merges with ranges it overlaps or
 * touches, removing cuts the removed addresses out.
 */
public final class IpRangeSet {
    public TreeSet<IpRange> ranges;

    public IpRangeSet() {
        this.ranges = new TreeSet<>();
    }

    public IpRangeSet(IpRangeSet other) {
        this.ranges = new TreeSet<>(other.ranges);
    }

    public void add(IpRange range) {
        BigInteger from = range.from;
        BigInteger to = range.to;
        Iterator<IpRange> it = this.ranges.iterator();
        while (it.hasNext()) {
            IpRange existing = it.next();
            if (existing.touches(range)) {
                from = from.min(existing.from);
                to = to.max(existing.to);
                it.remove();
            }
        }
        this.ranges.add(new IpRange(from, to, range.byteLength));
    }

    public void remove(IpRange range) {
        List<IpRange> pieces = new ArrayList<>();
        Iterator<IpRange> it = this.ranges.iterator();
        while (it.hasNext()) {
            IpRange existing = it.next();
            if (!existing.overlaps(range)) {
                continue;
            }
            it.remove();
            if (existing.from.compareTo(range.from) < 0) {
                pieces.add(new IpRange(existing.from, range.from.subtract(BigInteger.ONE), existing.byteLength));
            }
            if (existing.to.compareTo(range.to) > 0) {
                pieces.add(new IpRange(range.to.add(BigInteger.ONE), existing.to, existing.byteLength));
            }
        }
        this.ranges.addAll(pieces);
    }
}

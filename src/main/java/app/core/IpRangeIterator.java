package app.core;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the addresses of a range set as CIDR blocks (each with its address and prefix length),
 * range by range, each range cut into the largest aligned blocks that fit, in address order.
 */
public final class IpRangeIterator implements Iterator<IpRange> {
    private final Iterator<IpRange> ranges;
    private IpRange current;
    private BigInteger next;

    /**
     * Walks the set's live tree, so changing the set mid-walk makes the iterator throw
     * ConcurrentModificationException.
     */
    public IpRangeIterator(IpRangeSet set) {
        this.ranges = set.ranges.iterator();
    }

    @Override
    public boolean hasNext() {
        // Repeated calls are harmless: the walk moves to the next range only once next has passed
        // the current range's end.
        while (this.current == null || this.next.compareTo(this.current.to) > 0) {
            if (!this.ranges.hasNext()) {
                return false;
            }
            this.current = this.ranges.next();
            this.next = this.current.from;
        }
        return true;
    }

    @Override
    public IpRange next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int bits = this.current.byteLength * 8;
        BigInteger start = this.next;
        // The block size is limited by the alignment of start and by what is left of the range.
        int hostBits = start.signum() == 0 ? bits : Math.min(start.getLowestSetBit(), bits);
        BigInteger left = this.current.to.subtract(start).add(BigInteger.ONE);
        // Halves the block until it fits the rest. For example, .1 to .6 gives .1/32, .2/31, .4/31
        // and .6/32.
        while (BigInteger.ONE.shiftLeft(hostBits).compareTo(left) > 0) {
            hostBits--;
        }
        BigInteger end = start.add(BigInteger.ONE.shiftLeft(hostBits)).subtract(BigInteger.ONE);
        this.next = end.add(BigInteger.ONE);
        return new IpRange(start, end, this.current.byteLength);
    }
}

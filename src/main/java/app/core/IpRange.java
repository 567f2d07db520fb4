package app.core;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * A range of IPv4 or IPv6 addresses from one address to another, both included. address holds
 * the first address; prefixLength is set when the range is exactly one CIDR block and null
 * otherwise. Ranges order by family, then start, then end.
 */
public final class IpRange implements Comparable<IpRange> {
    /** 4 bytes for IPv4, 16 for IPv6. */
    public final int byteLength;
    /**
     * from and to are non-negative and always satisfy from <= to.
     */
    public final BigInteger from;
    public final BigInteger to;
    public final byte[] address;
    public final Integer prefixLength;

    /**
     * The block base/prefix; base is masked down to the block's first address, so
     * ("10.1.2.3", 8) is 10.0.0.0 to 10.255.255.255.
     */
    public IpRange(String base, int prefix) throws UnknownHostException {
        // A host name is resolved by DNS here, while an address literal is parsed without a
        // lookup.
        this(InetAddress.getByName(base).getAddress(), prefix);
    }

    private IpRange(byte[] base, int prefix) {
        this.byteLength = base.length;
        int bits = base.length * 8;
        // The allowed range is 0 to 32 for IPv4 and 0 to 128 for IPv6.
        if (prefix < 0 || prefix > bits) {
            throw new IllegalArgumentException("prefix " + prefix + " out of range for " + bits + " bits");
        }
        // For example, 32 bits with prefix 8 give a mask of 2^24 - 1, which covers the last three
        // bytes.
        BigInteger hostMask = BigInteger.ONE.shiftLeft(bits - prefix).subtract(BigInteger.ONE);
        BigInteger start = new BigInteger(1, base).andNot(hostMask);
        this.from = start;
        this.to = start.or(hostMask);
        this.address = toBytes(start, base.length);
        this.prefixLength = prefix;
    }

    /**
     * Does not check that from <= to or that both values fit byteLength; callers must ensure this.
     */
    IpRange(BigInteger from, BigInteger to, int byteLength) {
        this.byteLength = byteLength;
        this.from = from;
        this.to = to;
        this.address = toBytes(from, byteLength);
        // Recomputed here, so a merged or cut range that forms an exact block still prints as
        // CIDR.
        this.prefixLength = blockPrefix(from, to, byteLength * 8);
    }

    /** Whether the two ranges are of one family and share or touch an address. */
    boolean touches(IpRange other) {
        // The plus one makes adjacent ranges count as touching, such as one ending at .255 and the
        // next starting at .0.
        return this.byteLength == other.byteLength
                && this.from.compareTo(other.to.add(BigInteger.ONE)) <= 0
                && other.from.compareTo(this.to.add(BigInteger.ONE)) <= 0;
    }

    boolean overlaps(IpRange other) {
        return this.byteLength == other.byteLength
                && this.from.compareTo(other.to) <= 0
                && other.from.compareTo(this.to) <= 0;
    }

    @Override
    public int compareTo(IpRange other) {
        if (this.byteLength != other.byteLength) {
            return Integer.compare(this.byteLength, other.byteLength);
        }
        int byStart = this.from.compareTo(other.from);
        return byStart != 0 ? byStart : this.to.compareTo(other.to);
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares family and bounds only, matching compareTo and hashCode; prefixLength
        // is derived from them.
        return other instanceof IpRange && compareTo((IpRange) other) == 0;
    }

    @Override
    public int hashCode() {
        return (this.from.hashCode() * 31 + this.to.hashCode()) * 31 + this.byteLength;
    }

    @Override
    public String toString() {
        try {
            String start = InetAddress.getByAddress(this.address).getHostAddress();
            if (this.prefixLength != null) {
                return start + "/" + this.prefixLength;
            }
            return start + "-" + InetAddress.getByAddress(toBytes(this.to, this.byteLength)).getHostAddress();
        } catch (UnknownHostException e) {
            // This is reached only for an address of invalid length, and then the bounds print as
            // decimal integers.
            return this.from + "-" + this.to;
        }
    }

    static byte[] toBytes(BigInteger value, int length) {
        byte[] raw = value.toByteArray();
        byte[] bytes = new byte[length];
        // toByteArray may add a leading sign byte or give fewer bytes than the address has.
        int copy = Math.min(raw.length, length);
        System.arraycopy(raw, raw.length - copy, bytes, length - copy, copy);
        return bytes;
    }

    /** The prefix when from..to is one aligned CIDR block, else null. */
    private static Integer blockPrefix(BigInteger from, BigInteger to, int bits) {
        // For example, .0 to .255 has size 256 and prefix 24, but .128 to .383 (.0.128 to .1.127)
        // is unaligned and gives null.
        BigInteger size = to.subtract(from).add(BigInteger.ONE);
        if (size.bitCount() != 1) {
            return null;
        }
        int hostBits = size.bitLength() - 1;
        if (from.and(size.subtract(BigInteger.ONE)).signum() != 0) {
            return null;
        }
        return bits - hostBits;
    }
}

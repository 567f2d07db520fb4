package app.core;

/**
 * A 96-bit unsigned number kept as three 32-bit parts, e the highest and g the lowest (each
 * 0..2^32-1); ObjectSupplier kind 23 joins them into one BigInteger.
 */
public final class UnsignedInt96 {
    /**
     * Plain longs: nothing stops a part from leaving the 0..2^32-1 range.
     */
    public long e;
    public long f;
    public long g;
}

/*
 * Reads and writes raw values at an offset within an object, choosing Platform's big- or
 * little-endian byte helpers by the host's byte order. Booleans are stored as byte 1 or 0. Floats
 * and doubles travel as their int or long bit patterns through the base class's int and long
 * accessors.
 */
package app.core;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessorBase
{
    private static final long SMALL_ADDRESS_MASK = -1L;

    public UnsafeMemoryAccessor(Unsafe unsafe)
    {
        super(unsafe);
    }

    @Override
    public final boolean getBoolean(long offset, Object target)
    {
        boolean result = Platform.IS_BIG_ENDIAN;
        // Any nonzero byte reads as true, not only the 1 that putBoolean writes.
        return (result) ? Platform.getByteBigEndian(offset, target) != 0 : Platform.getByteLittleEndian(offset, target) != 0;
    }

    @Override
    public final byte getByte(long offset, Object target)
    {
        return (Platform.IS_BIG_ENDIAN) ? Platform.getByteBigEndian(offset, target) : Platform.getByteLittleEndian(offset, target);
    }

    @Override
    public final double getDouble(long offset, Object target)
    {
        // Bits are reinterpreted, not numerically converted: the long 0x3FF0000000000000 reads
        // back as 1.0.
        return Double.longBitsToDouble(getLong(offset, target));
    }

    @Override
    public final float getFloat(long offset, Object target)
    {
        return Float.intBitsToFloat(getInt(offset, target));
    }

    /**
     * Getters take offset before target, while setters take target before offset.
     */
    @Override
    public final void putBoolean(Object target, long offset, boolean value)
    {
        boolean result = Platform.IS_BIG_ENDIAN;
        if (result)
        {
            Platform.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
        }
        else
        {
            Platform.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value)
    {
        boolean result = Platform.IS_BIG_ENDIAN;
        if (result)
        {
            Platform.putByteBigEndian(target, offset, value);
        }
        else
        {
            Platform.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value)
    {
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value)
    {
        putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean supportsUnaligned()
    {
        // Reports no support for unaligned access, so callers cannot rely on unaligned multi-byte
        // reads here.
        return false;
    }
}

package app.core;

import sun.misc.Unsafe;

/**
 * Reads and writes fields and array elements by raw offset through sun.misc.Unsafe. Word-sized
 * access goes straight to Unsafe; subclasses choose how bytes, booleans and floating-point values
 * are reached (UnsafeMemoryAccessor builds them from int words).
 */
public abstract class UnsafeAccessorBase {
    public final Unsafe unsafe;

    protected UnsafeAccessorBase(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * Getters take the offset first and setters the target first; both reorder to Unsafe's
     * (target, offset).
     */
    public final int getInt(long offset, Object target) {
        return unsafe.getInt(target, offset);
    }

    public final long getLong(long offset, Object target) {
        return unsafe.getLong(target, offset);
    }

    /**
     * The offset must come from Unsafe for this target's field or array slot; nothing checks it,
     * and a wrong one touches other memory.
     */
    public final void putInt(Object target, long offset, int value) {
        unsafe.putInt(target, offset, value);
    }

    public final void putLong(Object target, long offset, long value) {
        unsafe.putLong(target, offset, value);
    }

    public abstract boolean getBoolean(long offset, Object target);

    public abstract byte getByte(long offset, Object target);

    public abstract double getDouble(long offset, Object target);

    public abstract float getFloat(long offset, Object target);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract boolean supportsUnaligned();
}

package app.core;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import sun.misc.Unsafe;

/**
 * Byte access for runtimes whose Unsafe has no byte-wide get/put: a byte is read from or written
 * into the aligned int word that holds it, at the shift its place in the word gives for the
 * platform's byte order (UnsafeMemoryAccessor picks the order by IS_BIG_ENDIAN).
 */
public final class Platform {
    /**
     * Picks between the BigEndian and LittleEndian pairs below. It is fixed for the process.
     */
    public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    private static final Unsafe UNSAFE = unsafe();

    private Platform() {
    }

    private static Unsafe unsafe() {
        try {
            // The singleton is read from Unsafe's private static field. Any reflection failure
            // aborts class initialization.
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("sun.misc.Unsafe is not available", e);
        }
    }

    public static byte getByteBigEndian(long offset, Object target) {
        // offset & -4 rounds down to the word. Big-endian keeps byte 0 in the high bits, so the
        // shift is (3 - offset % 4) * 8. Offset 5 reads word 4, shifted right by 16.
        return (byte) (UNSAFE.getInt(target, offset & -4L) >>> ((int) ((~offset) & 3L) << 3));
    }

    public static byte getByteLittleEndian(long offset, Object target) {
        // Little-endian keeps byte 0 in the low bits. Offset 5 reads word 4, shifted right by 8,
        // and the cast keeps the low 8 bits.
        return (byte) (UNSAFE.getInt(target, offset & -4L) >>> ((int) (offset & 3L) << 3));
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        putByte(target, offset, value, (int) ((~offset) & 3L) << 3);
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        putByte(target, offset, value, (int) (offset & 3L) << 3);
    }

    private static void putByte(Object target, long offset, byte value, int shift) {
        long word = offset & -4L;
        int old = UNSAFE.getInt(target, word);
        // This rewrites the whole word: it clears the 8 bits at shift, then ORs in the value
        // masked to 8 bits, so a negative byte does not spill sign bits. Concurrent writes to
        // other bytes of the same word must not happen.
        UNSAFE.putInt(target, word, (old & ~(255 << shift)) | ((value & 255) << shift));
    }

    /** Utf8 uses its Unsafe processor only where Unsafe reads array elements by offset. */
    public static boolean hasUnsafeArrayOperations() {
        // Both checks must pass: the array layout queries, and the object-plus-offset reads.
        return hasMethods(new Class<?>[] {Class.class}, "arrayBaseOffset", "arrayIndexScale")
                && hasMethods(new Class<?>[] {Object.class, long.class}, "getByte", "getLong");
    }

    /** And only where Unsafe reads memory by address, as direct buffers need. */
    public static boolean hasUnsafeByteBufferOperations() {
        return hasMethods(new Class<?>[] {long.class}, "getByte", "getLong");
    }

    private static boolean hasMethods(Class<?>[] parameters, String... names) {
        try {
            // getMethod sees only public methods. The first missing name ends the check with
            // false.
            for (String name : names) {
                UNSAFE.getClass().getMethod(name, parameters);
            }
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}

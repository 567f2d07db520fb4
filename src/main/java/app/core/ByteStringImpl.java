package app.core;

/** A ByteString over a whole array; the array is never changed after it is handed in. */
public class ByteStringImpl extends ByteString {
    private static final long serialVersionUID = 1L;

    public final byte[] bytes;

    public ByteStringImpl(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    /**
     * Copies the first count bytes into target from index 0; arraycopy throws when count is larger
     * than either array.
     */
    @Override
    public void f(byte[] target, int count) {
        System.arraycopy(bytes, getOffset(), target, 0, count);
    }

    /** Where this string's bytes start in the array. */
    public int getOffset() {
        // Always 0 here, since this string covers the whole array.
        return 0;
    }
}

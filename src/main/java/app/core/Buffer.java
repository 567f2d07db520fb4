package app.core;

/**
 * Byte store that a Source reads into, kept in a real okio buffer. size is a plain field as
 * callers read it; every write or clear sets it again from the okio buffer.
 */
public final class Buffer {
    public final okio.Buffer data;
    /**
     * Every method here keeps this equal to data.size(). Code that changes data directly must set
     * it as well.
     */
    public long size;

    public Buffer() {
        this(new okio.Buffer());
    }

    /** A view over bytes already held in an okio buffer, such as a buffered source's own. */
    public Buffer(okio.Buffer data) {
        this.data = data;
        this.size = data.size();
    }

    /** Moves all bytes of source to the end of this buffer. */
    public long writeAll(Buffer source) {
        // Counted before the move, because source is empty afterwards.
        long moved = source.data.size();
        data.write(source.data, moved);
        size = data.size();
        // The source lost bytes, so its size is refreshed too.
        source.size = source.data.size();
        return moved;
    }

    /** Moves the first byteCount bytes of source to the end of this buffer. */
    public void write(Buffer source, long byteCount) {
        data.write(source.data, byteCount);
        size = data.size();
        source.size = source.data.size();
    }

    public void writeByte(int b) {
        data.writeByte(b);
        size = data.size();
    }

    /** Takes the first byteCount bytes out of this buffer. */
    public ByteString readByteString(long byteCount) throws java.io.EOFException {
        // Throws EOFException when fewer than byteCount bytes are held. size then stays unchanged.
        ByteString result = new ByteStringImpl(data.readByteArray(byteCount));
        size = data.size();
        return result;
    }

    public void skip(long byteCount) throws java.io.EOFException {
        data.skip(byteCount);
        size = data.size();
    }

    public void clear() {
        data.clear();
        size = 0L;
    }
}

package app.core;

import java.util.Arrays;

/**
 * An event's payload as bytes, with the encoding they are in (for example "proto").
 */
public final class EncodedPayload {
    public final String encoding;
    public final byte[] bytes;

    public EncodedPayload(String encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EncodedPayload && ((EncodedPayload) other).encoding.equals(this.encoding)
                && Arrays.equals(((EncodedPayload) other).bytes, this.bytes);
    }

    @Override
    public int hashCode() {
        return this.encoding.hashCode() * 1000003 ^ Arrays.hashCode(this.bytes);
    }

    @Override
    public String toString() {
        return "EncodedPayload{encoding=" + this.encoding + ", bytes=[" + this.bytes.length + " bytes]}";
    }
}

package app.core;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The app's copy of okio's immutable ByteString, reduced to what path handling calls. The static
 * forms with a defaults mask are kept because callers call them in that form.
 */
public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public final byte[] data;
    // Decoding is cached because paths ask for their text more than once.
    private String utf8;

    public ByteSequence(byte[] data) {
        // The array is not copied, so changing it later changes this value and leaves any cached
        // utf8 stale.
        this.data = data;
    }

    public static ByteSequence encodeUtf8(String text) {
        ByteSequence result = new ByteSequence(text.getBytes(StandardCharsets.UTF_8));
        // The given text is cached, so utf8() returns it unchanged even where decoding would
        // differ, e.g. for unpaired surrogates.
        result.utf8 = text;
        return result;
    }

    public int size() {
        return this.data.length;
    }

    public byte getByte(int index) {
        return this.data[index];
    }

    public String utf8() {
        // Not synchronized, so two threads may each decode, which gives equal strings.
        String result = this.utf8;
        if (result == null) {
            result = new String(this.data, StandardCharsets.UTF_8);
            this.utf8 = result;
        }
        return result;
    }

    public int indexOf(ByteSequence other, int fromIndex) {
        // The last start where other still fits. It is negative when other is longer, so the loop
        // never runs.
        int limit = this.data.length - other.data.length;
        // A negative fromIndex starts at 0, and an empty other matches at that start.
        for (int i = Math.max(fromIndex, 0); i <= limit; i++) {
            if (rangeEquals(i, other)) {
                return i;
            }
        }
        return -1;
    }

    public int indexOf(ByteSequence other) {
        return indexOf(other, 0);
    }

    public int lastIndexOf(ByteSequence other, int fromIndex) {
        int limit = this.data.length - other.data.length;
        // Clamped so that a match never runs past the end.
        for (int i = Math.min(fromIndex, limit); i >= 0; i--) {
            if (rangeEquals(i, other)) {
                return i;
            }
        }
        return -1;
    }

    // okio's default fromIndex is the end, so the search covers the whole string.
    public static int lastIndexOf(ByteSequence self, ByteSequence other) {
        // size() lies past every valid start, so it clamps to the last one.
        return self.lastIndexOf(other, self.size());
    }

    public ByteSequence substring(int beginIndex, int endIndex) {
        if (beginIndex < 0) {
            throw new IllegalArgumentException("beginIndex < 0");
        }
        if (endIndex > this.data.length) {
            throw new IllegalArgumentException("endIndex > length(" + this.data.length + ")");
        }
        if (endIndex - beginIndex < 0) {
            throw new IllegalArgumentException("endIndex < beginIndex");
        }
        // The whole range returns this without copying.
        if (beginIndex == 0 && endIndex == this.data.length) {
            return this;
        }
        return new ByteSequence(Arrays.copyOfRange(this.data, beginIndex, endIndex));
    }

    /**
     * Bit 1 of defaults leaves beginIndex at 0 and bit 2 leaves endIndex at the size, as okio's
     * default arguments do.
     */
    public static ByteSequence substring(ByteSequence self, int beginIndex, int endIndex, int defaults) {
        if ((defaults & 1) != 0) {
            beginIndex = 0;
        }
        if ((defaults & 2) != 0) {
            endIndex = self.size();
        }
        return self.substring(beginIndex, endIndex);
    }

    /**
     * Callers keep offset + other.size() <= size().
     */
    private boolean rangeEquals(int offset, ByteSequence other) {
        byte[] otherData = other.data;
        for (int i = 0; i < otherData.length; i++) {
            if (this.data[offset + i] != otherData[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(((ByteSequence) other).data, this.data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public String toString() {
        return utf8();
    }
}

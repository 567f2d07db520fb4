package app.core;

/**
 * The app's copy of okio's Path: a file path kept as its bytes, so separators are found without
 * decoding the text.
 */
public final class FilePath {
    public final ByteSequence bytes;

    public FilePath(ByteSequence bytes) {
        this.bytes = bytes;
    }

    /**
     * The drive letter of a Windows path such as "C:" or "C:\dir", or null; a path with a forward
     * slash is never a volume path.
     */
    public Character volumeLetter() {
        ByteSequence b = this.bytes;
        // A forward slash anywhere, as in C:/dir, rules out the volume form.
        if (b.indexOf(PathSeparators.SLASH) != -1) {
            return null;
        }
        // Needs a colon as the second byte, so "C" or "ab" gives null.
        if (b.size() < 2 || b.getByte(1) != (byte) ':') {
            return null;
        }
        // Non-ASCII bytes are negative and cast to chars outside both letter ranges.
        char c = (char) b.getByte(0);
        if (!((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z'))) {
            return null;
        }
        return c;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FilePath && ((FilePath) other).bytes.equals(this.bytes);
    }

    @Override
    public int hashCode() {
        return this.bytes.hashCode();
    }

    @Override
    public String toString() {
        return this.bytes.utf8();
    }
}

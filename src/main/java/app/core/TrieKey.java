package app.core;

import java.util.Arrays;

/**
 * An immutable byte string used as a key of the trie AnimationUtils.writeTrieNode builds; keys
 * are compared byte by byte, so they are kept as raw bytes.
 */
public final class TrieKey {
    private final byte[] data;

    public TrieKey(byte[] data) {
        // Cloned so later changes to the caller's array cannot alter the key or its hash.
        this.data = data.clone();
    }

    public int size() {
        return data.length;
    }

    public byte byteAt(int index) {
        // Throws ArrayIndexOutOfBoundsException outside 0 to size() - 1.
        return data[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrieKey && Arrays.equals(data, ((TrieKey) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}

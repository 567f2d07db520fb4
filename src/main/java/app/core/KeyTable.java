package app.core;

/**
 * Bytes kept as several segments with a directory of where each segment ends: indexes[i] is the
 * total length of keys[0..i], so AnimationUtils.findKeyIndex finds the segment of a position by
 * binary search.
 */
public final class KeyTable {
    public final byte[][] keys;
    public final int[] indexes;

    public KeyTable(byte[][] keys) {
        this.keys = keys;
        this.indexes = new int[keys.length];
        int end = 0;
        for (int i = 0; i < keys.length; i++) {
            end += keys[i].length;
            // indexes[i] is an exclusive end: segments of lengths 3 and 5 give {3, 8}.
            indexes[i] = end;
        }
    }
}

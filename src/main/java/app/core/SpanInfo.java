package app.core;

/**
 * A span's place in a text, the position SortComparator (kind 4) orders spans by.
 */
public final class SpanInfo {
    public final int position;

    public SpanInfo(int position) {
        this.position = position;
    }
}

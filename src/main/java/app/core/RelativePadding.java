package app.core;

/**
 * A view's relative padding (start, top, end, bottom), changed in place as insets are added.
 */
public final class RelativePadding {
    /**
     * a is start, b is top, c is end, d is bottom.
     */
    public int a;
    public int b;
    public int c;
    public int d;

    public RelativePadding(int start, int top, int end, int bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }

    /**
     * A separate copy: changing one leaves the other as it was.
     */
    public RelativePadding(RelativePadding other) {
        this(other.a, other.b, other.c, other.d);
    }
}

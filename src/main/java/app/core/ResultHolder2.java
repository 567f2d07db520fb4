/*
 * Plain holder for a token, an item list, a label and three ints (offset, length, limit). The
 * mutable count and extra fields stay null after construction.
 */
package app.core;

import java.util.ArrayList;

public final class ResultHolder2 {
    public Integer count;
    public Extra extra;
    public final String token;
    public final ArrayList items;
    public final String label;
    public final int offset;
    public final int length;
    public final int limit;

    /**
     * Parameter order differs from field order: length comes before offset. Callers must pass them
     * in this order.
     */
    public ResultHolder2(byte[] bytes, String token, ArrayList items, String label, int length, int offset, int limit) {
        this.token = token;
        this.items = items;
        this.label = label;
        this.offset = offset;
        this.length = length;
        this.limit = limit;
    }
}

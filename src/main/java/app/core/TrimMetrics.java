/*
 * Records how many items and how much data were trimmed. It behaves as a value type: equality and
 * hashing use both counts, and the text form is TrimMetrics(itemsTrimmed=…, dataTrimmed=…).
 */
package app.core;

public final class TrimMetrics {
    public final int dataTrimmed;
    public final int itemsTrimmed;

    /**
     * The first argument is the item count and the second is the data count.
     */
    public TrimMetrics(int i, int i2) {
        this.itemsTrimmed = i;
        this.dataTrimmed = i2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrimMetrics)) {
            return false;
        }
        TrimMetrics trimMetrics = (TrimMetrics) obj;
        if (this.itemsTrimmed != trimMetrics.itemsTrimmed || this.dataTrimmed != trimMetrics.dataTrimmed) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For itemsTrimmed 2 and dataTrimmed 5, the hash is 2 * 31 + 5 = 67.
        return Integer.hashCode(this.dataTrimmed) + (Integer.hashCode(this.itemsTrimmed) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TrimMetrics(itemsTrimmed=");
        sb.append(this.itemsTrimmed);
        sb.append(", dataTrimmed=");
        return CodeUtils.appendIntChar(sb, this.dataTrimmed, ')');
    }
}

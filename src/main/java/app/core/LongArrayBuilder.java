package app.core;

import java.util.Arrays;

/**
 * Growable long array that LongArraySerializer fills: values is storage, size the count in use.
 */
public final class LongArrayBuilder extends BuilderChecks {
    public long[] values;
    public int size;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object toArray() {
        // Copies only the first size values, so unused capacity never reaches the caller.
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        // Grows at least twofold, so appending one element at a time stays cheap.
        if (this.values.length < requiredCapacity) {
            // Example: length 4 needing 5 grows to 8; needing 20 grows to 20. An empty array
            // doubles to 0, so max takes the required size.
            this.values = Arrays.copyOf(this.values, Math.max(requiredCapacity, this.values.length * 2));
        }
    }
}

package app.core;

import java.util.Arrays;

/**
 * Growable double array that DoubleArraySerializer fills: buffer is storage, position the count in use.
 */
public final class DoubleArrayBuilder extends BuilderChecks {
    public double[] buffer;
    public int position;

    @Override
    public final int size() {
        return this.position;
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.buffer, this.position);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        // Grows at least twofold, so appending one element at a time stays cheap.
        if (this.buffer.length < requiredCapacity) {
            this.buffer = Arrays.copyOf(this.buffer, Math.max(requiredCapacity, this.buffer.length * 2));
        }
    }
}

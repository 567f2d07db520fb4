/*
 * Growable float buffer: values holds the storage, size counts the slots in use, and toArray
 * returns a copy trimmed to size.
 */
package app.core;

import java.util.Arrays;

public final class FloatArrayBuilder extends BuilderChecks {
    public float[] values;
    public int size;

    @Override // app.core.BuilderChecks
    public final int size() {
        return this.size;
    }

    @Override // app.core.BuilderChecks
    public final Object toArray() {
        float[] copyOf = Arrays.copyOf(this.values, this.size);
        NullChecks.checkExpressionNotNull(copyOf, "copyOf(...)");
        return copyOf;
    }

    @Override // app.core.BuilderChecks
    public final void ensureCapacity(int requiredCapacity) {
        float[] fArr = this.values;
        if (fArr.length < requiredCapacity) {
            // Grows to twice the current length, or to requiredCapacity if that is larger. A
            // length of 4 needing 5 gives 8, and needing 20 gives 20. An empty array doubles to 0,
            // so requiredCapacity is used.
            int length = fArr.length * 2;
            if (requiredCapacity >= length) {
                length = requiredCapacity;
            }
            float[] copyOf = Arrays.copyOf(fArr, length);
            NullChecks.checkExpressionNotNull(copyOf, "copyOf(...)");
            this.values = copyOf;
        }
    }
}

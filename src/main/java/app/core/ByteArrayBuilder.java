/*
 * Growable byte buffer: field a holds the storage and b counts the bytes in use. Method b(int)
 * makes sure the capacity is at least the requested size, and a() returns a copy trimmed to
 * exactly b bytes.
 */
package app.core;

import java.util.Arrays;

public final class ByteArrayBuilder extends PrimitiveArrayBuilder {
    public byte[] a;
    public int b;

    @Override
    public final Object a() {
        byte[] buffer = this.a;
        int count = this.b;
        byte[] copyOf = Arrays.copyOf(buffer, count);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }

    @Override
    public final void b(int i) {
        byte[] buffer = this.a;
        if (buffer.length < i) {
            // Grows to at least double the current length. With length 8, a request of 10 gives
            // 16, while a request of 20 gives 20.
            int length = buffer.length * 2;
            if (i < length) {
                i = length;
            }
            byte[] copyOf = Arrays.copyOf(buffer, i);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.a = copyOf;
        }
    }

    @Override
    public final int d() {
        return this.b;
    }
}

package app.core;

/**
 * A growable primitive array that array deserializers fill (kotlinx's PrimitiveArrayBuilder,
 * under its short names); as a BuilderChecks the array serializers' base can size and finish it.
 */
public abstract class PrimitiveArrayBuilder extends BuilderChecks {
    /** The filled part as an array of its own. */
    public abstract Object a();

    /** Grows the storage to hold at least the given count. */
    public abstract void b(int requiredCapacity);

    /** The count of elements filled. */
    public abstract int d();

    @Override
    public final int size() {
        return d();
    }

    @Override
    public final Object toArray() {
        // Returns a(), which gives only the filled part, so spare capacity does not reach the
        // result.
        return a();
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        // The argument is the total count needed, not an increment.
        b(requiredCapacity);
    }
}

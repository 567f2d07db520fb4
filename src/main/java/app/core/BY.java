package app.core;

/**
 * A growable primitive array that array deserializers fill (kotlinx's PrimitiveArrayBuilder,
 * under its short names).
 */
public abstract class BY {
    /** The filled part as an array of its own. */
    public abstract Object a();

    /** Grows the storage to hold at least the given count. */
    public abstract void b(int requiredCapacity);

    /** The count of elements filled. */
    public abstract int d();
}

package app.core;

/**
 * A growable primitive array that array deserializers fill (kotlinx's PrimitiveArrayBuilder).
 */
public abstract class BuilderChecks {
    public abstract int size();

    /** The filled part as an array of its own. */
    public abstract Object toArray();

    public abstract void ensureCapacity(int requiredCapacity);

    /** Makes room for one more element, before a decoded element is appended. */
    public static void ensureCapacity(BuilderChecks builder) {
        // Asks for size + 1, e.g. a builder holding 4 elements asks for capacity 5.
        builder.ensureCapacity(builder.size() + 1);
    }
}

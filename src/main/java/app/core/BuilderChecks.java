package app.core;

/**
 * A growable primitive array that array deserializers fill (kotlinx's PrimitiveArrayBuilder).
 */
public abstract class BuilderChecks {
    public abstract int size();

    /** The filled part as an array of its own. */
    public abstract Object toArray();

    public abstract void ensureCapacity(int requiredCapacity);
}

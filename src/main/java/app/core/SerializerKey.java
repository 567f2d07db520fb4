/*
 * Pairs two classes into a value key: two keys are equal when both of their classes are equal, and
 * the hash covers both.
 */
package app.core;

import java.util.Objects;

/**
 * Registry key of a serializer: the class it serializes and the serialization class it writes.
 */
public final class SerializerKey {
    public final Class keyClass;
    public final Class serializationClass;

    public SerializerKey(Class keyClass, Class serializationClass) {
        this.keyClass = keyClass;
        this.serializationClass = serializationClass;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SerializerKey)) {
            return false;
        }
        SerializerKey key = (SerializerKey) other;
        // Objects.equals lets either class be null, and two null classes count as equal.
        return Objects.equals(keyClass, key.keyClass) && Objects.equals(serializationClass, key.serializationClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, serializationClass);
    }

    @Override
    public String toString() {
        // A null class prints as "null" instead of throwing, for example "String with
        // serialization type: null".
        return (keyClass == null ? "null" : keyClass.getSimpleName()) + " with serialization type: " + (serializationClass == null ? "null" : serializationClass.getSimpleName());
    }
}

/*
 * A parser registry key: two keys are equal when they have the same serialization class and the
 * same object identifier. Byte-array identifiers compare by content, anything else by equals.
 * hashCode and toString follow the same split, so a lookup with a freshly built byte array finds
 * the stored entry.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;

/**
 * Registry key of a parser: the serialization class it reads and the object identifier (type URL
 * bytes) it answers for. Byte identifiers compare by content.
 */
public final class ParserKey {
    public final Class serializationClass;
    public final Object objectIdentifier;

    public ParserKey(Class serializationClass, Object objectIdentifier) {
        this.serializationClass = serializationClass;
        this.objectIdentifier = objectIdentifier;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParserKey)) {
            return false;
        }
        ParserKey key = (ParserKey) other;
        if (!Objects.equals(serializationClass, key.serializationClass)) {
            return false;
        }
        // Arrays compare by identity, so two copies of the same type URL bytes would otherwise
        // miss; a byte array against a non-array falls through to Objects.equals and is unequal.
        if (objectIdentifier instanceof byte[] && key.objectIdentifier instanceof byte[]) {
            return Arrays.equals((byte[]) objectIdentifier, (byte[]) key.objectIdentifier);
        }
        return Objects.equals(objectIdentifier, key.objectIdentifier);
    }

    @Override
    public int hashCode() {
        // Content hashing keeps hashCode consistent with equals, so two arrays holding the same
        // bytes hash alike.
        int identifierHash = objectIdentifier instanceof byte[] ? Arrays.hashCode((byte[]) objectIdentifier) : Objects.hashCode(objectIdentifier);
        return Objects.hash(serializationClass, identifierHash);
    }

    @Override
    public String toString() {
        String identifier = objectIdentifier instanceof byte[] ? Arrays.toString((byte[]) objectIdentifier) : String.valueOf(objectIdentifier);
        return (serializationClass == null ? "null" : serializationClass.getSimpleName()) + ", object identifier: " + identifier;
    }
}

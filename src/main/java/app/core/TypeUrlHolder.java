package app.core;

/**
 * A parameters parser registration: the object identifier (a key type URL's bytes) it answers
 * for.
 */
public final class TypeUrlHolder {
    public final Object objectIdentifier;

    public TypeUrlHolder(Object objectIdentifier) {
        // Stored as given, without copying.
        this.objectIdentifier = objectIdentifier;
    }
}

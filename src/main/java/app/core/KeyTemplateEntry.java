package app.core;

/**
 * A key serializer as the serialization registry keeps it, under the key class it serializes.
 */
public final class KeyTemplateEntry {
    /**
     * The class whose instances this entry serializes; the registry looks entries up by it.
     */
    public final Class keyClass;

    public KeyTemplateEntry(Class keyClass) {
        this.keyClass = keyClass;
    }
}

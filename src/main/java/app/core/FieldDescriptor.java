package app.core;

import java.util.Collections;
import java.util.Map;

/**
 * A named field of an encoded object, with its properties keyed by their annotation type.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * For a field with no properties; the empty map it gets cannot be changed.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }
}

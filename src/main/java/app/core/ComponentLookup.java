package app.core;

import java.util.Set;

/**
 * The registered components a factory may ask for while it builds its own: one by its qualified
 * key, or every component of a type.
 */
public interface ComponentLookup {
    Object get(QualifiedKey key);

    /**
     * Every component registered for the type, whatever its qualifier.
     */
    Set getAll(TypeKey key);
}

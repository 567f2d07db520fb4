package app.core;

/**
 * Names a component by its type alone (no qualifier), for looking up every component of a type.
 */
public final class TypeKey {
    public final Class type;

    private TypeKey(Class type) {
        this.type = type;
    }

    /**
     * Each call makes a new key, but keys of one class are equal and hash alike, so they work as
     * map keys.
     */
    public static TypeKey of(Class type) {
        return new TypeKey(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey && this.type.equals(((TypeKey) other).type);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return this.type.getName();
    }
}

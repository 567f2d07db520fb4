/*
 * Pairs two classes as a value key. Equality and hashing use both fields in order, and toString
 * names both by simple name: String and Integer give "String with primitive type: Integer".
 */
package app.core;

import java.util.Objects;

public final class PrimitiveConstructorIndex {
    public final Class a;
    public final Class b;

    public PrimitiveConstructorIndex(Class a, Class b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof PrimitiveConstructorIndex)) {
            return false;
        }
        PrimitiveConstructorIndex other = (PrimitiveConstructorIndex) object;
        // Order matters: (String, Integer) and (Integer, String) are different keys with different
        // hashes.
        return other.a.equals(this.a) && other.b.equals(this.b);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.a, this.b);
    }

    @Override
    public final String toString() {
        return this.a.getSimpleName() + " with primitive type: " + this.b.getSimpleName();
    }
}

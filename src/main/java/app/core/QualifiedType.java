package app.core;

/**
 * A type looked up under a qualifier annotation, so two bindings of one type (e.g. two
 * executors) stay apart.
 */
public final class QualifiedType {
    public final Class qualifier;
    public final Class type;

    public QualifiedType(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A QualifiedKey with the same fields is not equal; only a QualifiedType matches.
        if (!(obj instanceof QualifiedType)) {
            return false;
        }
        QualifiedType other = (QualifiedType) obj;
        // Both fields must match. A null field on this side throws NullPointerException.
        return qualifier.equals(other.qualifier) && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal types hash alike; the qualifier is weighted by
        // 31.
        return qualifier.hashCode() * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return "@" + qualifier.getName() + " " + type.getName();
    }
}

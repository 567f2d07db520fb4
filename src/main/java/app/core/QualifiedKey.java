package app.core;

/**
 * Names a component by its type and the annotation that qualifies it, such as the Executor
 * marked BackgroundExecutor. Keys with the same qualifier and type are equal.
 */
public final class QualifiedKey {
    public final Class qualifier;
    public final Class type;

    public QualifiedKey(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A QualifiedType with the same fields is not equal; only a QualifiedKey matches.
        if (!(other instanceof QualifiedKey)) {
            return false;
        }
        QualifiedKey key = (QualifiedKey) other;
        // If this key's qualifier or type is null, equals and hashCode throw NullPointerException.
        return this.type.equals(key.type) && this.qualifier.equals(key.qualifier);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal keys hash alike.
        return this.type.hashCode() * 31 + this.qualifier.hashCode();
    }

    @Override
    public String toString() {
        return "@" + this.qualifier.getName() + " " + this.type.getName();
    }
}

package app.core;

/**
 * What a ResultMapper builds from: the bindings it can look up by qualified type.
 */
public interface ResultInput {
    /**
     * Looked up by qualified type, so two bindings of one class can differ by their qualifier.
     */
    Object get(QualifiedType type);
}

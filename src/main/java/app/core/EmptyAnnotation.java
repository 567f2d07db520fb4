/*
 * Shared instance of the MarkerAnnotation annotation type, which has no members, for code that
 * needs an annotation object at runtime.
 */
package app.core;

public final class EmptyAnnotation implements MarkerAnnotation {
    public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return MarkerAnnotation.class;
    }

    /**
     * Any MarkerAnnotation counts as equal, which agrees with the constant hash of 0 that the
     * Annotation contract gives a member-less annotation.
     */
    public final boolean equals(Object other) {
        return other instanceof MarkerAnnotation;
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "@" + MarkerAnnotation.class.getName() + "()";
    }
}

/*
 * Holds one Class reference, fixed at construction by the final field.
 */
package app.core;

public final class TypeHolder {
    public final Class type;

    public TypeHolder(Class type) {
        this.type = type;
    }
}

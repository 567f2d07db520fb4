package app.core;

/**
 * A component's type and, for one of several components of that type, its qualifier name.
 */
public final class ComponentKey {
    public final Class<?> type;
    public final String qualifier;

    /**
     * The qualifier comes first, then the type. A null qualifier marks an unqualified component.
     */
    public ComponentKey(String qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static ComponentKey unqualified(Class<?> type) {
        return new ComponentKey(null, type);
    }

    public static ComponentKey qualified(String qualifier, Class<?> type) {
        return new ComponentKey(qualifier, type);
    }

    @Override
    public String toString() {
        // For example, qualifier io with type java.lang.String prints "@io java.lang.String".
        return this.qualifier == null ? this.type.getName() : "@" + this.qualifier + " " + this.type.getName();
    }
}

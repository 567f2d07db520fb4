package app.core;

/**
 * The parameters object the container passes to definitions (see DependencyParameters).
 */
public final class InjectionParameters extends DependencyParameters {
    // Lookups without parameters share this one, as it holds no values.
    public static final InjectionParameters EMPTY = new InjectionParameters();

    /**
     * Calling with no arguments gives an empty set, just like EMPTY, but as a new object.
     */
    public InjectionParameters(Object... values) {
        super(values);
    }
}

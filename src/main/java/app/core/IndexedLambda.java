package app.core;

/**
 * Shared function constants kept by AppUtils, one instance per index; the index is all that
 * tells the instances apart.
 */
public final class IndexedLambda {
    /**
     * The index is the only state, and equals is not overridden, so two instances with the same
     * index are still distinct objects.
     */
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }
}

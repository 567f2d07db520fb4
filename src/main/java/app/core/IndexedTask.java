package app.core;

/**
 * Shared task constants kept by AppUtils, one instance per index.
 */
public final class IndexedTask {
    /**
     * The index is the only state; instances are told apart by it alone.
     */
    public final int index;

    public IndexedTask(int index) {
        this.index = index;
    }
}

package app.core;

/**
 * Told about a range, as its start and end.
 */
public interface RangeCallback {
    /**
     * Nothing here requires start <= end; implementers get exactly what the caller passes.
     */
    void onRange(int start, int end);
}

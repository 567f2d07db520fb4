package app.core;

/**
 * Something that holds a current value, read by callers that only need the value right now.
 */
public interface StateHolder {
    /**
     * Reads the value as it is now; later changes are not reported through this.
     */
    Object getValue();
}

package app.core;

/**
 * Writes itself as JSON to a stream writer.
 */
public interface JsonStreamable {
    /**
     * Failures come back unchecked from the writer, so nothing here declares IOException.
     */
    void toStream(JsonStreamWriter writer);
}

package app.core;

import java.io.IOException;

/**
 * Something that writes itself as JSON, so a file store can save it without knowing its shape.
 */
public interface JsonDocument {
    /**
     * The writer's IOException reaches the caller unchanged.
     */
    void toStream(JsonOutput out) throws IOException;
}

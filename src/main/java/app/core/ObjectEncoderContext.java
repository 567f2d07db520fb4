package app.core;

import java.io.IOException;

/**
 * Where an ObjectEncoder writes a value's fields, each under its FieldDescriptor.
 */
public interface ObjectEncoderContext {
    /**
     * Returns a context, so adds can be chained.
     */
    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}

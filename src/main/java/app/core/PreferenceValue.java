package app.core;

/**
 * A stored value that a PreferenceBase parses from bytes, checks and transforms; it can write
 * itself back as bytes.
 */
public interface PreferenceValue {
    byte[] toByteArray();
}

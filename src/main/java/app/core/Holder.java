package app.core;

/**
 * Where a ValueSetter's JSON text goes: plain text, single characters, or a string written as a
 * quoted and escaped JSON string.
 */
public interface Holder {
    void write(String text);

    void writeChar(char c);

    /**
     * Adds the quotes and escaping itself, so callers pass raw text.
     */
    void writeQuoted(String text);
}

package app.core;

/**
 * Reads the tokens of a JSON text held in a string.
 */
public class StringJsonReader extends TokenReader {
    /**
     * All reading is done by TokenReader; this type only names a string as the source.
     */
    public StringJsonReader(String source) {
        super(source);
    }
}

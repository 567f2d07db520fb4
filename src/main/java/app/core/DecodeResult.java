package app.core;

/**
 * What the decoder read from one image: the code's text and its format.
 */
public final class DecodeResult {
    public final String text;
    public final String format;

    public DecodeResult(String text, String format) {
        this.text = text;
        this.format = format;
    }

    @Override
    public final String toString() {
        // Prints only the text, so the format never shows when it is logged or joined.
        return text;
    }
}

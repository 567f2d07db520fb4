package app.core;

/**
 * A JSON reader for formats that allow the extended syntax: line comments (from a double slash
 * to the end of the line) and block comments (slash-star to star-slash) count as white space
 * between tokens.
 */
public final class ExtendedStringJsonReader extends StringJsonReader {
    public ExtendedStringJsonReader(String source) {
        super(source);
    }

    @Override
    protected int skipIgnored(int index) {
        while (true) {
            // Skips plain white space, then one comment. The loop repeats, so white space and
            // comments may follow each other in any mix.
            index = super.skipIgnored(index);
            if (this.source.startsWith("//", index)) {
                int end = this.source.indexOf('\n', index);
                // A line comment on the last line, with no newline after it, runs to the end.
                index = end < 0 ? this.source.length() : end + 1;
            } else if (this.source.startsWith("/*", index)) {
                int end = this.source.indexOf("*/", index + 2);
                // An unterminated comment runs to the end of the text.
                index = end < 0 ? this.source.length() : end + 2;
            } else {
                return index;
            }
        }
    }
}

package app.core;

/**
 * Reads literal tokens from a text, moving a position forward over what it consumed.
 */
public abstract class TokenReader {
    public final String source;
    public int position;

    protected TokenReader(String source) {
        this.source = source;
    }

    /** Consumes "true" at the current position (after white space); false leaves it unread. */
    public boolean consumeTrue() {
        return consumeLiteral("true");
    }

    /** Consumes "false" at the current position (after white space); false leaves it unread. */
    public boolean consumeFalse() {
        return consumeLiteral("false");
    }

    /** The failure to throw for a token at offset (relative to the current position). */
    public TokenException failure(int offset, String message) {
        // offset is added to position, so 0 means the current spot. Example: position 10 and
        // offset 3 report offset 13.
        return new TokenException(this.position + offset, message);
    }

    private boolean consumeLiteral(String literal) {
        // Skipped white space counts only when the literal matches; on a mismatch position stays
        // where it was.
        int start = skipIgnored(this.position);
        if (!this.source.startsWith(literal, start)) {
            return false;
        }
        int end = start + literal.length();
        // "trueish" is not the literal true.
        if (end < this.source.length() && Character.isLetterOrDigit(this.source.charAt(end))) {
            return false;
        }
        // position moves past both the skipped white space and the literal.
        this.position = end;
        return true;
    }

    /** The first position at or after index that is not white space. */
    protected int skipIgnored(int index) {
        // Character.isWhitespace also counts tabs and line breaks. A source of only white space
        // returns its length.
        while (index < this.source.length() && Character.isWhitespace(this.source.charAt(index))) {
            index++;
        }
        return index;
    }
}

package app.core;

/**
 * Characters that URL encoding writes.
 */
public final class UrlChars {
    // Upper-case, as percent-escapes are written.
    public static final byte[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Never instantiated; index HEX_DIGITS by a nibble, so 0x2B gives '2' then 'B'.
     */
    private UrlChars() {
    }
}

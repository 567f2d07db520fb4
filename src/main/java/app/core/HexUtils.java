package app.core;

/**
 * Hex digit helpers.
 */
public final class HexUtils {
    private HexUtils() {
    }

    /**
     * The value of a hex digit of either case, or -1 for any other character.
     */
    public static int parseHexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            // Letters map to 10..15, so 'c' gives 12 and 'F' gives 15.
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        // Covers 'g', whitespace and any other non-hex character.
        return -1;
    }
}

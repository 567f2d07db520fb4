package app.core;

/**
 * Reads numbers out of loosely typed report values.
 */
public final class NumberParser {
    private NumberParser() {
    }

    /**
     * A number becomes its long value and a string is parsed as a decimal or "0x" hex long;
     * anything else, or a string that is no number, gives null.
     */
    public static Long parseLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            try {
                if (text.startsWith("0x") || text.startsWith("0X")) {
                    return Long.parseUnsignedLong(text.substring(2), 16);
                }
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}

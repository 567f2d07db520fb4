package app.core;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Numbers in parsed JSON: reading them from a JsonScanner, and turning values of a parsed map into
 * longs for fields that the JSON may carry as a number or as text.
 */
public final class NumberParser {
    private NumberParser() {
    }

    /**
     * Reads the number at the scanner's position and leaves the position on its last digit.
     * Integers that fit are Longs; anything with a fraction or exponent, or too large, is a Double.
     */
    public static Serializable parse(JsonScanner scanner) throws JsonException {
        // The position starts on the number's first character, the '-' or a digit.
        int start = scanner.position;
        int i = start;
        if (scanner.byteAt(i) == '-') {
            i++;
        }
        int digitsStart = i;
        // Leading zeros are accepted: "007" gives 7.
        while (isDigit(scanner.byteAt(i))) {
            i++;
        }
        // No digit after an optional '-' means this is no number at all.
        if (i == digitsStart) {
            throw scanner.error("Unexpected character '" + (char) scanner.current + "'");
        }
        boolean integral = true;
        // A fraction needs a digit: "1." fails, "1.0" gives a Double.
        if (scanner.byteAt(i) == '.') {
            integral = false;
            i++;
            int fractionStart = i;
            while (isDigit(scanner.byteAt(i))) {
                i++;
            }
            if (i == fractionStart) {
                throw scanner.errorAt(i - start, "Expecting digits after '.'");
            }
        }
        byte e = scanner.byteAt(i);
        if (e == 'e' || e == 'E') {
            integral = false;
            i++;
            // The exponent's sign is optional: "1e5", "1e+5" and "1e-5" all pass.
            if (scanner.byteAt(i) == '+' || scanner.byteAt(i) == '-') {
                i++;
            }
            int exponentStart = i;
            while (isDigit(scanner.byteAt(i))) {
                i++;
            }
            if (i == exponentStart) {
                throw scanner.errorAt(i - start, "Expecting digits in exponent");
            }
        }
        String text = scanner.text(start, i);
        // The position ends on the number's last character, not past it.
        scanner.moveTo(i - 1);
        if (integral) {
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException tooLarge) {
                return Double.parseDouble(text);
            }
        }
        return Double.parseDouble(text);
    }

    /**
     * Null and empty text give null. Text may be decimal or 0x-prefixed hex, as addresses are
     * written; hex beyond the signed range wraps as an unsigned 64-bit value.
     */
    public static Long parseLong(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            // Fractions are truncated: 2.9 gives 2.
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            String text = (String) value;
            if (text.isEmpty()) {
                return null;
            }
            try {
                // Long.decode also takes a sign, '#' and a leading 0 as octal: "010" gives 8.
                return Long.decode(text);
            } catch (NumberFormatException e) {
                if (text.startsWith("0x") || text.startsWith("0X")) {
                    // "0xFFFFFFFFFFFFFFFF" overflows decode and gives -1 here; longer hex keeps
                    // only its low 64 bits.
                    return new BigInteger(text.substring(2), 16).longValue();
                }
                // Any other malformed text rethrows the NumberFormatException.
                throw e;
            }
        }
        throw new IllegalArgumentException("Cannot convert " + value + " to long");
    }

    private static boolean isDigit(byte b) {
        return b >= '0' && b <= '9';
    }
}

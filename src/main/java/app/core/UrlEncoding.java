package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Percent-encoding of URL and form components, with the rules of HttpUrl's canonicalize.
 */
public final class UrlEncoding {
    public static final String FORM_ENCODE_SET = " \"':;<=>@[]^`{}|/\\?#&!$(),~";
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private UrlEncoding() {
    }

    /**
     * Encodes input[pos, limit). defaults is the Kotlin default-argument mask: bit 0 pos, 1 limit,
     * 3 alreadyEncoded, 4 strict, 5 plusIsSpace, 6 unicodeAllowed, 7 charset; a set bit means the
     * default (0, input length, false, false, false, false, UTF-8) replaces the value passed.
     */
    public static String canonicalize(String input, int pos, int limit, String encodeSet, boolean alreadyEncoded, boolean strict, boolean plusIsSpace, boolean unicodeAllowed, Charset charset, int defaults) {
        // E.g. defaults 3 sets bits 0 and 1, so the whole input is encoded. encodeSet has no
        // default bit.
        if ((defaults & 1) != 0) pos = 0;
        if ((defaults & 2) != 0) limit = input.length();
        if ((defaults & 8) != 0) alreadyEncoded = false;
        if ((defaults & 16) != 0) strict = false;
        if ((defaults & 32) != 0) plusIsSpace = false;
        if ((defaults & 64) != 0) unicodeAllowed = false;
        // Null is read as UTF-8 when bytes are encoded below.
        if ((defaults & 128) != 0) charset = null;
        return canonicalize(input, pos, limit, encodeSet, alreadyEncoded, strict, plusIsSpace, unicodeAllowed, charset);
    }

    public static String canonicalize(String input, int pos, int limit, String encodeSet, boolean alreadyEncoded, boolean strict, boolean plusIsSpace, boolean unicodeAllowed, Charset charset) {
        StringBuilder out = new StringBuilder(limit - pos);
        int i = pos;
        while (i < limit) {
            // A surrogate pair is read as one code point, and next skips both chars.
            int codePoint = input.codePointAt(i);
            int next = i + Character.charCount(codePoint);
            if (alreadyEncoded && (codePoint == '\t' || codePoint == '\n' || codePoint == '\f' || codePoint == '\r')) {
                // Whitespace inside an already encoded component is dropped.
            } else if (codePoint == ' ' && FORM_ENCODE_SET.equals(encodeSet)) {
                out.append('+');
            } else if (codePoint == '+' && plusIsSpace) {
                // A literal plus must not read back as a space.
                out.append(alreadyEncoded ? "+" : "%2B");
            } else if (codePoint < 0x20 || codePoint == 0x7f || (codePoint >= 0x80 && !unicodeAllowed)
                    || encodeSet.indexOf(codePoint) >= 0
                    || (codePoint == '%' && (!alreadyEncoded || (strict && !isPercentEncoded(input, i, limit))))) {
                String character = new String(Character.toChars(codePoint));
                byte[] bytes = character.getBytes(charset == null ? StandardCharsets.UTF_8 : charset);
                for (byte b : bytes) {
                    // Each byte becomes %XY: é is C3 A9 in UTF-8, so "%C3%A9". The & 0xf drops the
                    // sign bits of the shift.
                    out.append('%').append(HEX_DIGITS[(b >> 4) & 0xf]).append(HEX_DIGITS[b & 0xf]);
                }
            } else {
                out.appendCodePoint(codePoint);
            }
            i = next;
        }
        return out.toString();
    }

    private static boolean isPercentEncoded(String input, int pos, int limit) {
        return pos + 2 < limit && input.charAt(pos) == '%' && Character.digit(input.charAt(pos + 1), 16) != -1 && Character.digit(input.charAt(pos + 2), 16) != -1;
    }
}

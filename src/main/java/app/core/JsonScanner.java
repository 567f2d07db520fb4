package app.core;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads JSON text byte by byte for AnimationUtils.parseMap and parseValue. current is the byte at
 * the reading position; after a value is read the position stays on its last byte, and nextByte
 * moves on to the next byte that is not whitespace (0 at the end of the input).
 */
public final class JsonScanner {
    private final byte[] data;
    public int position;
    public byte current;

    public JsonScanner(byte[] data) {
        this.data = data;
        // Starting at -1 makes the first nextByte land on index 0 and skip any leading whitespace.
        // For empty or all-whitespace input, current is 0.
        this.position = -1;
        nextByte();
    }

    public byte nextByte() {
        position++;
        // Only space, tab, newline and carriage return are skipped, as JSON defines whitespace.
        while (position < data.length && isWhitespace(data[position])) {
            position++;
        }
        current = position < data.length ? data[position] : 0;
        return current;
    }

    /**
     * Reads a string and the colon after it, and stops on the first byte of the member's value.
     */
    public String parseKey() throws JsonException {
        if (current != '"') {
            // The scanner must already be on the key's opening quote.
            throw error("Expecting '\"' for key start");
        }
        String key = parseString();
        // For "a": 1 this moves from the closing quote to the colon, and then on to the 1.
        if (nextByte() != ':') {
            throw error("Expecting ':' after key");
        }
        nextByte();
        return key;
    }

    /**
     * Reads the string starting at the current quote and stops on its closing quote. Escapes are
     * decoded; the text is UTF-8.
     */
    public String parseString() throws JsonException {
        if (current != '"') {
            throw error("Expecting '\"' for string start");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Bytes other than escapes are copied as they are, so multi-byte UTF-8 text passes through
        // whole and is decoded once at the end.
        int i = position + 1;
        while (true) {
            if (i >= data.length) {
                // The error offset is the end of the input.
                position = data.length;
                throw error("Unterminated string");
            }
            byte b = data[i];
            if (b == '"') {
                break;
            }
            if (b != '\\') {
                out.write(b);
                i++;
                continue;
            }
            // A backslash that is the last byte leaves no escape letter.
            if (i + 1 >= data.length) {
                position = i;
                throw error("Unterminated escape");
            }
            byte escaped = data[i + 1];
            // i now points past the backslash and the escape letter.
            i += 2;
            switch (escaped) {
                case '"':
                case '\\':
                case '/':
                    out.write(escaped);
                    break;
                case 'b':
                    out.write('\b');
                    break;
                case 'f':
                    out.write('\f');
                    break;
                case 'n':
                    out.write('\n');
                    break;
                case 'r':
                    out.write('\r');
                    break;
                case 't':
                    out.write('\t');
                    break;
                case 'u': {
                    // The escape must have four hex digits.
                    if (i + 4 > data.length) {
                        position = i;
                        throw error("Unterminated \\u escape");
                    }
                    int code;
                    try {
                        code = Integer.parseInt(new String(data, i, 4, StandardCharsets.US_ASCII), 16);
                    } catch (NumberFormatException e) {
                        position = i;
                        throw error("Invalid \\u escape");
                    }
                    String text = String.valueOf((char) code);
                    i += 4;
                    if (Character.isHighSurrogate((char) code) && i + 6 <= data.length
                            && data[i] == '\\' && data[i + 1] == 'u') {
                        try {
                            char low = (char) Integer.parseInt(new String(data, i + 2, 4, StandardCharsets.US_ASCII), 16);
                            if (Character.isLowSurrogate(low)) {
                                text += low;
                                i += 6;
                            }
                        } catch (NumberFormatException e) {
                            // Left for the next escape, which reports it.
                        }
                    }
                    byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);
                    out.write(utf8, 0, utf8.length);
                    break;
                }
                default:
                    // The error offset points at the escape letter.
                    position = i - 1;
                    throw error("Invalid escape");
            }
        }
        // This leaves the scanner on the closing quote, so the caller's nextByte moves past it.
        position = i;
        current = '"';
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public boolean readTrue() {
        return readLiteral("true");
    }

    public boolean readFalse() {
        return readLiteral("false");
    }

    public boolean readNull() {
        return readLiteral("null");
    }

    public JsonException error(String message) {
        return new JsonException(message, position);
    }

    // offset counts from the current position, for errors noticed a few bytes further on.
    public JsonException errorAt(int offset, String message) {
        return new JsonException(message, position + offset);
    }

    // On a match the position moves to the literal's last byte, as for any other value.
    private boolean readLiteral(String literal) {
        int length = literal.length();
        // Too few bytes left means no match, and the position stays where it was.
        if (position + length > data.length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (data[position + i] != literal.charAt(i)) {
                return false;
            }
        }
        // A match leaves the scanner on the literal's last byte, for example on the 'e' of true.
        position += length - 1;
        current = data[position];
        return true;
    }

    // Byte at an absolute index, 0 past the end; used by NumberParser to look ahead.
    byte byteAt(int index) {
        return index < data.length ? data[index] : 0;
    }

    // Moves onto an absolute index without skipping whitespace.
    void moveTo(int index) {
        position = index;
        current = byteAt(index);
    }

    String text(int start, int end) {
        // Number text is ASCII only, so one byte is one char.
        return new String(data, start, end - start, StandardCharsets.US_ASCII);
    }

    private static boolean isWhitespace(byte b) {
        return b == ' ' || b == '\t' || b == '\n' || b == '\r';
    }
}

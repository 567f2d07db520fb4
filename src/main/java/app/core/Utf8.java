/*
 * UTF-8 helpers. encodedLength counts the bytes a string needs and rejects unpaired surrogates.
 * partialState packs the trailing bytes of an incomplete sequence into one int. isWellFormed
 * delegates to a processor chosen once when the class loads.
 */
package app.core;

public abstract class Utf8 {
    private static final long ASCII_MASK_LONG = -9187201950435737472L;
    static final int COMPLETE = 0;
    static final int MALFORMED = -1;
    static final int MAX_BYTES_PER_CHAR = 3;
    private static final int UNSAFE_COUNT_ASCII_THRESHOLD = 16;
    /**
     * The variant built with 1 is used when unsafe array or buffer operations are missing or the
     * code runs on an Android device. Otherwise the variant built with 0 is used.
     */
    public static final ViewSetup processor = (!Platform.hasUnsafeArrayOperations() || !Platform.hasUnsafeByteBufferOperations() || Environment.isOnAndroidDevice()) ? new UnsafeProcessor(1) : new UnsafeProcessor(0);

    public static int encodedLength(String string) {
        boolean fastPathOnly;
        int length = string.length();
        int i = 0;
        while (true) {
            fastPathOnly = true;
            // Leading ASCII characters cost one byte each, and utf8Length already starts at the
            // char count.
            if (i >= length || string.charAt(i) >= 128) {
                break;
            }
            i++;
        }
        int utf8Length = length;
        while (true) {
            if (i >= length) {
                fastPathOnly = false;
                break;
            }
            char charAt = string.charAt(i);
            if (charAt >= 2048) {
                fastPathOnly = false;
                break;
            }
            // (127 - c) >>> 31 is 1 only when c > 127. For example, 'é' (233) gives -106, whose
            // sign bit is 1, so one extra byte makes it 2 bytes.
            utf8Length += (127 - charAt) >>> 31;
            i++;
        }
        if (!fastPathOnly) {
            // Slow path for the remainder, which may contain surrogate pairs
            int remainingLength = string.length();
            int extra = 0;
            while (i < remainingLength) {
                char charAt2 = string.charAt(i);
                if (charAt2 < '\u0800') {
                    extra += (127 - charAt2) >>> 31;
                } else {
                    // Characters from 0x800 upward take 3 bytes. A valid surrogate pair takes 2
                    // extra plus its two chars, giving 4, and the low surrogate is skipped by the
                    // extra i++.
                    extra += 2;
                    if (55296 <= charAt2 && charAt2 <= 57343) {
                        if (Character.codePointAt(string, i) >= 65536) {
                            i++;
                        } else {
                            // A lone or reversed surrogate is rejected, and the exception reports
                            // its index and the string length.
                            throw new MalformedSurrogateException(i, remainingLength);
                        }
                    }
                }
                i++;
            }
            utf8Length += extra;
        }
        // If the total overflowed int it wraps below length. The message adds 2^32 to print the
        // true value: for example, a wrapped -2147483648 is reported as 2147483648.
        if (utf8Length >= length) {
            return utf8Length;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
    }

    public static int partialState(byte[] bytes, int index, int limit) {
        int partialThreeBytes;
        // bytes[index - 1] is the lead byte, and only the bytes from index up to limit follow it.
        byte lastByte = bytes[index - 1];
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining == 2) {
                    partialThreeBytes = partialThreeBytes(lastByte, bytes[index], bytes[index + 1]);
                } else {
                    // The caller must pass at most two trailing bytes.
                    throw new AssertionError();
                }
            } else {
                partialThreeBytes = partialTwoBytes(lastByte, bytes[index]);
            }
        } else if (lastByte > -12) {
            return -1;
        } else {
            return lastByte;
        }
        return partialThreeBytes;
    }

    public static int partialThreeBytes(int byte1, int byte2, int byte3) {
        // Signed values from -128 to -65 are the continuation bytes 0x80–0xBF. Anything higher
        // makes the sequence malformed (-1).
        if (byte1 > -12 || byte2 > -65 || byte3 > -65) {
            return -1;
        }
        // Lead byte in the low bits, then the next two bytes shifted 8 and 16, combined by XOR.
        return byte1 ^ (byte2 << 8) ^ (byte3 << 16);
    }

    public static int partialTwoBytes(int byte1, int byte2) {
        return (byte1 > -12 || byte2 > -65) ? -1 : byte1 ^ (byte2 << 8);
    }

    public static boolean isWellFormed(byte[] bytes, int index, int limit) {
        // True only when the processor reports COMPLETE (0).
        return processor.partialIsValidUtf8(bytes, index, limit) == 0;
    }
}

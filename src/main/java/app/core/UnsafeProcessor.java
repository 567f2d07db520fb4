package app.core;

/**
 * Utf8's processor: checks that bytes are UTF-8, returning Utf8.COMPLETE, Utf8.MALFORMED or the
 * state of a sequence cut off at limit (Utf8.partialState). Kind 0 is chosen where Unsafe array
 * access exists, 1 elsewhere; both read the array by index here.
 */
public final class UnsafeProcessor extends ViewSetup {
    public final int kind;

    public UnsafeProcessor(int kind) {
        this.kind = kind;
    }

    @Override
    public int partialIsValidUtf8(byte[] bytes, int index, int limit) {
        // ASCII needs no state; skip it first.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        while (index < limit) {
            // Bytes are signed, so 0x80 to 0xFF are negative and compare in order against the
            // (byte) constants.
            int byte1 = bytes[index++];
            if (byte1 >= 0) {
                continue;
            }
            if (byte1 < (byte) 0xE0) {
                // Two bytes: C2..DF then a continuation byte.
                if (index >= limit) {
                    // A lead byte cut off at limit is itself the returned state.
                    return byte1;
                }
                // C0 and C1 only start overlong forms; "> (byte) 0xBF" rejects ASCII and lead
                // bytes, everything but a continuation.
                if (byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
                    return Utf8.MALFORMED;
                }
            } else if (byte1 < (byte) 0xF0) {
                // Three bytes: no overlong forms (E0 A0..) and no surrogates (ED ..9F).
                if (index >= limit - 1) {
                    return Utf8.partialState(bytes, index, limit);
                }
                int byte2 = bytes[index++];
                if (byte2 > (byte) 0xBF
                        || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                        || bytes[index++] > (byte) 0xBF) {
                    return Utf8.MALFORMED;
                }
            } else {
                // Four bytes: F0 90.. up to F4 8F.., then two continuation bytes.
                if (index >= limit - 2) {
                    return Utf8.partialState(bytes, index, limit);
                }
                int byte2 = bytes[index++];
                // Rejects overlong forms and values above U+10FFFF: F0 8F gives -1 and F4 90 gives
                // 1 after the shift, while F0 90 to F4 8F give 0.
                if (byte2 > (byte) 0xBF
                        || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
                        || bytes[index++] > (byte) 0xBF
                        || bytes[index++] > (byte) 0xBF) {
                    return Utf8.MALFORMED;
                }
            }
        }
        return Utf8.COMPLETE;
    }
}

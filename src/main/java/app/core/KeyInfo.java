package app.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Immutable bytes of a serialized key or key field (a protobuf bytes value). The array is copied
 * in and out so no caller can change a key after it was parsed.
 */
public class KeyInfo {
    public static final KeyInfo EMPTY = new KeyInfo(new byte[0]);

    private final byte[] bytes;

    protected KeyInfo(byte[] bytes) {
        this.bytes = bytes;
    }

    public static KeyInfo copyFrom(byte[] bytes) {
        // Every empty input shares EMPTY; any other input is copied, so later changes to the
        // caller's array do not reach the key.
        return bytes.length == 0 ? EMPTY : new KeyInfo(Arrays.copyOf(bytes, bytes.length));
    }

    public final int size() {
        return bytes.length;
    }

    public final byte[] toBytes() {
        return Arrays.copyOf(bytes, bytes.length);
    }

    /**
     * Reads these bytes as one protobuf message: field number to its last value (Long for varints,
     * KeyInfo for length-delimited fields). Fixed-width fields are skipped since no key proto here
     * uses them.
     */
    public final Map<Integer, Object> protoFields() throws ProtoParseException {
        Map<Integer, Object> fields = new HashMap<>();
        // An array of one element lets the helpers move the shared position.
        int[] pos = {0};
        while (pos[0] < bytes.length) {
            long tag = readVarint(pos);
            // The low three bits of the tag are the wire type and the rest is the field number;
            // 0x12 is field 2, wire type 2. A field that overflows int turns negative and is
            // rejected as well.
            int field = (int) (tag >>> 3);
            if (field <= 0) {
                throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
            }
            switch ((int) (tag & 7)) {
                case 0:
                    // A field seen twice keeps its last value.
                    fields.put(field, readVarint(pos));
                    break;
                case 1:
                    skip(pos, 8);
                    break;
                case 2:
                    long length = readVarint(pos);
                    // A length with the top bit set reads as negative; either case means the field
                    // runs past the end of the input.
                    if (length < 0 || length > bytes.length - pos[0]) {
                        throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
                    }
                    // The copy is fresh, so the protected constructor can keep it without copying
                    // again.
                    fields.put(field, new KeyInfo(Arrays.copyOfRange(bytes, pos[0], pos[0] + (int) length)));
                    pos[0] += (int) length;
                    break;
                case 5:
                    skip(pos, 4);
                    break;
                default:
                    // Wire types 3 and 4 (groups), 6 and 7 are rejected.
                    throw new ProtoParseException("Protocol message tag had invalid wire type.");
            }
        }
        return fields;
    }

    /** A missing varint field reads as 0, as proto3 defaults say. */
    public static int intField(Map<Integer, Object> fields, int field) {
        Object value = fields.get(field);
        // Only the low 32 bits are kept, and a value that is not a varint also reads as 0.
        return value instanceof Long ? (int) (long) (Long) value : 0;
    }

    /** A missing bytes field reads as empty, as proto3 defaults say. */
    public static KeyInfo bytesField(Map<Integer, Object> fields, int field) throws ProtoParseException {
        Object value = fields.get(field);
        if (value == null) {
            return EMPTY;
        }
        if (!(value instanceof KeyInfo)) {
            throw new ProtoParseException("Protocol message field " + field + " has the wrong wire type.");
        }
        return (KeyInfo) value;
    }

    private long readVarint(int[] pos) throws ProtoParseException {
        long result = 0;
        // At most ten bytes are read (shifts 0 to 63); a longer varint is malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= bytes.length) {
                throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            byte b = bytes[pos[0]++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }

    private void skip(int[] pos, int count) throws ProtoParseException {
        if (count > bytes.length - pos[0]) {
            throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        pos[0] += count;
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares the content of the bytes, so two parses of the same data are equal.
        return other instanceof KeyInfo && Arrays.equals(bytes, ((KeyInfo) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}

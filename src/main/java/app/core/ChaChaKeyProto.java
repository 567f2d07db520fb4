/*
 * Holds the two fields read from a serialized key message. parseFrom takes field 1 as the int
 * version and field 2 as the key bytes from the parsed field map, and the getters return them as
 * stored.
 */
package app.core;

import java.util.Map;

/** Tink's ChaCha20Poly1305Key proto: version = 1, key_value = 2. */
public final class ChaChaKeyProto {
    private final int version;
    private final KeyInfo keyValue;

    private ChaChaKeyProto(int version, KeyInfo keyValue) {
        this.version = version;
        this.keyValue = keyValue;
    }

    public static ChaChaKeyProto parseFrom(KeyInfo data, ProtoExtensions extensionRegistry) throws ProtoParseException {
        Map<Integer, Object> fields = data.protoFields();
        return new ChaChaKeyProto(KeyInfo.intField(fields, 1), KeyInfo.bytesField(fields, 2));
    }

    public int getVersion() {
        return version;
    }

    public KeyInfo getKeyValue() {
        return keyValue;
    }
}

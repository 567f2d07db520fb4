/*
 * Reads an AES-GCM-SIV key record's version and raw key bytes. Its params message carries nothing
 * to read, so only fields 1 and 3 are used.
 */
package app.core;

import java.util.Map;

/** Tink's AesGcmSivKey proto: version = 1, params = 2 (empty), key_value = 3. */
public final class AesGcmSivKeyProto {
    private final int version;
    private final KeyInfo keyValue;

    private AesGcmSivKeyProto(int version, KeyInfo keyValue) {
        this.version = version;
        this.keyValue = keyValue;
    }

    public static AesGcmSivKeyProto parseFrom(KeyInfo data, ProtoExtensions extensionRegistry) throws ProtoParseException {
        Map<Integer, Object> fields = data.protoFields();
        // Whatever field 2 holds is ignored; the layout matches the AES-GCM record read the same
        // way.
        return new AesGcmSivKeyProto(KeyInfo.intField(fields, 1), KeyInfo.bytesField(fields, 3));
    }

    public int getVersion() {
        return version;
    }

    public KeyInfo getKeyValue() {
        return keyValue;
    }
}

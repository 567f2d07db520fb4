/*
 * Reads an AES-GCM key record's version and raw key bytes. Its params message carries nothing to
 * read, so only fields 1 and 3 are used.
 */
package app.core;

import java.util.Map;

/** Tink's AesGcmKey proto: version = 1, params = 2 (empty), key_value = 3. */
public final class AesGcmKeyProto {
    private final int version;
    private final KeyInfo keyValue;

    private AesGcmKeyProto(int version, KeyInfo keyValue) {
        this.version = version;
        this.keyValue = keyValue;
    }

    public static AesGcmKeyProto parseFrom(KeyInfo data, ProtoExtensions extensionRegistry) throws ProtoParseException {
        Map<Integer, Object> fields = data.protoFields();
        // Whatever field 2 holds is ignored; a missing or malformed params message does not affect
        // parsing here.
        return new AesGcmKeyProto(KeyInfo.intField(fields, 1), KeyInfo.bytesField(fields, 3));
    }

    public int getVersion() {
        return version;
    }

    public KeyInfo getKeyValue() {
        return keyValue;
    }
}

/*
 * Reads an AES-CMAC key record from its protobuf fields: the version, the raw key bytes and a
 * nested params message. The only field read from the params message is the tag size. Parsing
 * happens once in parseFrom, and the resulting object and its Params are immutable.
 */
package app.core;

import java.util.Map;

/** Tink's AesCmacKey proto: version = 1, key_value = 2, params = 3 (tag_size = 1). */
public final class AesCmacKeyProto {
    private final int version;
    private final KeyInfo keyValue;
    private final Params params;

    private AesCmacKeyProto(int version, KeyInfo keyValue, Params params) {
        this.version = version;
        this.keyValue = keyValue;
        this.params = params;
    }

    public static AesCmacKeyProto parseFrom(KeyInfo data, ProtoExtensions extensionRegistry) throws ProtoParseException {
        Map<Integer, Object> fields = data.protoFields();
        // Field 3 holds params as an embedded message, so its bytes are parsed again as fields
        // before tag_size, its field 1, is read.
        Map<Integer, Object> paramFields = KeyInfo.bytesField(fields, 3).protoFields();
        // The key bytes are kept as the KeyInfo read from field 2; no length or version check is
        // done here.
        return new AesCmacKeyProto(KeyInfo.intField(fields, 1), KeyInfo.bytesField(fields, 2), new Params(KeyInfo.intField(paramFields, 1)));
    }

    public int getVersion() {
        return version;
    }

    public KeyInfo getKeyValue() {
        return keyValue;
    }

    public Params getParams() {
        return params;
    }

    public static final class Params {
        private final int tagSize;

        Params(int tagSize) {
            this.tagSize = tagSize;
        }

        public int getTagSize() {
            return tagSize;
        }
    }
}

/*
 * Reads a serialized HmacKey into an immutable value. parseFrom takes the message's field map and
 * pulls the nested params message from field 2. It then builds the key from the version, the key
 * bytes and a Params of hash type and tag size, and the getters only return what was parsed.
 */
package app.core;

import java.util.Map;

/** Tink's HmacKey proto: version = 1, params = 2 (hash = 1, tag_size = 2), key_value = 3. */
public final class HmacKeyProto {
    private final int version;
    private final KeyInfo keyValue;
    private final Params params;

    private HmacKeyProto(int version, KeyInfo keyValue, Params params) {
        this.version = version;
        this.keyValue = keyValue;
        this.params = params;
    }

    public static HmacKeyProto parseFrom(KeyInfo data, ProtoExtensions extensionRegistry) throws ProtoParseException {
        Map<Integer, Object> fields = data.protoFields();
        Map<Integer, Object> paramFields = KeyInfo.bytesField(fields, 2).protoFields();
        int hash = KeyInfo.intField(paramFields, 1);
        // HashType's declaration order is the proto's numbering; a number it lacks stays unknown.
        HashType hashType = hash >= 0 && hash < HashType.values().length ? HashType.values()[hash] : HashType.UNKNOWN_HASH;
        // Neither the hash nor the tag size is checked here, so a tag size of 0 passes through; an
        // UNKNOWN_HASH is rejected later by HmacEnums.toHashType.
        return new HmacKeyProto(KeyInfo.intField(fields, 1), KeyInfo.bytesField(fields, 3), new Params(hashType, KeyInfo.intField(paramFields, 2)));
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
        private final HashType hash;
        private final int tagSize;

        Params(HashType hash, int tagSize) {
            this.hash = hash;
            this.tagSize = tagSize;
        }

        public HashType getHash() {
            return hash;
        }

        public int getTagSize() {
            return tagSize;
        }
    }
}

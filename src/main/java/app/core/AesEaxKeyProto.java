/*
 * Reads an AES-EAX key record from its protobuf fields: the version, a nested params message and
 * the raw key bytes. The only field read from params is the IV size. Parsing happens once in
 * parseFrom, and the result is immutable.
 */
package app.core;

import java.util.Map;

/** Tink's AesEaxKey proto: version = 1, params = 2 (iv_size = 1), key_value = 3. */
public final class AesEaxKeyProto {
    private final int version;
    private final KeyInfo keyValue;
    private final Params params;

    private AesEaxKeyProto(int version, KeyInfo keyValue, Params params) {
        this.version = version;
        this.keyValue = keyValue;
        this.params = params;
    }

    public static AesEaxKeyProto parseFrom(KeyInfo data, ProtoExtensions extensionRegistry) throws ProtoParseException {
        Map<Integer, Object> fields = data.protoFields();
        // Unlike the CMAC record, params come before the key here: field 2 is the params message
        // and field 3 the key. The params bytes are parsed again to read iv_size as their field 1.
        Map<Integer, Object> paramFields = KeyInfo.bytesField(fields, 2).protoFields();
        return new AesEaxKeyProto(KeyInfo.intField(fields, 1), KeyInfo.bytesField(fields, 3), new Params(KeyInfo.intField(paramFields, 1)));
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
        private final int ivSize;

        Params(int ivSize) {
            this.ivSize = ivSize;
        }

        public int getIvSize() {
            return ivSize;
        }
    }
}

package app.core;

/**
 * One key of a keyset: its material (type URL, serialized value, material kind), status, id and
 * output prefix type.
 */
public final class KeysetEntry {
    /** The kind of key material a key holds, in the keyset format's order. */
    public enum KeyMaterialType {
        /**
         * Keep this order; it matches the keyset format's material kinds.
         */
        UNKNOWN_KEYMATERIAL,
        SYMMETRIC,
        ASYMMETRIC_PRIVATE,
        ASYMMETRIC_PUBLIC,
        REMOTE
    }

    /** A key's material: the type URL naming its key type and the serialized key. */
    public static final class KeyData {
        public final String typeUrl;
        /**
         * The array is held as given and returned as is, so a caller's changes show through.
         */
        public final byte[] value;
        public final KeyMaterialType keyMaterialType;

        public KeyData(String typeUrl, byte[] value, KeyMaterialType keyMaterialType) {
            this.typeUrl = typeUrl;
            this.value = value;
            this.keyMaterialType = keyMaterialType;
        }

        public String getTypeUrl() {
            return typeUrl;
        }

        public byte[] getValue() {
            return value;
        }

        public KeyMaterialType getKeyMaterialType() {
            return keyMaterialType;
        }
    }

    public final KeyData keyData;
    /**
     * Only ENABLED keys may be used.
     */
    public final KeyState status;
    public final int keyId;
    public final PrefixType outputPrefixType;

    /**
     * Nothing is checked: null fields are stored as given.
     */
    public KeysetEntry(KeyData keyData, KeyState status, int keyId, PrefixType outputPrefixType) {
        this.keyData = keyData;
        this.status = status;
        this.keyId = keyId;
        this.outputPrefixType = outputPrefixType;
    }

    public KeyData getKeyData() {
        return keyData;
    }

    public KeyState getStatus() {
        return status;
    }

    public int getKeyId() {
        return keyId;
    }

    public PrefixType getOutputPrefixType() {
        return outputPrefixType;
    }
}

/*
 * Message type with a params sub-message and an integer key size, backed by one shared default
 * instance registered when the class loads. A single invokeMethod answers the base class's
 * requests for the schema, new instances, builders, the default instance and a lazily created
 * parser; parseFrom, newBuilder and the static setters work through that default instance or write
 * fields directly.
 */
package app.core;

public final class KeySettings extends MessageBase {
    public static final int PARAMS_FIELD_NUMBER = 1;

    /**
     * Created on the first parser request with double-checked locking; volatile makes the parser
     * published by one thread visible to the others.
     */
    private static volatile Flagged PARSER = null;

    // Field names are looked up by name through the schema built in invokeMethod.
    private KeyParams params_;

    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private int keySize_;
    private static final KeySettings DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new KeySettings();
        // Registration sits in the static block so the default instance exists before any builder
        // or parse call needs it.
        MessageBase.registerDefaultInstance(KeySettings.class, KeySettings.DEFAULT_INSTANCE);
    }

    public KeySettings() {
        super();
    }

    /**
     * Never returns null: an unset params field reads as the KeyParams default instance.
     */
    public final KeyParams getParams() {
        KeyParams defaultEnvelope = this.params_;
        if (defaultEnvelope == null) {
            defaultEnvelope = KeyParams.getDefaultInstance();
        }
        return defaultEnvelope;
    }

    public final int getKeySize() {
        return keySize_;
    }

    public static CloneableSnapshot newBuilder() {
        return (CloneableSnapshot) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final Object invokeMethod(final int i) {
        // Each case answers one request kind, and any selector outside the handled cases throws
        // UnsupportedOperationException.
        switch (CodeUtils.decrementChecked(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // These strings must match the Java field names exactly, in field-number order
                // (params_ is 1, keySize_ is 2), because the schema resolves fields by name.
                final Object[] fieldNames = {"params_", "keySize_"};
                return new MessageSchema(KeySettings.DEFAULT_INSTANCE, "", fieldNames);
            }
            case 3:
                return new KeySettings();
            case 4:
                return new CloneableSnapshot(KeySettings.DEFAULT_INSTANCE);
            case 5:
                return KeySettings.DEFAULT_INSTANCE;
            case 6: {
                Flagged parser = KeySettings.PARSER;
                if (parser == null) {
                    synchronized (KeySettings.class) {
                        parser = KeySettings.PARSER;
                        if (parser == null) {
                            parser = new LibraryInitializer();
                            KeySettings.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static KeySettings parseFrom(final KeyInfo keyInfo, final ProtoExtensionRegistry extensionRegistry) throws ProtoParseException {
        return (KeySettings)parsePartialFrom(KeySettings.DEFAULT_INSTANCE, keyInfo, extensionRegistry);
    }

    public static void setParams(final KeySettings keySettings, final KeyParams params) {
        // getClass() makes a null message fail with NullPointerException before the write; params
        // itself is stored even if null, after which getParams returns the default.
        keySettings.getClass();
        keySettings.params_ = params;
    }

    public static void setKeySize(final KeySettings keySettings, final int keySize) {
        keySettings.keySize_ = keySize;
    }
}

/*
 * Message with an int key size and a KeyParams value, run by the shared ProtoMessage machinery.
 * The class registers one default instance with ProtoMessage when it loads, and newBuilder and
 * parseFrom both start from that instance. dispatchMethod is how that machinery asks for the
 * schema, fresh instances, builders, the default and the parser. The static clear and set helpers
 * write the fields directly.
 */
package app.core;

public final class AesGcmKeyFormat extends ProtoMessage {
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final AesGcmKeyFormat DEFAULT_INSTANCE;
    /**
     * Built lazily in dispatchMethod. It is volatile so a thread that reads it outside the lock
     * sees a fully constructed parser.
     */
    private static volatile Flagged PARSER;
    private int keySize_;
    private KeyParams params_;

    static {
        AesGcmKeyFormat aesGcmKeyFormat = new AesGcmKeyFormat();
        DEFAULT_INSTANCE = aesGcmKeyFormat;
        ProtoMessage.registerDefaultInstance(AesGcmKeyFormat.class, aesGcmKeyFormat);
    }

    public static AesGcmKeyFormatBuilder newBuilder() {
        return (AesGcmKeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AesGcmKeyFormat parseFrom(KeyInfo data, ProtoExtensions extensionRegistry) throws ProtoParseException {
        return (AesGcmKeyFormat) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void clearKeySize(AesGcmKeyFormat format) {
        format.keySize_ = 0;
    }

    public static void setParams(AesGcmKeyFormat format, KeyParams value) {
        format.params_ = value;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final KeyParams getParams() {
        KeyParams params = this.params_;
        // When params_ is unset, callers get KeyParams.getDefaultInstance() rather than null.
        return params == null ? KeyParams.getDefaultInstance() : params;
    }

    @Override
    public final Object dispatchMethod(int i) {
        // Chooses by the value CodeUtils.decrementChecked returns for i. Any result outside 0 to 6
        // throws UnsupportedOperationException.
        switch (CodeUtils.decrementChecked(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order: keySize_ for 1, params_ for 2.
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "params_"});
            case 3:
                return new AesGcmKeyFormat();
            case 4:
                return new AesGcmKeyFormatBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Flagged parser = PARSER;
                if (parser == null) {
                    synchronized (AesGcmKeyFormat.class) {
                        // Read again under the class lock, so two racing threads cannot each
                        // install their own parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LibraryInitializer();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

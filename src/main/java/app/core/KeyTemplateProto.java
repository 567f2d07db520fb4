/*
 * Message with an int version and a KeyInfo value, run by the shared ProtoMessage machinery. The
 * class registers one default instance with ProtoMessage when it loads, and newBuilder and
 * parseFrom both start from that instance. dispatchMethod is how that machinery asks for the
 * schema, fresh instances, builders, the default and the parser. The static clear and set helpers
 * write the fields directly.
 */
package app.core;

public final class KeyTemplateProto extends ProtoMessage {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static final KeyTemplateProto DEFAULT_INSTANCE;
    /**
     * Built lazily in dispatchMethod. It is volatile so a thread that reads it outside the lock
     * sees a fully constructed parser.
     */
    private static volatile Flagged PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Starts as KeyInfo.EMPTY, so a fresh message has an empty key value rather than null.
     */
    private KeyInfo keyValue_ = KeyInfo.EMPTY;
    private int version_;

    static {
        KeyTemplateProto keyTemplateProto = new KeyTemplateProto();
        DEFAULT_INSTANCE = keyTemplateProto;
        ProtoMessage.registerDefaultInstance(KeyTemplateProto.class, keyTemplateProto);
    }

    public static KeyTemplateProtoBuilder newBuilder() {
        return (KeyTemplateProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyTemplateProto parseFrom(KeyInfo data, ProtoExtensions extensionRegistry) throws ProtoParseException {
        return (KeyTemplateProto) ProtoMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void clearVersion(KeyTemplateProto proto) {
        proto.version_ = 0;
    }

    public static void setKeyValue(KeyTemplateProto proto, KeyInfo value) {
        proto.keyValue_ = value;
    }

    public final KeyInfo getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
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
                // Field names are listed in field-number order: version_ for 1, keyValue_ for 2.
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case 3:
                return new KeyTemplateProto();
            case 4:
                return new KeyTemplateProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Flagged parser = PARSER;
                if (parser == null) {
                    synchronized (KeyTemplateProto.class) {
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

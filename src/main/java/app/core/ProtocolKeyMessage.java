/*
 * Protocol-buffer message with an int version as field 1 and a byte-string key value as field 2. A
 * single default instance, created and registered when the class loads, serves as the prototype
 * for parsing and for builders. dynamicMethod is the hook through which the base class gets the
 * schema, new instances, builders and the parser.
 */
package app.core;

public final class ProtocolKeyMessage extends Body {
    private static final ProtocolKeyMessage DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    /**
     * Volatile so that the parser created inside the synchronized block is seen by other threads
     * without locking.
     */
    private static volatile Flagged PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ByteString keyValue_ = ByteString.EMPTY;
    private int version_;

    public static ProtocolKeyMessage parseFrom(ByteString byteString, ProtoExtensionRegistry extensionRegistry) throws ProtoParseException {
        // Parsing starts from the shared default instance and uses the base class's partial parse.
        return (ProtocolKeyMessage) Body.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static void clearVersion(ProtocolKeyMessage protocolKeyMessage) {
        protocolKeyMessage.version_ = 0;
    }

    public static void setKeyValue(ProtocolKeyMessage protocolKeyMessage, ByteStringImpl byteStringImpl) {
        protocolKeyMessage.keyValue_ = byteStringImpl;
    }

    static {
        // This must run before any parse or builder call, because they all use DEFAULT_INSTANCE.
        ProtocolKeyMessage protocolKeyMessage = new ProtocolKeyMessage();
        DEFAULT_INSTANCE = protocolKeyMessage;
        Body.registerDefaultInstance(ProtocolKeyMessage.class, protocolKeyMessage);
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    public static ProtocolKeyMessageBuilder newBuilder() {
        return (ProtocolKeyMessageBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The decremented selector picks the result: a constant byte 1, null, the schema built
        // from the two field names in field order, a new empty message, a new builder, the shared
        // default instance, or the parser. Any other value throws UnsupportedOperationException.
        switch (CodeUtils.decrementChecked(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = {"version_", "keyValue_"};
                ProtocolKeyMessage protocolKeyMessage = DEFAULT_INSTANCE;
                return new MessageSchema(protocolKeyMessage, "", fieldNames);
            case 3:
                return new ProtocolKeyMessage();
            case 4:
                return new ProtocolKeyMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Flagged parser = PARSER;
                // Double-checked locking makes sure only one parser is ever created and published.
                if (parser == null) {
                    synchronized (ProtocolKeyMessage.class) {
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

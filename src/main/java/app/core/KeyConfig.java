/*
 * A message with two int fields, keySize_ and version_ (field numbers 2 and 3). BaseMessage drives
 * its behavior by calling dispatch with an operation index. The static block creates and registers
 * one shared default instance, which newBuilder, parseFrom and several dispatch cases start from.
 */
package app.core;

public final class KeyConfig extends BaseMessage {
    private static final KeyConfig DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    /**
     * Created lazily by dispatch; volatile makes a fully built parser visible to other threads.
     */
    private static volatile Flagged PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    static {
        KeyConfig defaultInstance = new KeyConfig();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage.registerDefaultInstance(KeyConfig.class, defaultInstance);
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public static KeyConfigBuilder newBuilder() {
        return (KeyConfigBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static KeyConfig parseFrom(KeyInfo info, ProtoExtensions extensions) throws ProtoParseException {
        return (KeyConfig) BaseMessage.parseFromInternal(DEFAULT_INSTANCE, info, extensions);
    }

    @Override // app.core.BaseMessage
    public final Object dispatch(int method) {
        // The switch uses the result of decrementChecked(method), not method itself; a result
        // outside 0 to 6 throws UnsupportedOperationException.
        switch (CodeUtils.decrementChecked(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"keySize_", "version_"};
                KeyConfig keyConfig = DEFAULT_INSTANCE;
                return new MessageSchema(keyConfig, "", objects);
            case 3:
                return new KeyConfig();
            case 4:
                return new KeyConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Flagged parser = PARSER;
                if (parser == null) {
                    synchronized (KeyConfig.class) {
                        // Reading again under the class lock stops two racing threads from each
                        // creating a parser.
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

    /**
     * Writes straight into the given instance, bypassing the builder, so passing DEFAULT_INSTANCE
     * changes the object that case 5 returns.
     */
    public static void setKeySize(KeyConfig config, int i) {
        config.keySize_ = i;
    }
}

/*
 * Holds one int field, ivSize_, which is read through getIvSize and set through the static
 * setIvSize. invokeMethod answers the numbered requests of the message base, by the index
 * CodeUtils.decrementChecked derives from its argument. Those answers are a constant byte 1, null,
 * the field schema, a new instance, a builder on the default instance, the default instance itself
 * or the shared parser. The default instance is created and registered once, when the class loads.
 */
package app.core;

/**
 * The parameters of a key (a protobuf message): the size of the IV the key's cipher uses. An unset
 * message reads as the default instance.
 */
public final class KeyParams extends MessageBase {
    public static final int IV_SIZE_FIELD_NUMBER = 1;

    private static volatile Flagged PARSER = null;

    private int ivSize_;
    private static final KeyParams DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new KeyParams();
        MessageBase.registerDefaultInstance(KeyParams.class, KeyParams.DEFAULT_INSTANCE);
    }

    public KeyParams() {
        super();
    }

    public static KeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getIvSize() {
        return ivSize_;
    }

    public static void setIvSize(final KeyParams keyParams, final int ivSize) {
        keyParams.ivSize_ = ivSize;
    }

    public static CloneableSnapshot newBuilder() {
        return (CloneableSnapshot) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final Object invokeMethod(final int i) {
        switch (CodeUtils.decrementChecked(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                final Object[] fieldNames = {"ivSize_"};
                return new MessageSchema(KeyParams.DEFAULT_INSTANCE, "", fieldNames);
            }
            case 3:
                return new KeyParams();
            case 4:
                return new CloneableSnapshot(KeyParams.DEFAULT_INSTANCE);
            case 5:
                return KeyParams.DEFAULT_INSTANCE;
            case 6: {
                // PARSER is volatile, so the first caller creates the LibraryInitializer under the
                // class lock and later callers read it without locking. The second read inside the
                // lock keeps two racing callers from each creating a parser.
                Flagged parser = KeyParams.PARSER;
                if (parser == null) {
                    synchronized (KeyParams.class) {
                        parser = KeyParams.PARSER;
                        if (parser == null) {
                            parser = new LibraryInitializer();
                            KeyParams.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}

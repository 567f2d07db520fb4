package app.core;

/**
 * Static holders for Tink's ChaCha20Poly1305Key type.
 */
public abstract class ChaCha20Poly1305Keys {
    private static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    public static final TypeHolder keyManager;

    public static final KeyTypeRegistration primitiveWrapper;

    public static final KeyTemplateEntry asymmetricKeyManager;

    public static final KeyParserEntry keyTemplate;

    static {
        KeyTypeId keyType;
        // Resolved first because two of the entries below share keyType.
        keyType = KeyTypeIds.fromTypeUrl(TYPE_URL);
        keyManager = new TypeHolder(ChaChaPolyParams.class);
        primitiveWrapper = new KeyTypeRegistration(keyType);
        asymmetricKeyManager = new KeyTemplateEntry(ChaChaPolyKey.class);
        ValueDispatcher dispatcher = new ValueDispatcher(5);
        keyTemplate = new KeyParserEntry(keyType, dispatcher);
    }
}

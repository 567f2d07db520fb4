/*
 * Static holder that builds four registry entries for the ChaCha20Poly1305 key type when the class
 * loads: two bind classes and two bind the key's type URL.
 */
package app.core;

public abstract class ChaCha20Poly1305Keys {
    private static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    public static final TypeHolder keyManager;

    public static final TypeUrlHolder primitiveWrapper;

    public static final KeyTemplateEntry asymmetricKeyManager;

    public static final KeyParserEntry keyTemplate;

    static {
        ByteSequence keyType;
        // The URL is converted once, and the same ByteSequence is shared by primitiveWrapper and
        // keyTemplate.
        keyType = KeyTypeRegistry.fromPrintableAscii(TYPE_URL);
        keyManager = new TypeHolder(KeyVariant.class);
        primitiveWrapper = new TypeUrlHolder(keyType);
        asymmetricKeyManager = new KeyTemplateEntry(SymmetricKey.class);
        ValueDispatcher dispatcher = new ValueDispatcher(5);
        keyTemplate = new KeyParserEntry(keyType, dispatcher);
    }
}

/*
 * At class load, creates four static entries for the XChaCha20-Poly1305 key type. Two are keyed by
 * the type URL in byte form, and two by the parameters class and the key class.
 */
package app.core;

public abstract class XChaCha20Keys {
    public static final KeyTemplateEntry keyTemplate;
    public static final KeyTypeHandler primitiveFactory;
    public static final KeyParserEntry keyFactory;
    private static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    public static final TypeHolder keyManager;

    static {
        ByteSequence typeUrlBytes = KeyTypeRegistry.toBytes(TYPE_URL);
        keyTemplate = new KeyTemplateEntry(XChaCha20Parameters.class);
        primitiveFactory = new KeyTypeHandler(typeUrlBytes);
        keyFactory = new KeyParserEntry(XChaCha20Key.class);
        keyManager = new TypeHolder(typeUrlBytes, new TransportMapper(25));
    }
}

/*
 * Builds four static registration objects once, at class load, for the key type named by
 * `TYPE_URL`. One holds the manager class, one holds the URL bytes, one holds the proto class, and
 * the last pairs the URL bytes with a dispatcher.
 */
package app.core;

public abstract class AesEaxKeyRegistry {
    public static final TypeHolder AES_EAX_KEY_MANAGER;
    public static final TypeUrlHolder AES_EAX_KEY_TEMPLATE_FACTORY;
    public static final KeyTemplateEntry AES_EAX_KEY_PARSER;
    public static final KeyParserEntry AES_EAX_KEY_SERIALIZER;
    private static final String TYPE_URL = "type.googleapis.com/google.crypto.tink.AesEaxKey";

    static {
        // The URL is converted once and shared by two of the holders below.
        ByteSequence typeUrlBytes = KeyTypeRegistry.fromPrintableAscii(TYPE_URL);
        TypeHolder typeHolder = new TypeHolder(AesEaxKeyManagerImpl.class);
        AES_EAX_KEY_MANAGER = typeHolder;
        AES_EAX_KEY_TEMPLATE_FACTORY = new TypeUrlHolder(typeUrlBytes);
        AES_EAX_KEY_PARSER = new KeyTemplateEntry(AesEaxKeyProto.class);
        ValueDispatcher valueDispatcher = new ValueDispatcher(2);
        AES_EAX_KEY_SERIALIZER = new KeyParserEntry(typeUrlBytes, valueDispatcher);
    }
}

package app.core;

/**
 * A lite message as VersionProto, ProtocolKeyMessage and their builders call it: MessageBase
 * under the method names they use (dynamicMethod answers the numbered requests).
 */
public abstract class Body extends MessageBase {
    public abstract Object dynamicMethod(int method);

    @Override
    public final Object invokeMethod(int method) {
        // invokeMethod and dynamicMethod are the same call; subclasses implement only
        // dynamicMethod.
        return dynamicMethod(method);
    }

    /**
     * Registers the default instance that builders and parsers of this type start from.
     */
    public static void registerDefault(Class type, Body defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public static Body parseMessage(Body defaultInstance, ByteString data, Object extensionRegistry) throws ProtoParseException {
        return parsePartialFrom(defaultInstance, data, extensionRegistry);
    }

    /** Reads a message of the default instance's type from data (see MessageBase.parsePartialFrom). */
    public static Body parsePartialFrom(Body defaultInstance, ByteString data, Object extensionRegistry) throws ProtoParseException {
        byte[] bytes = new byte[data.size()];
        data.f(bytes, bytes.length);
        return (Body) parsePartialFrom(defaultInstance, KeyInfo.copyFrom(bytes), extensionRegistry);
    }
}

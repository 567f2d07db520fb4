package app.core;

/**
 * A lite message as the key format and template messages call it: MessageBase under the method
 * names they use (dispatchMethod answers the numbered requests).
 */
public abstract class ProtoMessage extends MessageBase {
    public abstract Object dispatchMethod(int method);

    @Override
    public final Object invokeMethod(int method) {
        // Routes the base class's numbered requests to dispatchMethod; this method is final, so
        // subclasses override that one instead.
        return dispatchMethod(method);
    }

    public final Object createBuilder() {
        return newBuilderForType();
    }

    public static ProtoMessage parseFrom(ProtoMessage defaultInstance, KeyInfo data, ProtoExtensions extensionRegistry) throws ProtoParseException {
        // Returns the parsed message as its base type, and callers cast it to the concrete
        // message.
        return (ProtoMessage) parsePartialFrom(defaultInstance, data, extensionRegistry);
    }
}

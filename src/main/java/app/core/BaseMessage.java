package app.core;

/**
 * A lite message as KeyConfig calls it: MessageBase under the method names it uses (dispatch
 * answers the numbered requests).
 */
public abstract class BaseMessage extends MessageBase {
    public abstract Object dispatch(int method);

    @Override
    public final Object invokeMethod(int method) {
        // Every numbered request goes to dispatch, which subclasses implement.
        return dispatch(method);
    }

    public final Object newBuilderInstance() {
        return newBuilderForType();
    }

    public static BaseMessage parseFromInternal(BaseMessage defaultInstance, KeyInfo data, ProtoExtensions extensionRegistry) throws ProtoParseException {
        // A partial parse: required fields are not checked here.
        return (BaseMessage) parsePartialFrom(defaultInstance, data, extensionRegistry);
    }
}

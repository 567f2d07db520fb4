package app.core;

/**
 * A lite message as VersionProto, ProtocolKeyMessage and their builders call it: MessageBase
 * under the method names they use (dynamicMethod answers the numbered requests).
 */
public abstract class Body extends MessageBase {
    public abstract Object dynamicMethod(int method);

    @Override
    public final Object invokeMethod(int method) {
        return dynamicMethod(method);
    }
}

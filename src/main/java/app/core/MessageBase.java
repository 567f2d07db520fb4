package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages. Each message class registers its default instance in its
 * static block and answers the numbered requests in invokeMethod; the numbers are one above the
 * generated switch's cases, since the switch decrements them first.
 */
public abstract class MessageBase implements SnapshotDescriptor {
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;

    private static final ConcurrentHashMap<Class, MessageBase> defaultInstances = new ConcurrentHashMap<>();

    protected MessageBase() {
    }

    public static void registerDefaultInstance(Class type, MessageBase defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /** The registered default instance of a message class, or null before its class is loaded. */
    public static MessageBase getDefaultInstance(Class type) {
        return defaultInstances.get(type);
    }

    @Override
    public abstract Object invokeMethod(int method);

    public final Object newBuilderForType() {
        return invokeMethod(NEW_BUILDER);
    }

    public final MessageBase newMutableInstance() {
        return (MessageBase) invokeMethod(NEW_MUTABLE_INSTANCE);
    }

    public final MessageSchema getSchema() {
        return (MessageSchema) invokeMethod(BUILD_MESSAGE_INFO);
    }
}

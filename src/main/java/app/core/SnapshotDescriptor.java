package app.core;

/**
 * A message type as its default instance describes it: the generated switch answers each
 * numbered request (schema, new instance, new builder, default instance, parser).
 */
public interface SnapshotDescriptor {
    /**
     * method is one of the MessageBase request numbers, such as NEW_MUTABLE_INSTANCE or
     * NEW_BUILDER; the caller casts the result.
     */
    Object invokeMethod(int method);
}

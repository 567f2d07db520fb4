package app.core;

/**
 * Base of the generated message builders: it works on a mutable instance of the message type
 * named by its default instance (descriptor).
 */
public abstract class SnapshotBase implements Cloneable {
    public final SnapshotDescriptor descriptor;
    public MessageBase instance;

    protected SnapshotBase(SnapshotDescriptor descriptor) {
        this.descriptor = descriptor;
        // Each builder works on its own new mutable instance, so building never touches the
        // default instance.
        this.instance = (MessageBase) descriptor.invokeMethod(MessageBase.NEW_MUTABLE_INSTANCE);
    }

    /** A new builder of the same type holding a copy of what this one has built so far. */
    public SnapshotBase duplicate() {
        SnapshotBase copy = (SnapshotBase) descriptor.invokeMethod(MessageBase.NEW_BUILDER);
        // Merging into a new builder's empty instance yields a copy of what this builder holds.
        copy.mergeFrom(this.instance);
        return copy;
    }

    public SnapshotBase mergeFrom(MessageBase message) {
        this.instance.getSchema().mergeFrom(this.instance, message);
        return this;
    }

    /** The message built so far; later changes to this builder don't alter it. */
    public MessageBase build() {
        MessageBase built = (MessageBase) descriptor.invokeMethod(MessageBase.NEW_MUTABLE_INSTANCE);
        built.getSchema().mergeFrom(built, this.instance);
        return built;
    }
}

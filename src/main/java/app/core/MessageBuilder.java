package app.core;

/**
 * Builder base of ProtoMessageBuilder: a SnapshotBase whose mutable instance is a ProtoMessage,
 * named delegate here.
 */
public abstract class MessageBuilder extends SnapshotBase {
    public final ProtoMessage delegate;

    protected MessageBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
        // Same object as instance, typed as ProtoMessage; the cast needs SnapshotBase's instance
        // to be one.
        this.delegate = (ProtoMessage) this.instance;
    }

    /** A new builder holding a copy of what this one has built so far. */
    public final SnapshotBase copy() {
        return duplicate();
    }
}

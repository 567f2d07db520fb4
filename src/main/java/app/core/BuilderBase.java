package app.core;

/**
 * Builder base of CloneableWrapper: a SnapshotBase whose mutable instance is the message it
 * builds, named owner here.
 */
public abstract class BuilderBase extends SnapshotBase {
    public final MessageBase owner;

    protected BuilderBase(MessageBase defaultInstance) {
        super(defaultInstance);
        // Set after super, which has already assigned instance.
        this.owner = this.instance;
    }
}

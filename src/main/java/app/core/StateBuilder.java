package app.core;

/**
 * Builder base of CloneableState: a SnapshotBase whose mutable instance is a StateMessage, named
 * state here.
 */
public abstract class StateBuilder extends SnapshotBase {
    public final StateMessage state;

    protected StateBuilder(StateMessage defaultInstance) {
        super(defaultInstance);
        // The same object as instance at construction, cast once so callers need no cast.
        this.state = (StateMessage) this.instance;
    }

    /** A new builder holding a copy of what this one has built so far. */
    public final SnapshotBase copy() {
        return duplicate();
    }
}

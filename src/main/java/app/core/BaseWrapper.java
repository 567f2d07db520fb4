package app.core;

/**
 * Common base of the app's wrapper classes; a subclass that adds nothing (EmptyWrapper) is a
 * plain instance of it. The message builders (CloneableDelegate and its like) pass the default
 * instance of their message type and work on a mutable instance of it, which body and source
 * both name (each builder reads one of the two names).
 */
public abstract class BaseWrapper {
    public final Body defaultInstance;
    public final Body body;
    public final Body source;

    /**
     * All three fields stay null with this constructor, so duplicate needs the other constructor.
     */
    protected BaseWrapper() {
        this.defaultInstance = null;
        this.body = null;
        this.source = null;
    }

    protected BaseWrapper(Body defaultInstance) {
        this.defaultInstance = defaultInstance;
        // body and source are one object, so building through either changes both.
        this.body = (Body) defaultInstance.newMutableInstance();
        this.source = this.body;
    }

    /** A new builder of the same type holding a copy of what this one has built so far. */
    public BaseWrapper duplicate() {
        BaseWrapper copy = (BaseWrapper) defaultInstance.newBuilderForType();
        // Merges body's fields into the new builder's own mutable instance; the copy then builds
        // on independently.
        body.getSchema().mergeFrom(copy.body, body);
        return copy;
    }
}

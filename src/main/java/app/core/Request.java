package app.core;

/**
 * The token of one start of a work item, naming the work by its id and generation; stopping the
 * work (DeferredAction mode 1) is asked for with it.
 */
public final class Request {
    /**
     * The work's id and generation, fixed for the whole life of this token.
     */
    public final WorkGenerationalId a;

    public Request(WorkGenerationalId id) {
        IntrinsicsShortcuts.m(id, "id");
        this.a = id;
    }
}

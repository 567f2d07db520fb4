package app.core;

/**
 * Decides for one kind of constraint whether a work spec has it (b) and whether a value of the
 * tracked device state holds the work back (c); a is the constraint's kind. IS is the metered
 * network one.
 */
public abstract class ConstraintController {
    /**
     * Fixed at construction, so a controller never switches to another tracker.
     */
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract int a();

    public abstract boolean b(ConstrainedWorkSpec workSpec);

    public abstract boolean c(Object value);
}

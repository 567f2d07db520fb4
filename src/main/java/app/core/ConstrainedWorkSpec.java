package app.core;

/**
 * A work spec as the constraint controllers read it (lj.b): j is the constraints it runs under.
 */
public final class ConstrainedWorkSpec {
    /**
     * Final, so a spec keeps the constraints it was built with.
     */
    public final WorkConstraints j;

    public ConstrainedWorkSpec(WorkConstraints j) {
        this.j = j;
    }
}

package app.core;

/**
 * A work spec as the constraint controllers read it (lj.b): j is the constraints it runs under.
 */
public final class Ms0 {
    public final WorkConstraints j;

    public Ms0(WorkConstraints j) {
        this.j = j;
    }
}

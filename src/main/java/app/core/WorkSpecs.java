/*
 * Helpers for work spec records. The shown one builds a WorkGenerationalId from a spec.
 */
package app.core;

public abstract class WorkSpecs {
    private static final long NOT_ENQUEUED = -1L;

    public static final WorkGenerationalId toGenerationalId(WorkSpecRecord spec) {
        // Keeps both the spec id and its generation, so two generations of the same spec give
        // different ids.
        return new WorkGenerationalId(spec.id, spec.generation);
    }
}

package app.core;

public abstract class WorkSpecs {
    private static final long NOT_ENQUEUED = -1L;

    public static final GenerationalWorkId toGenerationalId(WorkSpecRecord spec) {
        return new GenerationalWorkId(spec.id, spec.generation);
    }
}

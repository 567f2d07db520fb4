package app.core;

/**
 * A work spec id together with the generation of that work (a rescheduled work gets a new one).
 */
public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    /**
     * No equals is defined, so two instances compare by identity only.
     */
    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}

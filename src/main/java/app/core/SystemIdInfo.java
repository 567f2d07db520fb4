package app.core;

/**
 * A row of WorkManager's SystemIdInfo table: the system job id given to one generation of a work
 * spec.
 */
public final class SystemIdInfo {
    /**
     * workSpecId and generation name the work; systemId is the id the system scheduler knows it
     * by.
     */
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }
}

package app.core;

/**
 * The identity of one work spec row: its id and the generation it is at.
 */
public final class WorkSpecRecord {
    public final String id;
    public final int generation;

    /**
     * Neither value is checked; a null id is stored as given.
     */
    public WorkSpecRecord(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }
}

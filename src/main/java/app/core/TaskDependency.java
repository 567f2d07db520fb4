/*
 * Pairs an id with the id of its prerequisite. Only prerequisiteId is null-checked; id may be
 * null.
 */
package app.core;

public final class TaskDependency {
    public final String id;
    public final String prerequisiteId;

    public TaskDependency(String id, String prerequisiteId) {
        Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.id = id;
        this.prerequisiteId = prerequisiteId;
    }
}

package app.core;

/**
 * What a cancelled transition does: run the task if there is one, else cancel the transition and
 * run onCancel.
 */
public final class TaskHolder {
    /**
     * When task is null, transition and onCancel are used instead.
     */
    public final Object task;
    public final Object transition;
    public final Object onCancel;

    public TaskHolder(Object task, Object transition, Object onCancel) {
        this.task = task;
        this.transition = transition;
        this.onCancel = onCancel;
    }
}

package app.core;

/**
 * The state of a job that ended normally (finished) or still runs.
 */
public final class StoppableState {
    /**
     * Fixed at construction; this object never changes after it is made.
     */
    public final boolean finished;

    public StoppableState(boolean finished) {
        this.finished = finished;
    }

    public final boolean isFinished() {
        return this.finished;
    }
}

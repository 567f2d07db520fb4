package app.core;

/** A builder that hands out the StateMessage it is building. */
public interface StateSource {
    /**
     * The message the builder holds at the time of the call, read as it stands.
     */
    StateMessage getState();
}

package app.core;

/**
 * A phase of a view load that gets its own span; phaseName is appended to the view type's span
 * name ("[ViewLoadPhase/<type><phase>]").
 */
public final class LoadPhase {
    /**
     * It is appended with no separator, so it must carry its own spacing.
     */
    public final String phaseName;

    public LoadPhase(String phaseName) {
        this.phaseName = phaseName;
    }
}

package app.core;

/**
 * The navigation actions any screen can take into the profile graph.
 */
public final class ProfileNavDirections {
    /**
     * This is the only way in, since the private constructor keeps ProfileNavDirections from being
     * created elsewhere.
     */
    public static final ProfileNavDirectionsCompanion Companion = new ProfileNavDirectionsCompanion();

    private ProfileNavDirections() {
    }
}

package app.core;

/**
 * The recovery request did not go through (no answer or an error answer); the screen offers a
 * retry.
 */
public final class RecoveryRequestFailed extends RecoveryResult {
    /**
     * One shared instance with no equals override, so it is matched by identity.
     */
    public static final RecoveryRequestFailed INSTANCE = new RecoveryRequestFailed();

    private RecoveryRequestFailed() {
    }

    @Override
    public String toString() {
        return "RequestFailed";
    }
}

package app.core;

/**
 * Makes the one-off event streams of view models (BackupCodeViewModel's messages).
 */
public final class tt0 {
    private tt0() {
    }

    public static LiveEvent a() {
        return ViewSetup.createLiveEvent();
    }
}

package app.core;

/**
 * The account signed in through a provider (Google, Facebook) has two-factor authentication off:
 * the screen warns about it (Disabled2FAWarning).
 */
public final class ProfileEvent extends ProfileEventBase {
    /**
     * This is the only instance. It carries no data and equals is not overridden, so warnings
     * compare by identity.
     */
    public static final ProfileEvent INSTANCE = new ProfileEvent();

    private ProfileEvent() {
    }

    @Override
    public final String toString() {
        return "ShowDisabled2FAWarning";
    }
}

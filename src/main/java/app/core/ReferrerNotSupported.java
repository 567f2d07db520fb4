package app.core;

/**
 * Install referrer lookup result: the installed store does not offer the referrer service.
 */
public final class ReferrerNotSupported {
    /**
     * One shared instance with no equals override, so it is matched by identity.
     */
    public static final ReferrerNotSupported INSTANCE = new ReferrerNotSupported();

    private ReferrerNotSupported() {
    }

    @Override
    public String toString() {
        return "ReferrerNotSupported";
    }
}

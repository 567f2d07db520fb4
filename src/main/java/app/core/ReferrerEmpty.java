package app.core;

/**
 * Install referrer lookup result: the store answered but holds no referrer.
 */
public final class ReferrerEmpty {
    /**
     * One shared instance with no equals override, so it is matched by identity.
     */
    public static final ReferrerEmpty INSTANCE = new ReferrerEmpty();

    private ReferrerEmpty() {
    }

    @Override
    public String toString() {
        return "ReferrerEmpty";
    }
}

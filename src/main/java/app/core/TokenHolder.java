package app.core;

import kotlinx.coroutines.Job;

/**
 * Process-wide analytics token state: the analytics id once TokenFetchContinuation has fetched
 * it from the identity, the fetch still in flight (null when none), and the session token that
 * AppStateChangeActions clears.
 */
public final class TokenHolder {
    /**
     * The instance holds no state; every field is static and shared by the process.
     */
    public static final TokenHolder instance = new TokenHolder();
    /**
     * Created once, when the class loads.
     */
    public static final AnalyticsIdentity analyticsIdentity = new AnalyticsIdentity();
    public static String analyticsId;
    public static Job pending;
    public static String token;
}

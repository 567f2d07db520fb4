package app.core;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

/**
 * The HTTP client the app's APIs share: one connection pool and one cookie store, so every
 * Retrofit service built on it reuses connections to the same host.
 */
public final class SessionValue {
    /**
     * 30 seconds each for connect, read and write. Each limit applies on its own, not to the whole
     * call.
     */
    private static final long TIMEOUT_SECONDS = 30;
    public final ObjectCache cookies;
    public final OkHttpClient client;

    public SessionValue() {
        // Defaults to a new empty cookie store, so only users of this instance share its cookies.
        this(new ObjectCache());
    }

    public SessionValue(ObjectCache cookies) {
        this.cookies = cookies;
        this.client = new OkHttpClient.Builder()
                .cookieJar(cookies)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }
}

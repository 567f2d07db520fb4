/*
 * Decides whether an auth token counts as expired: an empty token always does, and so does a token
 * with less than an hour left before expiry.
 */
package app.core;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class AuthTokenValidator {

    public static final long AUTH_TOKEN_EXPIRATION_BUFFER_IN_SECS = TimeUnit.HOURS.toSeconds(1);
    private static final String APP_ID_IDENTIFICATION_SUBSTRING = ":";
    public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");

    public static AuthTokenValidator instance;

    public final NamedEvent clock;

    public AuthTokenValidator(NamedEvent namedEvent) {
        clock = namedEvent;
    }

    public final boolean isTokenExpired(AuthToken authToken) {
        if (TextUtils.isEmpty(authToken.token)){
            return true;
        }
        // Both fields are compared with seconds; e.g. issuedAt 10000 plus expiresIn 3600 gives
        // 13600, and at now 10500, 10500 + 3600 = 14100 exceeds it, so the token is expired.
        long expiryTimestamp = authToken.issuedAt + authToken.expiresIn;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        clock.getClass();
        return expiryTimestamp < timeUnit.toSeconds(System.currentTimeMillis()) + AUTH_TOKEN_EXPIRATION_BUFFER_IN_SECS;
    }
}

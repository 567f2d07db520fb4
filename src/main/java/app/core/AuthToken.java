package app.core;

/**
 * An access token as AuthTokenValidator checks it: the token string and when it was issued and for
 * how long it lives, both in seconds.
 */
public final class AuthToken {
    public final String token;
    /**
     * Expiry falls at issuedAt + expiresIn; e.g. 1000 + 3600 gives second 4600.
     */
    public final long issuedAt;
    public final long expiresIn;

    public AuthToken(String token, long issuedAt, long expiresIn) {
        this.token = token;
        this.issuedAt = issuedAt;
        this.expiresIn = expiresIn;
    }
}

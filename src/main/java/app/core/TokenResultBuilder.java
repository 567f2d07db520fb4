package app.core;

/**
 * Collects a TokenResult's parts: the response code it starts with and the token's expiry.
 */
public final class TokenResultBuilder {
    public final int responseCode;
    /**
     * Zero until set; the response code is fixed at construction.
     */
    public long tokenExpirationTimestamp;

    public TokenResultBuilder(int responseCode) {
        this.responseCode = responseCode;
    }
}

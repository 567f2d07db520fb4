/*
 * Immutable token response holding a token string, its expiration timestamp and a numeric response
 * code. equals and hashCode are value-based over all three fields, and toString is readable. A
 * responseCode of 0 behaves as absent in both equals and hashCode.
 */
package app.core;

public final class TokenResult {
    public final long expirationTimestamp;
    public final String token;

    public final int responseCode;

    public TokenResult(String token, int responseCode, long expirationTimestamp) {
        super();
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.responseCode = responseCode;
    }
    /**
     * Starts a builder with constructor argument 0 and an expiration timestamp of 0.
     */
    public static TokenResultBuilder createDefault() {
        TokenResultBuilder result = new TokenResultBuilder(0);
        result.tokenExpirationTimestamp = 0L;
        return result;
    }
    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (other != this) {
            if (other instanceof TokenResult) {


                TokenResult tokenResult = (TokenResult) other;
                String token = this.token;
                // Tokens compare null-safely: two nulls match, but a null and a non-null do not.
                if (token == null) {
                    if (tokenResult.token != null) return false;
                } else if (!token.equals(tokenResult.token)) return false;
                long other_expireTimestamp = tokenResult.expirationTimestamp;
                if (this.expirationTimestamp == other_expireTimestamp) {
                    int other_responseCode = tokenResult.responseCode;
                    int responseCode = this.responseCode;
                    // A code of 0 matches only another 0; non-zero codes are compared through
                    // CodeUtils.equalsChecked.
                    if (responseCode == 0) {
                        if (other_responseCode != 0) return false;

                    } else if (!CodeUtils.equalsChecked(responseCode, other_responseCode))
                        return false;
                    return true;
                }

            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        String str = token;
        int i = str == null ? 0 : str.hashCode();
        // Each field is XORed into an accumulator that is multiplied by 1000003 between fields,
        // with int overflow wrapping. A null token contributes 0.
        int val = i ^ 1000003;

        val *= 1000003;

        long timestamp = expirationTimestamp;
        // Folds the long into an int by XORing its high and low halves, e.g. 4294967301 (2^32 + 5)
        // gives 1 ^ 5 = 4.
        int val3 = (int) (timestamp ^ timestamp >>> 32);
        val ^= val3;

        val *= 1000003;

        int val5 = responseCode;
        i = val5 == 0 ? val5 : CodeUtils.decrementChecked(val5);
        val ^= i;

        return val;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TokenResult{token=");
        sb.append(token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(expirationTimestamp);
        sb.append(", responseCode=");
        int i = responseCode;

        // 1 prints OK, 2 BAD_CONFIG and 3 AUTH_ERROR; any other code, 0 included, prints the text
        // null.
        String str = i != 1 ? i != 2 ? i != 3 ? "null" : "AUTH_ERROR" : "BAD_CONFIG" : "OK";

        sb.append(str);
        sb.append("}");
        return sb.toString();
    }
}

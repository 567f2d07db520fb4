package app.core;

/**
 * The result of a billing call inside the app's copy of the billing client: a response code
 * (BillingClient.BillingResponseCode: 0 OK, other values an error) and a debug message.
 */
public final class ResponseInfo {
    private final int responseCode;
    private final String debugMessage;

    public ResponseInfo(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    /**
     * 0 means OK; compare against the BillingResponseCode constants.
     */
    public int getResponseCode() {
        return this.responseCode;
    }

    public String getDebugMessage() {
        return this.debugMessage;
    }

    @Override
    public String toString() {
        // Used in logs; a null debug message prints as "null".
        return "Response Code: " + this.responseCode + ", Debug Message: " + this.debugMessage;
    }
}

package app.core;

/**
 * The fixed answers of the app's billing client copy, with the response codes of
 * BillingClient.BillingResponseCode (-2 feature not supported, -1 service disconnected, 0 OK,
 * 3 billing unavailable, 5 developer error, 6 error, -3 service timeout).
 */
public final class BillingResults {
    private BillingResults() {
    }

    public static final ResponseInfo ok = new ResponseInfo(0, "");
    /**
     * Reported with code 5 (developer error), not a connection code, when a connect is already
     * under way.
     */
    public static final ResponseInfo alreadyConnecting =
            new ResponseInfo(5, "Client is already in the process of connecting to billing service.");
    public static final ResponseInfo serviceDisconnected = new ResponseInfo(-1, "Service connection is disconnected.");
    // Same code as serviceDisconnected; the history query reports it when the client is not ready.
    public static final ResponseInfo notConnected = new ResponseInfo(-1, "Service not connected.");
    public static final ResponseInfo billingUnavailable = new ResponseInfo(3, "Billing service unavailable on device.");
    /**
     * Shares code 5 with alreadyConnecting; only the debug message tells them apart.
     */
    public static final ResponseInfo invalidPurchaseToken = new ResponseInfo(5, "Invalid purchase token.");
    /**
     * Both unsupported answers use -2; the message names the feature.
     */
    public static final ResponseInfo acknowledgeUnsupported =
            new ResponseInfo(-2, "Client does not support acknowledging purchases.");
    public static final ResponseInfo productDetailsUnsupported =
            new ResponseInfo(-2, "Client does not support ProductDetails.");
    public static final ResponseInfo serviceTimeout = new ResponseInfo(-3, "Timeout communicating with service.");
    public static final ResponseInfo UNKNOWN = new ResponseInfo(6, "An internal error occurred.");
}

/*
 * Lists the six result codes an API call can end with.
 */
package app.core;

public enum ApiResultCode {
    SUCCESS,
    BAD_REQUEST,
    TIMEOUT,
    PAYLOAD_TOO_LARGE,
    TOO_MANY_REQUESTS,
    FAILED
}

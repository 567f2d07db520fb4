package app.core;

import com.bugsnag.android.ErrorType;

/**
 * The editable part of one reported error: its class, message and platform type.
 */
public final class ErrorDetails {
    /**
     * Public and mutable so report callbacks can rewrite class, message or type before sending.
     */
    public String errorClass;
    public String errorMessage;
    public ErrorType errorType;

    public ErrorDetails(String errorClass, String errorMessage, ErrorType errorType) {
        this.errorClass = errorClass;
        this.errorMessage = errorMessage;
        this.errorType = errorType;
    }
}

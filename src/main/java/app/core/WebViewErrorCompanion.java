package app.core;

import com.caltarex.vpn.util.WebViewError;

/**
 * WebViewError.Companion: finds the error a WebViewClient error code stands for.
 */
public final class WebViewErrorCompanion {

    /** The entry with this code; a code the app does not list is ERROR_UNKNOWN. */
    public WebViewError fromCode(int errorCode) {
        // Scans in declaration order, so if two entries share a code, the first one wins.
        for (Object entry : WebViewError.getEntries()) {
            if (((WebViewError) entry).getErrorCode() == errorCode) {
                return (WebViewError) entry;
            }
        }
        return WebViewError.ERROR_UNKNOWN;
    }
}

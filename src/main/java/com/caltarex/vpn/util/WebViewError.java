/*
 * Maps WebView load errors to title and description string resource ids. Codes -1 through -15 line
 * up with the WebViewClient ERROR_* constants, and NO_INTERNET_CONNECTION uses code 1.
 * ERROR_UNSUPPORTED_AUTH_SCHEME carries -1 in place of both resource ids. getTitleString resolves
 * only the title to text; the description is returned as a raw resource id.
 */
package com.caltarex.vpn.util;

import com.caltarex.resources.R;

import app.core.EnumEntryList;
import app.core.KotlinHelpers;
import app.core.StringResources;
import app.core.WebViewErrorCompanion;

public enum WebViewError {
    ERROR_UNKNOWN(-1, R.string.error_unknown_title, R.string.error_unknown_subtitle),
    ERROR_HOST_LOOKUP(-2, R.string.error_host_lookup_title, R.string.error_host_lookup_subtitle),
    ERROR_UNSUPPORTED_AUTH_SCHEME(-3, -1, -1),
    ERROR_AUTHENTICATION(-4, R.string.error_authentication_title, R.string.error_authentication_subtitle),
    ERROR_PROXY_AUTHENTICATION(-5, R.string.error_proxy_authentication_title, R.string.error_proxy_authentication_subtitle),
    ERROR_CONNECT(-6, R.string.error_connect_title, R.string.error_connect_subtitle),
    ERROR_IO(-7, R.string.error_io_title, R.string.error_io_subtitle),
    ERROR_TIMEOUT(-8, R.string.error_timeout_title, R.string.error_timeout_subtitle),
    ERROR_REDIRECT_LOOP(-9, R.string.error_redirect_loop_title, R.string.error_redirect_loop_subtitle),
    ERROR_UNSUPPORTED_SCHEME(-10, R.string.error_unsupported_scheme_title, R.string.error_unsupported_scheme_subtitle),
    ERROR_FAILED_SSL_HANDSHAKE(-11, R.string.error_failed_ssh_handshake_title, R.string.error_failed_ssh_handshake_subtitle),
    ERROR_BAD_URL(-12, R.string.error_bad_url_title, R.string.error_bad_url_subtitle),
    ERROR_FILE(-13, R.string.error_file_title, R.string.error_file_subtitle),
    ERROR_FILE_NOT_FOUND(-14, R.string.error_file_not_found_title, R.string.error_file_not_found_subtitle),
    ERROR_TOO_MANY_REQUESTS(-15, R.string.error_too_many_requests_title, R.string.error_too_many_requests_subtitle),
    /**
     * Code 1 sits outside the negative WebViewClient range, so it cannot collide with a WebView
     * error code.
     */
    NO_INTERNET_CONNECTION(1, R.string.error_no_internet_connection_title, R.string.error_no_internet_connection_subtitle);

    /**
     * Holds every constant in declaration order, built once from values() when the class is
     * initialized.
     */
    private static final EnumEntryList entries = KotlinHelpers.enumEntries(values());
    public static final WebViewErrorCompanion Companion = new WebViewErrorCompanion();
    private final int description;
    private final int errorCode;
    private final int title;

    /**
     * Arguments come in the order code, title, description, which differs from the order the
     * fields are declared in.
     */
    WebViewError(int errorCode, int title, int description) {
        this.errorCode = errorCode;
        this.title = title;
        this.description = description;
    }

    public static EnumEntryList getEntries() {
        return entries;
    }

    public final int getDescription() {
        return this.description;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final int getTitle() {
        return this.title;
    }

    public final String getTitleString() {
        // Resolves the title id through StringResources. For ERROR_UNSUPPORTED_AUTH_SCHEME the id
        // passed is -1.
        return StringResources.getString(this.title, "getString(...)");
    }
}

package app.core;

import java.util.Map;

/**
 * Gives the headers to send with a request, or null for none.
 */
public interface HeadersSource {
    /**
     * Null means no headers; the raw Map's entry types are the caller's to check.
     */
    Map getHeaders();
}

/*
 * Receives an HttpCall paired with either an IOException or an HttpCallResponse.
 */
package app.core;

import java.io.IOException;

public interface HttpResponseCallback {
    void d(HttpCall httpCall, IOException e);

    void g(HttpCall httpCall, HttpCallResponse result);
}

/*
 * Wraps a JSON response as the string produced by IoUtils.toPayload; a JSONException from that
 * call propagates out of the constructor.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParsedPayload implements ConfigMarker {
    public final String payload;

    public ParsedPayload(JSONObject response) throws JSONException {
        payload = IoUtils.toPayload(response);
    }
}

/*
 * Holds one string read from a JSON object at construction; a JSONException propagates out.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBackedConfig implements JsonModel {
    public final String payload;

    public JsonBackedConfig(JSONObject json) throws JSONException {
        this.payload = JsonUtils.readString(json);
    }
}

// Local stand-in for the app's servers: small helpers over org.json (Android's), which drops a
// key when given a Java null, while the app's data classes expect an explicit JSON null.
package com.caltarex.standin;

import java.util.Collection;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Json {
    private Json() {
    }

    static JSONObject put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
        return object;
    }

    static JSONObject object(Object... keysAndValues) {
        JSONObject object = new JSONObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            put(object, (String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    static JSONArray array(Collection<?> values) {
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(value == null ? JSONObject.NULL : value);
        }
        return array;
    }

    /** A JSON string literal, e.g. for a call whose answer is a plain String. */
    static String quote(String s) {
        return JSONObject.quote(s);
    }
}

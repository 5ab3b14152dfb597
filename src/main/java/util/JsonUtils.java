/*
 * Thin wrappers over org.json: parse throws JSONException on malformed text, while the two getters
 * use opt lookups that never throw, so a missing or mistyped field shows only as the fallback
 * value.
 */
package util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the raw JSON answers of the violation service.
 */
public class JsonUtils {
    public static JSONObject parse(String json) throws JSONException {
        return new JSONObject(json);
    }

    /** The int under key, or -1 when it is absent or not a number. */
    public static int getInt(JSONObject object, String key) {
        return object.optInt(key, -1);
    }

    /** The object under key, or null. */
    public static JSONObject getJsonObject(JSONObject object, String key) {
        return object.optJSONObject(key);
    }
}

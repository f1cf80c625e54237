/*
 * Stores arbitrary values by string key in a private HashMap; getJsonObject returns a value only
 * when it is a JSONObject, otherwise null.
 */
package app.model2;

import java.util.HashMap;

import org.json.JSONObject;

public final class JsonStore implements PayRequest {
    private HashMap<String, Object> kv = new HashMap<>();

    public final JSONObject getJsonObject(String key) {
        Object value = this.kv.get(key);
        if (value == null || !(value instanceof JSONObject)) {
            return null;
        }
        return (JSONObject) value;
    }

    public final void put(String key, Object value) {
        this.kv.put(key, value);
    }
}

package app.model2;

import org.json.JSONObject;

public interface PayRequest {
    /**
     * The JSON object stored under key, or null.
     */
    JSONObject getJsonObject(String key);
}

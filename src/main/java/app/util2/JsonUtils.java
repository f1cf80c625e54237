/*
 * Merges JSON objects for callers that need one combined object.
 */
package app.util2;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * Shallow-copies the keys of first and then second into a new object, so second wins on
     * duplicate keys and the inputs are left unchanged. Null inputs are skipped, and on a
     * JSONException the partly filled result is returned.
     */
    public static JSONObject merge(JSONObject first, JSONObject second) {
        JSONObject result = new JSONObject();
        try {
            JSONObject[] sources = new JSONObject[]{first, second};
            for (JSONObject json : sources) {
                if (json != null) {
                    Iterator<String> keys = json.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        result.put(key, json.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            SdkLogger.logException(e);
        }
        return result;
    }
}

/*
 * One-method callback for receiving a parsed JSON object response.
 */
package app.ui;

import org.json.JSONObject;

public interface JsonCallback {
    void onJsonResponse(JSONObject json);
}

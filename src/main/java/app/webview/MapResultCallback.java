/*
 * Turns a string reply into a map result: success stores the string under "result", failure a
 * wrapped error under "error". The caller's map is changed in place and then passed to the bridge
 * callback.
 */
package app.webview;

import java.util.Map;

import app.bridge.JsBridge;

public class MapResultCallback implements JsCallbacks.Reply<String> {
  public final Map values;
  public final JsBridge.ResultCallback callback;

  public MapResultCallback(Map values, JsBridge.ResultCallback callback) {
    this.values = values;
    this.callback = callback;
  }

  @Override
  public void onError(Throwable error) {
    this.values.put("error", JsCallbacks.wrapError(error));
    this.callback.onResult(this.values);
  }

  @Override
  public void onSuccess(String result) {
    this.values.put("result", result);
    this.callback.onResult(this.values);
  }
}

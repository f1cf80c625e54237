/*
 * Bridge handler that checks that a JSON message has the url, app, title, desp and md5 keys. A
 * parse error or a missing key is sent back through the callback as code "1" with the exception
 * text.
 */
package webbridge;

import com.unionpay.UPPayWapActivity;

import org.json.JSONObject;

public final class AppInfoHandler
  implements BridgeHandler
{
  public final UPPayWapActivity activity;
  
  public AppInfoHandler(UPPayWapActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void handle(String message, ResponseCallback callback)
  {
    try
    {
      JSONObject json = new JSONObject(message);
      // only checks that all fields are present; a missing one is reported as an error
      try
      {
        // JSONObject.get throws at the first absent key and skips the rest; when all five are
        // present the method returns without calling the callback, so no reply is sent.
        json.get("url");
        json.get("app");
        json.get("title");
        json.get("desp");
        json.get("md5");
        return;
      }
      catch (Exception fieldException)
      {
        if (callback != null) {
          callback.onResult(UPPayWapActivity.buildReply("1", fieldException.getMessage(), null));
        }
        return;
      }
    }
    catch (Exception parseException)
    {
      if (callback != null) {
        callback.onResult(UPPayWapActivity.buildReply("1", parseException.getMessage(), null));
      }
    }
  }
}

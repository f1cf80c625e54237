/*
 * Bridge handler that reads resultCode and resultData from a JSON message, passes them to
 * finishWithResult and replies with code "0". A parse error or a missing or non-string field gets
 * a reply with code "1" and the exception message.
 */
package webbridge;

import com.unionpay.UPPayWapActivity;

import org.json.JSONObject;

public final class PayResultHandler
  implements BridgeHandler
{
  public final UPPayWapActivity activity;
  
  public PayResultHandler(UPPayWapActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void handle(String message, ResponseCallback callback)
  {
    try
    {
      JSONObject json = new JSONObject(message);
      String resultCode = "";
      String resultData = "";
      try
      {
        resultCode = (String)json.get("resultCode");
        resultData = (String)json.get("resultData");
      }
      catch (Exception fieldException)
      {
        if (callback != null)
        {
          callback.onResult(UPPayWapActivity.buildReply("1", fieldException.getMessage(), null));
        }
        return;
      }
      // The activity is finished before the reply goes out, and the success reply is sent only
      // when a callback was given.
      UPPayWapActivity.finishWithResult(activity, resultCode, resultData);
      if (callback != null)
      {
        callback.onResult(UPPayWapActivity.buildReply("0", "success", null));
        return;
      }
    }
    catch (Exception parseException)
    {
      if (callback != null)
      {
        callback.onResult(UPPayWapActivity.buildReply("1", parseException.getMessage(), null));
      }
    }
  }
}

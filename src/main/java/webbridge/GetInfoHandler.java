/*
 * Bridge handler that uses the message text as a key for getValue and always replies with code "0"
 * and the stored value.
 */
package webbridge;

import com.unionpay.UPPayWapActivity;
import com.unionpay.utils.UPUtils;

public final class GetInfoHandler
  implements BridgeHandler
{
  public final UPPayWapActivity activity;
  
  public GetInfoHandler(UPPayWapActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void handle(String message, ResponseCallback callback)
  {
    String info = UPUtils.getValue(activity, message);
    if (callback != null) {
      callback.onResult(UPPayWapActivity.buildReply("0", "success", info));
    }
  }
}

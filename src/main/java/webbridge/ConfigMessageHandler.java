/*
 * Handles two messages to set up the configuration held by ConfigStore. Message 1001 loads the
 * cached configuration. Message 1002 carries a JSON string whose Base64 configs and optional
 * sePayConf are checked against its sign field, then saved and installed if none is applied yet.
 * Both then resume setup through continueInit with the pending params and callback, but 1002 skips
 * that when a configuration is already applied; any other message is ignored.
 */
package webbridge;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.unionpay.utils.UPUtils;

import app.devinfo.PackageUtil;
import app.pay2.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigMessageHandler
  implements Handler.Callback
{
  @Override
  public final boolean handleMessage(Message message)
  {
    int what = message.what;
    if (what != 1001)
    {
      if (what != 1002) {
        return true;
      }
      try
      {
        if (message.obj != null)
        {
          JSONObject json = new JSONObject((String)message.obj);
          String sign = JsonUtil.optString(json, "sign");
          int mode = 0;
          try
          {
            mode = Integer.parseInt(ConfigStore.getMode());
          }
          catch (NumberFormatException numberFormatException)
          {
            // a non-numeric mode is treated as 0
          }
          String configs = new String(Base64.decode(json.getString("configs"), 2));
          String seConfig = "";
          String decodedSeConfig;
          if (json.has("sePayConf")) {
            decodedSeConfig = new String(Base64.decode(json.getString("sePayConf"), 2));
          } else {
            decodedSeConfig = "";
          }
          if (!TextUtils.isEmpty(decodedSeConfig)) {
            seConfig = decodedSeConfig;
          }
          // The signed text is configs, then seConfig, then the or value: for configs "A", no
          // sePayConf and or "B", the SHA-1 input is "AB". forConfig turns the sender's sign into
          // the expected value using the numeric mode, and the two must match exactly.
          String digest = PackageUtil.stringToHex(UPUtils.sha1Hex(configs + seConfig + ConfigStore.getOrValue()));
          String expected = UPUtils.forConfig(mode, sign);
          // the received configuration is only stored when its signature matches
          if (!TextUtils.isEmpty(expected) && expected.equals(digest))
          {
            // The whole received JSON string, not the decoded configs, is saved, along with the
            // current mode and or values, under keys ending in the config suffix.
            UPUtils.putValue(ConfigStore.getContext(), (String)message.obj, "configs" + ConfigStore.getConfigKeySuffix());
            UPUtils.putValue(ConfigStore.getContext(), ConfigStore.getMode(), "mode" + ConfigStore.getConfigKeySuffix());
            UPUtils.putValue(ConfigStore.getContext(), ConfigStore.getOrValue(), "or" + ConfigStore.getConfigKeySuffix());
            if (!TextUtils.isEmpty(ConfigStore.getSeConfigKeySuffix())) {
              UPUtils.putValue(ConfigStore.getContext(), seConfig, "se_configs" + ConfigStore.getSeConfigKeySuffix());
            }
            if (!ConfigStore.isConfigApplied())
            {
              // Configs are sorted by their sort field before being installed.
              ConfigStore.setConfigs(ConfigStore.sortArray(new JSONArray(configs), "sort"));
              ConfigStore.setSeConfig(seConfig);
            }
          }
        }
      }
      catch (Exception exception)
      {
        // Bad JSON, a missing configs key or invalid Base64 all end here, so nothing is stored and
        // control goes on to the applied check.
        exception.printStackTrace();
      }
      if (ConfigStore.isConfigApplied()) {
        return true;
      }
    }
    else
    {
      ConfigStore.loadCachedConfig();
    }
    ConfigStore.continueInit(ConfigStore.getContext(), ConfigStore.getPendingParams(), ConfigStore.getPendingCallback());
    return true;
  }
}

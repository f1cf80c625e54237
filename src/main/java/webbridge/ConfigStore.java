package webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.unionpay.UPPayWapActivity;
import com.unionpay.uppay.PayActivity;
import com.unionpay.utils.UPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.devinfo.PackageUtil;
import app.pay2.JsonUtil;

/**
 * The pay's start-up state. startPay keeps the order and the activity that starts the pay, and
 * asks the config server for the pay configuration on a worker thread; ConfigMessageHandler gets
 * the reply (message 1002) or, without one, loads the configuration stored earlier (1001), and
 * then continueInit starts the pay the configuration names, for request code 10 on that activity.
 */
public final class ConfigStore
{
  private static Context context;
  private static String mode = "00";
  private static String orValue = "";
  private static Bundle pendingParams = new Bundle();
  private static Activity pendingCallback;
  private static JSONArray configs;
  private static String seConfig = "";
  private static boolean configApplied;
  
  private ConfigStore() {}
  
  /**
   * Starts the pay of order tn in mode ("00" production, others test) from activity: the extras
   * "tn" and "mode" go to the pay activity. The configuration is signed over the order number
   * ("or"), so a reply made for another order does not pass the check.
   */
  public static void startPay(Activity activity, String tn, String payMode)
  {
    context = activity;
    mode = TextUtils.isEmpty(payMode) ? "00" : payMode;
    orValue = tn == null ? "" : tn;
    pendingParams = new Bundle();
    pendingParams.putString("tn", tn);
    pendingParams.putString("mode", mode);
    pendingCallback = activity;
    configs = null;
    seConfig = "";
    configApplied = false;
    final Handler handler = new Handler(Looper.getMainLooper(), new ConfigMessageHandler());
    final String request = "{\"mode\":" + JSONObject.quote(mode) + ",\"or\":" + JSONObject.quote(orValue) + ",\"se\":" + JSONObject.quote(getSeConfigKeySuffix()) + "}";
    new Thread(new Runnable()
    {
      @Override
      public void run()
      {
        String reply = ConfigServer.handle(request);
        handler.obtainMessage(reply == null ? 1001 : 1002, reply).sendToTarget();
      }
    }).start();
  }
  
  public static Context getContext()
  {
    return context;
  }
  
  public static String getMode()
  {
    return mode;
  }
  
  public static String getOrValue()
  {
    return orValue;
  }
  
  /** The extras for the pay activity: "tn" and "mode". */
  public static Bundle getPendingParams()
  {
    return pendingParams;
  }
  
  /** The activity the pay is started from; the result comes back to its onActivityResult. */
  public static Activity getPendingCallback()
  {
    return pendingCallback;
  }
  
  /** Production ("00") values are stored under the plain keys, those of other modes apart. */
  public static String getConfigKeySuffix()
  {
    return "00".equals(mode) ? "" : "_" + mode;
  }
  
  /** The SE pay type the pay was asked for ("seType" in the extras), "" for none. */
  public static String getSeConfigKeySuffix()
  {
    String seType = pendingParams.getString("seType");
    return seType == null ? "" : seType;
  }
  
  /** Whether the start-up has already gone on with a configuration. */
  public static boolean isConfigApplied()
  {
    return configApplied;
  }
  
  public static void setConfigs(JSONArray sortedConfigs)
  {
    configs = sortedConfigs;
  }
  
  public static void setSeConfig(String config)
  {
    seConfig = config;
  }
  
  /**
   * The entries of array ordered by their integer field key, lowest first (entries without it
   * count as 0; equal ones keep their order).
   */
  public static JSONArray sortArray(JSONArray array, final String key)
  {
    ArrayList<Object> entries = new ArrayList<Object>();
    for (int i = 0; i < array.length(); i++) {
      entries.add(array.opt(i));
    }
    Collections.sort(entries, new Comparator<Object>()
    {
      @Override
      public int compare(Object first, Object second)
      {
        return Integer.compare(sortKey(first, key), sortKey(second, key));
      }
    });
    return new JSONArray(entries);
  }
  
  private static int sortKey(Object entry, String key)
  {
    return entry instanceof JSONObject ? ((JSONObject)entry).optInt(key) : 0;
  }
  
  /**
   * Applies the configuration stored by an earlier start-up, when its signature still passes the
   * check with the mode and "or" stored with it; otherwise nothing is applied.
   */
  public static void loadCachedConfig()
  {
    String suffix = getConfigKeySuffix();
    String cached = UPUtils.getValue(context, "configs" + suffix);
    if (TextUtils.isEmpty(cached)) {
      return;
    }
    try
    {
      JSONObject json = new JSONObject(cached);
      int cachedMode = 0;
      try
      {
        cachedMode = Integer.parseInt(UPUtils.getValue(context, "mode" + suffix));
      }
      catch (NumberFormatException numberFormatException)
      {
        // a non-numeric mode is treated as 0, as when the configuration arrived
      }
      String cachedConfigs = new String(Base64.decode(json.getString("configs"), Base64.NO_WRAP));
      String cachedSeConfig = json.has("sePayConf") ? new String(Base64.decode(json.getString("sePayConf"), Base64.NO_WRAP)) : "";
      String digest = PackageUtil.stringToHex(UPUtils.sha1Hex(cachedConfigs + cachedSeConfig + UPUtils.getValue(context, "or" + suffix)));
      String expected = UPUtils.forConfig(cachedMode, JsonUtil.optString(json, "sign"));
      if (!TextUtils.isEmpty(expected) && expected.equals(digest))
      {
        setConfigs(sortArray(new JSONArray(cachedConfigs), "sort"));
        setSeConfig(cachedSeConfig);
      }
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }
  
  /**
   * Starts the pay the first usable configuration entry names, for request code 10 on callback,
   * with params as extras: "app" the installed pay app whose signature and version match,
   * "jar" the pay activity, "wap" the web pay (UPPayWapActivity) on the entry's "url". Without a
   * usable entry the pay activity starts.
   */
  public static void continueInit(Context ctx, Bundle params, Activity callback)
  {
    configApplied = true;
    Intent intent = null;
    for (int i = 0; configs != null && i < configs.length() && intent == null; i++)
    {
      JSONObject entry = configs.optJSONObject(i);
      String type = entry == null ? "" : entry.optString("type");
      if ("app".equals(type)) {
        intent = appIntent(ctx, entry);
      } else if ("jar".equals(type)) {
        intent = new Intent(ctx, PayActivity.class);
      } else if ("wap".equals(type) && !TextUtils.isEmpty(entry.optString("url"))) {
        intent = new Intent(ctx, UPPayWapActivity.class).putExtra("url", entry.optString("url"));
      }
    }
    if (intent == null) {
      intent = new Intent(ctx, PayActivity.class);
    }
    intent.putExtras(params);
    callback.startActivityForResult(intent, 10);
  }
  
  /**
   * The pay app of an "app" entry (its first package_info: "schema" the package, "version" a
   * pattern of its version name, "sign" the SHA-1 of its certificate), null when it isn't
   * installed or doesn't match.
   */
  private static Intent appIntent(Context ctx, JSONObject entry)
  {
    JSONObject info = entry.optJSONArray("package_info") == null ? null : entry.optJSONArray("package_info").optJSONObject(0);
    if (info == null || !PackageUtil.isPackageInstalled(ctx, info.optString("schema"))) {
      return null;
    }
    String schema = info.optString("schema");
    try
    {
      if (!info.optString("sign").equalsIgnoreCase(PackageUtil.getPackageSha1(ctx, schema))
          || !PackageUtil.getVersionName(ctx, schema).matches(info.optString("version", ".*"))) {
        return null;
      }
    }
    catch (Exception exception)
    {
      return null;
    }
    return new Intent().setClassName(schema, "com.unionpay.uppay.PayActivity");
  }
}

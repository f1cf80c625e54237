/*
 * Static helpers that read device, network, locale and app facts from Android system services and
 * system files. Most of them catch exceptions and return an empty string, null or a fixed value
 * instead of throwing. getDeviceId uses getRootStatus to choose between getMacAddress and the
 * telephony id, and getMacAddress can fall back to getMacByInterface, which reads an interface's
 * hardware address directly. getAppVersionName casts its Context to Activity unconditionally,
 * while getPackageName returns an empty string for any other Context.
 */
package app.pay2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.unionpay.mobile.android.utils.PreferenceUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Locale;
import java.util.TimeZone;

import app.config.DimenConfig;

import app.payment.text.LocaleStrings;

public final class DeviceInfo {
    /**
     * Writes each byte as two lowercase hex digits plus a colon, then drops the last colon; for
     * example, bytes 0x0A and 0xFF give "0a:ff". An unknown interface makes getByName return null,
     * and the resulting exception, like any other failure here, yields an empty string.
     */
    private static String getMacByInterface(String interfaceName) {
        try {
            byte[] mac = NetworkInterface.getByName(interfaceName).getHardwareAddress();
            if (mac == null) return "";
            StringBuilder buf = new StringBuilder();
            for (byte b : mac) {
                buf.append(String.format("%02x:", b));
            }
            // Only trims when the address had at least one byte, so an empty array gives an empty
            // string.
            if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
            return buf.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getRootStatus() {
        return new File("/system/bin/su").exists() ? "1" : "0";
    }

    /**
     * Removes every inner space as well, so "Pixel 7 Pro" becomes "Pixel7Pro".
     */
    public static String getModel() {
        String model = Build.MODEL.trim();
        return model == null ? model : model.replace(" ", "");
    }

    /**
     * Uses the Wi-Fi MAC when su is present and the telephony device id otherwise. An exception,
     * null or empty result falls back to PreferenceUtils.getDeviceId.
     */
    public static String getDeviceId(Context context) {
        String user = "";
        try {
            if ("1".equals(getRootStatus())) {
                user = getMacAddress(context);
            } else {
              // Any exception here, such as a missing permission, leaves user empty, so the
              // fallback below runs.
              user = ((TelephonyManager) context.getSystemService("phone")).getDeviceId();
            }
        } catch (Exception e) {
            // swallow and fall back to persistent id
        }

        if (user == null || user.length() == 0) {
            user = PreferenceUtils.getDeviceId(context);
        }

        LogUtil.logDebug("uppay", "user=" + user);
        return user;
    }

    /**
     * A null subscriber id becomes an empty string, and an exception keeps the initial empty
     * value.
     */
    public static String getSubscriberId(Context context) {
      String sub = "";
      try {
        sub = ((TelephonyManager) context.getSystemService("phone")).getSubscriberId();
        if (sub == null) return "";
      } catch (Exception e) {
        // ignore
      }
      return sub;
    }

    public static String getTimeZoneName() {
        // false selects the standard-time name, in the default locale.
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    /**
     * Collapses every locale to one of two values: any default locale whose text starts with "zh",
     * such as "zh_TW", becomes "zh_CN", and everything else becomes "en_US".
     */
    public static String getLocaleName() {
        String locale = Locale.getDefault().toString();
        return locale.startsWith("zh") ? "zh_CN" : "en_US";
    }

    /**
     * Prefers the last GPS fix and uses the network provider when GPS is disabled or has no cached
     * fix. Returns null when neither provider is enabled, neither has a fix, or a call throws, for
     * example without location permission.
     */
    public static Location getLastLocation(Context ctx) {
        Location location = null;
        LocationManager manager = (LocationManager) ctx.getSystemService("location");
        try {
            if (manager.isProviderEnabled("gps")) {
                location = manager.getLastKnownLocation("gps");
                if (location == null && manager.isProviderEnabled("network")) {
                    location = manager.getLastKnownLocation("network");
                }
            } else if (manager.isProviderEnabled("network")){
                location = manager.getLastKnownLocation("network");
            }
        } catch (Exception e) {
            // ignore
        }
        return location;
    }

    /**
     * Returns LocaleStrings.instance.version, and throws ClassCastException for any Context that
     * is not an Activity.
     */
    public static String getAppVersionName(Context context) {
        Activity act = (Activity) context;
        PackageManager pm = act.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(act.getPackageName(), 4160);
            String version = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return LocaleStrings.instance.version;
    }

    public static String getPackageName(Context ctx) {
        if (ctx != null && (ctx instanceof Activity)) {
            String name = ((Activity) ctx).getPackageName();
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    /**
     * No active network and an unavailable one both report "disConnect".
     */
    public static String getNetworkType(Context context) {
        NetworkInfo info = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
        if (info == null) {
            return "disConnect";
         } else if (!info.isAvailable()) {
              return "disConnect";
          } else {
            // A connected mobile network appends getExtraInfo, which may print as "mobile:null".
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return "mobile:" + info.getExtraInfo();
                }
                return "mobile";
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "wifi";
            }
            // Any other transport, such as Ethernet, lands here.
            return "other";
        }
    }

    /**
     * May return null, because getLine1Number can report no number. An exception keeps the empty
     * default.
     */
    public static String getPhoneNumber(Context context) {
        String number = "";
        TelephonyManager manager = (TelephonyManager) context.getSystemService("phone");
        try {
            String line1 = manager.getLine1Number();
            number = line1;
        } catch (Exception e) {
            // ignore
        }
        return number;
    }

    /**
     * Calls the hidden SystemProperties.get(key, default) through reflection, so an unset property
     * gives "no message". Any reflection failure, including instance creation, leaves an empty
     * string.
     */
    public static String getBasebandVersion() {
        String version = "";
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Object instance = clazz.newInstance();
            Method method = clazz.getMethod("get", String.class, String.class);
            version = (String) method.invoke(instance, "gsm.version.baseband", "no message");
        } catch (Exception e) {
            // ignore
        }
        return version;
    }

    /**
     * For example, DimenConfig values 1080 and 1920 give "1080*1920".
     */
    public static String getDeviceTag() {
        return (DimenConfig.screenWidth + "*" + DimenConfig.screenHeight).trim();
    }

      /**
       * Below Android M, the Wi-Fi manager's address is tried first, and wlan0 is read when that
       * address is null, empty or throws. From M on, only wlan0 is read. Colons are then stripped,
       * so "0a:1b:2c:3d:4e:5f" becomes "0a1b2c3d4e5f".
       */
      public static final String getMacAddress(Context context) {
          String defaultVal = "";
          String mac = "";
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
              try {
                  WifiInfo info = ((WifiManager) context.getSystemService("wifi")).getConnectionInfo();
                  mac = (info == null || info.getMacAddress() == null) ? "" : info.getMacAddress();
                  if (mac == null || mac.length() == 0) {
                      mac = getMacByInterface("wlan0");
                  }
              } catch (Exception e) {
                  mac = getMacByInterface("wlan0");
              }
          } else {
              mac = getMacByInterface("wlan0");
          }

          return (mac == null || mac == defaultVal) ? defaultVal : mac.replaceAll(":", "");
  }

}

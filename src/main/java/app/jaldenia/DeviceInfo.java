/*
 * Assembles a semicolon-separated description of the device and its environment, held in a lazily
 * created singleton. buildInfoString caches a user-agent prefix on first use. It then appends
 * network type, app tag, real and virtual IMSI/IMEI, the tid, build details, MAC, Wi-Fi SSID/BSSID
 * and optional network extras, and finally the ")" that the prefix left open. Virtual IMEI and
 * IMSI are generated once and kept in a private SharedPreferences file, so later calls return the
 * same values. Most static helpers read the app context from SdkConfig, so it must be set before
 * they run.
 */
package app.jaldenia;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.Random;

import app.pay.PayChannelConfig;

import app.sdk.constants.SdkConstants;

import app.statistics.StatisticsLogger;

import app.biz.BizContext;
import app.biz.SdkConfig;

import app.util2.DevicesInfo;
import app.util2.SdkUtils;

import app.timedcache.NetworkHelper;

import app.tid.TidStore;

/**
 * Device info: UA, IMEI, MAC, carrier...
 */
public class DeviceInfo {

    /**
     * Name of the private SharedPreferences file that getVirtualImei and getVirtualImsi read and
     * write.
     */
    public static final String PREFS_NAME = "virtualImeiAndImsi";
    public static final String KEY_VIRTUAL_IMEI = "virtual_imei";
    public static final String KEY_VIRTUAL_IMSI = "virtual_imsi";

    /**
     * Built once by buildInfoString and then reused; it is stored without its closing ")", which
     * buildInfoString adds after the whole info string.
     */
    public String userAgent;
    /**
     * Last tid read from a TidStore; it persists across calls, so a call with a null TidStore
     * reuses the previous value, or appends "null" if none was ever read.
     */
    public String tid;
    public static volatile DeviceInfo sInstance;

    /**
     * Reported as its own field of the info string; outside the China region the constructor
     * appends "_" plus the region, e.g. region "xx" gives "sdk-and-lite_xx".
     */
    public String sdkFlavor = "sdk-and-lite";

    public DeviceInfo() {
        String region = PayChannelConfig.getRegion();
        if (!PayChannelConfig.isChinaRegion()) {
            sdkFlavor = sdkFlavor + "_" + region;
        }
    }

    /**
     * Synchronized so that concurrent first callers all receive the same instance.
     */
    public static synchronized DeviceInfo getInstance() {
        if (sInstance == null) {
            sInstance = new DeviceInfo();
        }
        return sInstance;
    }

    /**
     * Null or empty keys are ignored; otherwise the key is stored under "trideskey" in default
     * preferences (apply writes asynchronously), and SdkConstants is updated so the key takes
     * effect without a reload.
     */
    public static synchronized void saveTrideskey(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        Context context = SdkConfig.getInstance().getAppContext();
        SharedPreferences.Editor sp = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sp.putString("trideskey", key).apply();
        SdkConstants.triDesKey = key;
    }

    // "(packageName;versionCode)", or "" when unavailable
    public static String getPackageVersionInfo(Context context) {
        if (context != null) {
            try {
                String packageName = context.getPackageName();
                // Any failure, such as the package not being found, is caught and yields ""
                // instead of a partial string.
                return "(" + packageName + ";" + context.getPackageManager().getPackageInfo(packageName, 0).versionCode
                        + ")";
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    public static String getLiteFlag() {
        return "1";
    }

    /**
     * Hex of the current millis followed by a number from 1000 to 9999; e.g. 1700000000000 ms
     * gives "18bcfe56800" followed by something like "4321".
     */
    public static String generateRandomId() {
        Random random = new Random();
        return Long.toHexString(System.currentTimeMillis()) + (random.nextInt(9000) + 1000);
    }

    // virtual imei and imsi
    public static String getVirtualImei() {
        Context context = SdkConfig.getInstance().getAppContext();
        SharedPreferences virtualImeiImsiPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String vImei = virtualImeiImsiPref.getString(KEY_VIRTUAL_IMEI, null);
        if (TextUtils.isEmpty(vImei)) {
            // Without a client key a random id is used; otherwise the real IMEI from DevicesInfo.
            // Either value is persisted, so it stays fixed even if a client key appears later.
            vImei = TextUtils.isEmpty(TidStore.getInstance(context).getClientKey()) ? generateRandomId() : DevicesInfo.getInstance(context).getImei();
            virtualImeiImsiPref.edit().putString(KEY_VIRTUAL_IMEI, vImei).apply();
        }
        return vImei;
    }

    public static String getVirtualImsi() {
        Context context = SdkConfig.getInstance().getAppContext();
        SharedPreferences virtualImeiImsiPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String vImsi = virtualImeiImsiPref.getString(KEY_VIRTUAL_IMSI, null);
        if (TextUtils.isEmpty(vImsi)) {
            if (TextUtils.isEmpty(TidStore.getInstance(context).getClientKey())) {
                String token = SdkConfig.getInstance().getToken();
                // A missing token, or one shorter than 18 characters, cannot supply substring(3,
                // 18), so a random id is used.
                if (TextUtils.isEmpty(token) || token.length() < 18) {
                    vImsi = generateRandomId();
                } else {
                    // Takes the 15 characters at indexes 3 to 17; e.g. "abcdefghijklmnopqrst"
                    // gives "defghijklmnopqr".
                    vImsi = token.substring(3, 18);
                }
            } else {
                vImsi = DevicesInfo.getInstance(context).getImsi();
            }
            virtualImeiImsiPref.edit().putString(KEY_VIRTUAL_IMSI, vImsi).apply();
        }
        return vImsi;
    }

    /**
     * Always "-1;-1", which fills two fields of the info string.
     */
    public static String getDefaultCellInfo() {
        return "-1" + ";" + "-1";
    }

    /**
     * Creates a throwaway TextView only to read its default text size in pixels, so the context
     * must be able to construct views.
     */
    public static String getTextSizeString(Context context) {
        TextView tempTextView = new TextView(context);
        return Float.toString(tempTextView.getTextSize());
    }

    /**
     * Returns "-1" when forbiddenAccess is set or no WifiInfo is available; any Throwable, such as
     * a missing permission, is logged under "lacking_per_1" and also yields "-1".
     */
    public static String getSsid(BizContext bizContext, Context context, boolean forbiddenAccess) {
        if (!forbiddenAccess) {
            try {
                WifiInfo wifiInfo = NetworkHelper.getWifiInfo(bizContext, context);
                if (wifiInfo != null) {
                    return wifiInfo.getSSID();
                }
            } catch (Throwable e) {
                StatisticsLogger.logException(bizContext, "biz", "lacking_per_1", e);
            }
        }
        return "-1";
    }

    /**
     * Same flow as getSsid, but the fallback is "00" and failures are logged under
     * "lacking_per_2".
     */
    public static String getBssid(BizContext bizContext, Context context, boolean forbiddenAccess) {
        if (!forbiddenAccess) {
            try {
                WifiInfo wifiInfo = NetworkHelper.getWifiInfo(bizContext, context);
                if (wifiInfo != null) {
                    return wifiInfo.getBSSID();
                }
            } catch (Throwable e) {
                StatisticsLogger.logException(bizContext, "biz", "lacking_per_2", e);
            }
        }
        return "00";
    }

    public String getTid() {
        return tid;
    }

    /**
     * Readers split the result on ';', so the append order below and the field count must stay
     * fixed; any new field changes the position of every field after it.
     */
    public String buildInfoString(BizContext bizContext, TidStore tidStore, boolean forbiddenAccess) {
        Context context = SdkConfig.getInstance().getAppContext();
        DevicesInfo devices = DevicesInfo.getInstance(context);
        if (TextUtils.isEmpty(userAgent)) {
            // The closing ")" is appended at the very end of the whole info string.
            StringBuilder uaBuilder = new StringBuilder(128);
            uaBuilder.append("Msp/15.8.11");
            uaBuilder.append(" ");
            uaBuilder.append("(").append(SdkUtils.getOsVersion()).append(";");
            uaBuilder.append(SdkUtils.getPlatformName()).append(";");
            uaBuilder.append(SdkUtils.getCarrierName(context)).append(";");
            uaBuilder.append(SdkUtils.getScreenInfo(context)).append(";");
            uaBuilder.append(SdkUtils.getLocaleInfo(context)).append(";");
            uaBuilder.append(getTextSizeString(context));
            userAgent = uaBuilder.toString();
        }

        String nt = DevicesInfo.getNetworkType(context).getName();
        String packageVersionTag = SdkUtils.getAppTag(context);
        String liteFlag = getLiteFlag();
        String imsi = devices.getImsi();
        String imei = devices.getImei();
        String virtualImsi = getVirtualImsi();
        String virtualImei = getVirtualImei();

        // The tid is refreshed only when a store is passed.
        if (tidStore != null) {
            tid = tidStore.getTid();
        }
        // ';' is the field separator, so it is replaced with a space to keep a manufacturer or
        // model name from adding fields.
        String manufacturer = Build.MANUFACTURER.replace(";", " ");
        String model = Build.MODEL.replace(";", " ");
        boolean debug = SdkConfig.isDebugMode();
        String mac = devices.getMacAddress();
        String ssid = getSsid(bizContext, context, forbiddenAccess);
        String bssid = getBssid(bizContext, context, forbiddenAccess);
        StringBuilder builder = new StringBuilder();
        builder.append(userAgent)
                .append(";").append(nt)
                .append(";").append(packageVersionTag)
                .append(";").append(liteFlag)
                .append(";").append(imsi)
                .append(";").append(imei)
                .append(";").append(tid)
                .append(";").append(manufacturer)
                .append(";").append(model)
                .append(";").append(debug)
                .append(";").append(mac)
                .append(";").append(getDefaultCellInfo())
                .append(";").append(sdkFlavor)
                .append(";").append(virtualImsi)
                .append(";").append(virtualImei)
                .append(";").append(ssid)
                .append(";").append(bssid);
        // Network extras are added only when a TidStore is given, after ";;;" (two empty fields);
        // the client key comes from TidStore.getInstance(context), not from the passed tidStore.
        if (tidStore != null) {
            String key = NetworkHelper.getNetworkKey(bizContext, context);
            String networkExtraInfo = NetworkHelper.getNetworkExtra(bizContext, context, TidStore.getInstance(context).getClientKey(), key);
            if (!TextUtils.isEmpty(networkExtraInfo)) {
                builder.append(";;;").append(networkExtraInfo);
            }
        }
        // Closes the "(" opened inside the user agent, so the string ends with ")" whether or not
        // extras were added.
        String result = builder.append(")").toString();
        return result;
    }

}

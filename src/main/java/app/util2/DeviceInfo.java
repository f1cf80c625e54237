/*
 * Supplies device details: a MAC address read once when the cached instance is built, a locale
 * string, the network type of the active connection, and an identity built from IMEI and IMSI.
 * getInstance keeps the first instance, so the context passed on later calls is ignored.
 */
package app.util2;

import android.content.Context;
import android.net.NetworkInfo;
import android.text.TextUtils;

import app.timedcache.NetworkHelper;

public class DeviceInfo {
    public static final String EMPTY_MAC = "00:00:00:00:00:00";
    public static DeviceInfo instance = null;
    public String macAddress;

    /**
     * A null WifiInfo makes getMacAddress throw, and the catch logs it. Whatever happens, the
     * finally block ensures macAddress is never empty after construction and falls back to
     * EMPTY_MAC.
     */
    public DeviceInfo(Context appContext) {
        try {
            this.macAddress = NetworkHelper.getWifiInfo(null, appContext).getMacAddress();
            if (TextUtils.isEmpty(this.macAddress)) {
                this.macAddress = EMPTY_MAC;
            }
        } catch (Exception e) {
            SdkLogger.logException(e);
            if (TextUtils.isEmpty(this.macAddress)) {
                this.macAddress = EMPTY_MAC;
            }
        } finally {
            if (TextUtils.isEmpty(this.macAddress)) {
                this.macAddress = EMPTY_MAC;
            }
        }
    }

    public static String getShortDeviceId(Context context) {
        // The identity has the form imei|imsi. With both getters returning fifteen zeros, it is 31
        // characters long, and the first 8 are "00000000".
        return getInstance(context).getDeviceIdentity().substring(0, 8);
    }

    /**
     * The instance is created lazily without synchronization.
     */
    public static DeviceInfo getInstance(Context appContext) {
        if (instance == null) {
            instance = new DeviceInfo(appContext);
        }
        return instance;
    }

    public String getDeviceIdentity() {
        String imei = getImei();
        StringBuilder sb = new StringBuilder(String.valueOf(imei));
        sb.append("|");
        String imsi = getImsi();
        // An empty IMSI is replaced by fifteen zeros, so the part after the bar is never empty.
        return sb.append(TextUtils.isEmpty(imsi) ? "000000000000000" : imsi).toString();
    }

    public static String getLocale(Context context) {
        // Returns an empty string for a null context or any failure.
        if (context == null) {
            return "";
        }
        try {
            return context.getResources().getConfiguration().locale.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    public static NetworkType getNetworkType(Context appContext) {
        try {
            NetworkInfo activeNetworkInfo = NetworkHelper.getActiveNetworkInfo(null, appContext);
            // type 0 is mobile, type 1 is Wi-Fi
            if (activeNetworkInfo != null && activeNetworkInfo.getType() == 0) {
                // Mobile connections are mapped by subtype. No active network, any other type, or
                // an exception all give NONE.
                return NetworkType.fromSubtype(activeNetworkInfo.getSubtype());
            }
            if (activeNetworkInfo != null && activeNetworkInfo.getType() == 1) {
                return NetworkType.WIFI;
            }
            return NetworkType.NONE;
        } catch (Exception e) {
            return NetworkType.NONE;
        }
    }

    public String getMacAddress2() {
        return this.macAddress;
    }

    public String getImei() {
        return "000000000000000";
    }

    public String getImsi() {
        return "000000000000000";
    }
}

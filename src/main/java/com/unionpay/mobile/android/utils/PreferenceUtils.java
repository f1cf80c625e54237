package com.unionpay.mobile.android.utils;

import android.content.Context;

import com.unionpay.utils.UPUtils;

import java.util.UUID;

/**
 * The pay plugin's values kept on the device, in the same store as UPUtils (the one helper under
 * its other name): configs read and written by key, a device id made once, the user name last
 * logged in with and the pay mode last paid with; and the check of the configuration's signature.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    /**
     * The value stored under key, "" when none.
     */
    public static String getValue(Context context, String key) {
        return UPUtils.getValue(context, key);
    }

    /**
     * Stores value under key.
     */
    public static void setValue(Context context, String value, String key) {
        UPUtils.putValue(context, value, key);
    }

    /**
     * The text the configuration's signature was made over, opened with the key of the mode.
     */
    public static String forConfig(int mode, String sign) {
        return UPUtils.forConfig(mode, sign);
    }

    /**
     * A device id for devices that give none: made at random on first use, then kept.
     */
    public static String getDeviceId(Context context) {
        String id = getValue(context, "device_id");
        if (id.length() == 0) {
            id = UUID.randomUUID().toString().replace("-", "");
            setValue(context, id, "device_id");
        }
        return id;
    }

    /**
     * The user name last logged in with, "" when none.
     */
    public static String getUserName(Context context) {
        return getValue(context, "user_name");
    }

    public static void setUserName(Context context, String userName) {
        setValue(context, userName, "user_name");
    }

    /**
     * Stores the pay mode (a PayModeConstants flag, as text) the user last paid with.
     */
    public static void setPayMode(Context context, String payMode) {
        setValue(context, payMode, "pay_mode");
    }
}

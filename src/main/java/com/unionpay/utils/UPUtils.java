package com.unionpay.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.hash.Sha1Hasher;

/**
 * The pay's stored values and the checks of the pay configuration: values (the configuration, its
 * mode and "or", the SE configuration) are kept in the app's private preferences; the digest is the
 * one the configuration's signature covers; forConfig opens a signature with the key of the mode,
 * which only the native part holds.
 */
public final class UPUtils {

    private static final String PREFS = "up_config";

    private UPUtils() {
    }

    /**
     * The value stored under key, or "" when there is none.
     */
    public static String getValue(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /**
     * Stores value under key, replacing what was there.
     */
    public static void putValue(Context context, String value, String key) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * SHA-1 of the text as 40 lowercase hex digits, or null for blank text or when hashing fails.
     */
    public static String sha1Hex(String text) {
        return Sha1Hasher.sha1Hex(text);
    }

    /**
     * Opens the configuration's signature with the key of the mode (0 for "00", the production
     * server; any other for the test server) and returns the text that was signed; "" when the
     * signature does not open with that key.
     */
    public static String forConfig(int mode, String sign) {
        return ConfigSignNative.open(mode, sign);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

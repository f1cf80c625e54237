/*
 * Stores strings in the app's default SharedPreferences, encrypted with TripleDesCipher under a
 * 24-character key that is cached in a static field after the first use. The preference key is
 * also passed to the cipher on both encrypt and decrypt, so a value only decrypts under the key it
 * was written with. All access methods are synchronized on the class, and errors are logged and
 * never thrown.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.biz.BizContext;
import app.statistics.StatisticsLogger;

import app.crypto.TripleDesCipher;

public class EncryptedPrefs {
    public static String cachedKey;

    // 24-character key derived from the package name, padded with zeros
    public static String getCipherKey(Context context) {
        // The key is computed once and then returned for every context. For example, package "a.b"
        // gives "a.b" followed by 21 zeros. A package name longer than 24 characters is truncated.
        if (TextUtils.isEmpty(cachedKey)) {
            String pkgName = "";
            try {
                pkgName = context.getApplicationContext().getPackageName();
            } catch (Throwable e) {
                SdkLogger.logException(e);
            }
            String paddedKey = pkgName + "0000000000000000000000000000";
            cachedKey = paddedKey.substring(0, 24);
        }
        return cachedKey;
    }

    /**
     * When the key is absent, defaultValue is decrypted as if it were stored ciphertext. The
     * result is null for an empty stored value, a failed decryption or any exception, and a failed
     * decryption of non-empty text also logs an event.
     */
    public static synchronized String getSecureString(BizContext sdkContext, Context context, String key, String defaultValue) {
        String result = null;
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            String encrypted = prefs.getString(key, defaultValue);
            if (!TextUtils.isEmpty(encrypted)) {
                String cipherKey = getCipherKey(context);
                result = TripleDesCipher.decrypt(cipherKey, encrypted, key);
            }
            if (!TextUtils.isEmpty(encrypted) && TextUtils.isEmpty(result)) {
                StatisticsLogger.logEvent(sdkContext, "cp", "TriDesEncryptError", String.format("%s,%s", key, encrypted));
            }
        } catch (Exception e) {
            SdkLogger.logException(e);
        }
        return result;
    }

    public static synchronized boolean containsKey(Context context, String key) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            return prefs.contains(key);
        } catch (Throwable e) {
            SdkLogger.logException(e);
            return false;
        }
    }

    public static synchronized void removeKey(Context context, String key) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            // apply writes asynchronously, so the removal is visible in memory at once but reaches
            // disk later.
            editor.remove(key).apply();
        } catch (Throwable e) {
            SdkLogger.logException(e);
        }
    }

    /**
     * The ciphertext is stored even when it is empty. An empty result for a non-empty value is
     * also logged as an event.
     */
    public static synchronized void putSecureString(BizContext sdkContext, Context context, String key, String value) {
        try {
            String cipherKey = getCipherKey(context);
            String encrypted = TripleDesCipher.encrypt(cipherKey, value, key);
            if (!TextUtils.isEmpty(value) && TextUtils.isEmpty(encrypted)) {
                StatisticsLogger.logEvent(sdkContext, "cp", "TriDesDecryptError", key);
            }
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, encrypted).apply();
        } catch (Throwable e) {
            SdkLogger.logException(e);
        }
    }
}

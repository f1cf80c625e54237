/*
 * Stores and reads short string values encrypted with ValueCipher's default key, in two places:
 * PreferenceStore entries per context, and per-name JSON objects kept as a system property and as
 * a file on external storage. Reads decrypt what the matching put encrypted, so getStoredValue
 * pairs with putStoredValue and getPropertyValue with putPropertyValue, using the same name and
 * key. Every method swallows all throwables, so a failure shows up only as a null read or a
 * skipped write. The two property methods lock on the ConfigStore class, so a read never overlaps
 * the read-modify-write of a put.
 */
package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

import store.ExternalStorageState;
import store.PreferenceStore;
import store.SystemConfigStore;

import app.util3.StringUtils;

import crypto.ValueCipher;

import org.json.JSONObject;

public class ConfigStore {
    /**
     * Returns null when the context is null, either argument is blank, nothing is stored (the
     * empty default counts as blank), or decryption throws; otherwise returns the decrypted text.
     */
    public static String getStoredValue(Context context, String key, String value) {
        String result = null;
        if (context != null) {
            try {
                if (!StringUtils.isBlank(key) && !StringUtils.isBlank(value)) {
                    String encrypted = PreferenceStore.read(context, key, value, "");
                    if (StringUtils.isBlank(encrypted)) {
                        return null;
                    }
                    result = ValueCipher.decrypt(ValueCipher.defaultKey(), encrypted);
                }
            } catch (Throwable ignored) {
            }
        }
        return result;
    }

    /**
     * Looks up name through SystemConfigStore, parses it as a JSON object and decrypts the entry
     * under key. A missing key makes getString throw, which is caught, so it also ends as null.
     */
    public static String getPropertyValue(String name, String key) {
        Class<ConfigStore> cls = ConfigStore.class;
        synchronized (cls) {
            String result = null;
            if (!StringUtils.isBlank(name) && !StringUtils.isBlank(key)) {
                try {
                    String stored = SystemConfigStore.read(name);
                    if (StringUtils.isBlank(stored)) {
                        synchronized (cls) {
                            return null;
                        }
                    }
                    String string = new JSONObject(stored).getString(key);
                    if (StringUtils.isBlank(string)) {
                        synchronized (cls) {
                            return null;
                        }
                    }
                    result = ValueCipher.decrypt(ValueCipher.defaultKey(), string);
                } catch (Throwable ignored) {
                }
                return result;
            }
        }
        return null;
    }

    /**
     * Encrypts value and writes it as a single-entry map under name. A null context or a blank
     * name or key writes nothing, and there is no error signal.
     */
    public static void putStoredValue(Context context, String name, String key, String value) {
        if (!StringUtils.isBlank(name)) {
            if (!StringUtils.isBlank(key)) {
                try {
                    if (context != null) {
                        value = ValueCipher.encrypt(ValueCipher.defaultKey(), value);
                        Map<String, String> hashMap = new HashMap<>();
                        hashMap.put(key, value);
                        PreferenceStore.write(context, name, hashMap);
                        return;
                    }
                } catch (Throwable ignored) {
                    return;
                }
            }
        }
    }

    /**
     * Read-modify-write of the JSON object for name: other keys already stored are kept, and only
     * key is replaced by the encrypted value. Holding the class lock for the whole sequence stops
     * two concurrent puts through this class from losing each other's entries.
     */
    public static void putPropertyValue(String name, String key, String value) {
        Class<ConfigStore> cls = ConfigStore.class;
        synchronized (cls) {
            if (!StringUtils.isBlank(name)) {
                if (!StringUtils.isBlank(key)) {
                    try {
                        String stored = SystemConfigStore.read(name);
                        JSONObject json;
                        if (StringUtils.isNotBlank(stored)) {
                            try {
                                json = new JSONObject(stored);
                            } catch (Exception ignored) {
                                json = new JSONObject();
                            }
                        } else {
                            json = new JSONObject();
                        }
                        json.put(key, ValueCipher.encrypt(ValueCipher.defaultKey(), value));
                        String content = json.toString();
                        try {
                            // The same JSON text goes to the system property and to the file, so
                            // either copy holds every key.
                            System.setProperty(name, content);
                        } catch (Throwable ignored) {
                        }
                        if (ExternalStorageState.isAvailable()) {
                            String path = ".SystemConfig" + File.separator + name;
                            try {
                                if (ExternalStorageState.isAvailable()) {
                                    // Writes to .SystemConfig/<name> under the external storage
                                    // root, creating the parent directory on first use; FileWriter
                                    // with false overwrites the whole file.
                                    File file = new File(Environment.getExternalStorageDirectory(), path);
                                    if (!file.exists()) {
                                        file.getParentFile().mkdirs();
                                    }
                                    FileWriter writer = new FileWriter(file, false);
                                    try {
                                        writer.write(content);
                                    } finally {
                                        writer.close();
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    } catch (Throwable ignored) {
                        synchronized (cls) {
                            return;
                        }
                    }
                }
            }
        }
    }
}

package com.unionpay.tsmservice.utils;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;

/**
 * Stand-in for the native library "uptsmaddon" (JNI methods of the TSM service client). The
 * device library does the session-key handshake and ciphers every request field; this stand-in
 * does the same in Java: a key stream from SHA-256 of the key, XORed over the UTF-8 text and
 * Base64-encoded. Until a session key is set (sSK) a fixed start key is used. A package passes
 * the caller check (cSKV) once uSKT has stored a session key for it, so the client's first
 * request goes through the handshake in RequestTask. The TSM service stand-in uses the same
 * methods, as both sides load the same library.
 */
public final class IUPJniInterface {
    private static final String START_KEY = "uptsmaddon-start";
    private static String sessionKey = null;
    private static final HashMap<String, String> packageKeys = new HashMap<>();
    private static Context context = null;

    private IUPJniInterface() {
    }

    /** Initializes the library for this app; fails only without a context. */
    public static synchronized boolean iJE(Context ctx) {
        context = ctx;
        return ctx != null;
    }

    /** Caller check: true once a session key is stored for the package. */
    public static synchronized boolean cSKV(String pkg) {
        return pkg != null && packageKeys.containsKey(pkg);
    }

    /** Makes a fresh random key (hex) for the handshake. */
    public static String mSK() {
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        return toHex(key);
    }

    /** Ciphers data with the given key (the handshake's key exchange). */
    public static String rER(String data, String key) {
        return cipher(data, key);
    }

    /** Sets the session key used by eMG and dMG. */
    public static synchronized void sSK(String key) {
        sessionKey = key;
    }

    /** Stores the session key for a package, which then passes cSKV. */
    public static synchronized void uSKT(String pkg, String key) {
        packageKeys.put(pkg, key);
    }

    /** Encrypts text with the session key (or the start key before the handshake). */
    public static synchronized String eMG(String text, int level) {
        return cipher(text, currentKey());
    }

    /** Decrypts what eMG made; text that is no valid cipher text gives "". */
    public static synchronized String dMG(String text, int level) {
        if (text == null) {
            return "";
        }
        try {
            byte[] data = Base64.decode(text, Base64.NO_WRAP);
            return new String(xor(data, currentKey()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private static String currentKey() {
        return sessionKey != null ? sessionKey : START_KEY;
    }

    private static String cipher(String text, String key) {
        if (text == null) {
            return "";
        }
        return Base64.encodeToString(xor(text.getBytes(StandardCharsets.UTF_8), key), Base64.NO_WRAP);
    }

    private static byte[] xor(byte[] data, String key) {
        try {
            byte[] stream = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[data.length];
            for (int i = 0; i < data.length; i++) {
                out[i] = (byte) (data[i] ^ stream[i % stream.length]);
            }
            return out;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}

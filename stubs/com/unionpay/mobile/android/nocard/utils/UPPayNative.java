package com.unionpay.mobile.android.nocard.utils;

import java.security.SecureRandom;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the pay engine's native library. Each handle holds a random 3DES session key; the
 * engine's messages go to the payment server (here the PaymentServer stand-in), and data is
 * encrypted (DESede, hex) and signed (HMAC-SHA256, hex) with the session key.
 */
public final class UPPayNative {
    private static final ArrayList<byte[]> keys = new ArrayList<>();

    private UPPayNative() {
    }

    public static synchronized long open() {
        byte[] key = new byte[24];
        new SecureRandom().nextBytes(key);
        keys.add(key);
        return keys.size();
    }

    public static String sessionKey(long handle) {
        return hex(key(handle));
    }

    /**
     * Sends one message to the payment server and returns its reply.
     */
    public static String exchange(long handle, String message) {
        key(handle);
        return PaymentServer.handle(message);
    }

    /**
     * Encrypts data with keyHex, or with the session key when keyHex is null.
     */
    public static String encrypt(long handle, String data, String keyHex) {
        try {
            byte[] key = keyHex == null ? key(handle) : unhex(keyHex);
            byte[] full = new byte[24];
            for (int i = 0; i < 24; i++) {
                full[i] = key[i % key.length];
            }
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(full, "DESede"));
            return hex(cipher.doFinal(data.getBytes("UTF-8")));
        } catch (Exception e) {
            return null;
        }
    }

    public static String sign(long handle, String digest) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key(handle), "HmacSHA256"));
            return hex(mac.doFinal(digest.getBytes("UTF-8")));
        } catch (Exception e) {
            return null;
        }
    }

    private static synchronized byte[] key(long handle) {
        return keys.get((int) handle - 1);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    private static byte[] unhex(String s) {
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}

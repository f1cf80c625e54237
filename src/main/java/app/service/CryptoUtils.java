package app.service;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts what an HCE bank app sends: Base64 text, AES/ECB/PKCS5Padding under a 128-bit key made
 * from the first 16 bytes of SHA-256 of the key string (the app's sync key, or the card key it
 * handed over with its first answer).
 */
public final class CryptoUtils {

    private CryptoUtils() {
    }

    /**
     * Returns the plain text, or null when the data or key is missing or does not decrypt.
     */
    public static String decrypt(String data, String key) {
        if (data == null || key == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec spec = new SecretKeySpec(digest, 0, 16, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, spec);
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}

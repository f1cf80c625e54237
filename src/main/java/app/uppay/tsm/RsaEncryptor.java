/*
 * Encrypts a string with an RSA private key under PKCS#1 padding and returns the ciphertext as
 * hex; an empty string comes back for empty data, a null key or any failure.
 */
package app.uppay.tsm;

import android.text.TextUtils;

import java.security.PrivateKey;

import javax.crypto.Cipher;

import app.payment.ApduUtils;

public final class RsaEncryptor {

    public static String encryptRsa(PrivateKey privateKey, String data) {
        if (TextUtils.isEmpty(data) || privateKey == null) {
            return "";
        }
        String result = "";
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // data is zero-filled to a fixed block of 245 bytes
            byte[] data_fill = new byte[245];

            byte[] ba = data.getBytes();
            // Bytes use the platform default charset; data over 245 bytes makes arraycopy throw,
            // and the catch then leaves the result empty.
            System.arraycopy(ba, 0, data_fill, 0, ba.length);

            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            byte[] encrypt = cipher.doFinal(data_fill);
            result = ApduUtils.bytesToHex(encrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}

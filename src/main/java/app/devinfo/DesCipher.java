/*
 * Triple-DES in ECB mode without padding. Both encrypt and decrypt go through desCrypt, which
 * checks the key and the data, expands an 8- or 16-byte key to 24 bytes, pads the data with zeros
 * to a multiple of 8 bytes, and runs the cipher once over the whole buffer.
 */
package app.devinfo;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3DES（DESede）加解密
 */

public final class DesCipher {

    /**
     * Any non-zero mode encrypts and zero decrypts; encrypt passes 1 and decrypt passes 0.
     */
    private static byte[] desCrypt(int mode, byte[] bSecertKey, byte[] bSrcData)
            throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // Only 8-, 16- or 24-byte keys are accepted; a null key or any other length throws
        // IllegalArgumentException before a cipher is created.
        if (((bSecertKey == null) || ((bSecertKey.length != 8) && (bSecertKey.length != (2 * 8)) && (bSecertKey.length != (3 * 8))))) {
            throw new IllegalArgumentException();
        }

        if (bSrcData == null) {
            throw new IllegalArgumentException();
        }

        Cipher cipher = null;
        cipher = Cipher.getInstance("DESede/ECB/NoPadding");
        byte[] byteTemp = new byte[(3 * 8)];

        // 将密钥扩展为24字节
        if (bSecertKey.length == 8) {
            // An 8-byte key K becomes K|K|K, so all three DES stages use the same key.
            System.arraycopy(bSecertKey, 0, byteTemp, 0, 8);

            System.arraycopy(bSecertKey, 0, byteTemp, 8, 8);

            System.arraycopy(bSecertKey, 0, byteTemp, (2 * 8), 8);

        } else {
            if (bSecertKey.length != (2 * 8)) {
                System.arraycopy(bSecertKey, 0, byteTemp, 0, (3 * 8));
            } else {
                // A 16-byte key K1|K2 becomes K1|K2|K1, so the first half is reused as the
                // third-stage key.
                System.arraycopy(bSecertKey, 0, byteTemp, 0, (2 * 8));

                System.arraycopy(bSecertKey, 0, byteTemp, (2 * 8), 8);
            }
        }
        bSecertKey = byteTemp;

        // 数据补零到8字节的整数倍
        if (bSrcData.length % (2 * 4) != 0) {
            byte[] TempSrcData = new byte[(bSrcData.length / 8 + 1) * 8];
            System.arraycopy(bSrcData, 0, TempSrcData, 0, bSrcData.length);
            Arrays.fill(TempSrcData, bSrcData.length, TempSrcData.length, (byte) 0);
            bSrcData = TempSrcData;
        }

        SecretKeySpec key = null;
        key = new SecretKeySpec(bSecertKey, "DESede");

        if (mode != 0) {
            cipher.init(Cipher.ENCRYPT_MODE, key);
        } else {
            cipher.init(Cipher.DECRYPT_MODE, key);
        }
        // ECB handles each 8-byte block on its own, so the output is as long as the padded input.
        return cipher.doFinal(bSrcData);
    }

    public static byte[] encrypt(byte[] bSecretKey, byte[] pByteData)
            throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        return desCrypt(1, bSecretKey, pByteData);
    }

    public static byte[] decrypt(byte[] bSecretKey, byte[] pByteData)
            throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        return desCrypt(0, bSecretKey, pByteData);
    }
}

/*
 * Implements Triple-DES in ECB mode without cipher padding. encrypt and decrypt both delegate to
 * crypt, passing 1 or 0 as the mode. crypt widens the key to 24 bytes and zero-pads the data to
 * whole 8-byte blocks before running the cipher.
 */
package app.pay2;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class TripleDesCipher {
	/**
	 * encrypt or decrypt
	 * 
	 * @param mode
	 *            //0 decrypt, otherwise encrypt
	 * @param key
	 *            //key
	 * @param data
	 *            //input content, zero-padded to a multiple of 8 bytes
	 */
	private static byte[] crypt(int mode, byte[] key, byte[] data)
			throws GeneralSecurityException {
		// Only keys of 8, 16 or 24 bytes are accepted. A null or other-length key throws
		// IllegalArgumentException before any cipher work is done.
		if (key == null || key.length != 8 && key.length != 16
				&& key.length != 24)
			throw new IllegalArgumentException();
		if (data == null)
			throw new IllegalArgumentException();
		Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
		byte key2[] = new byte[24];
		// An 8-byte key K becomes K K K. A 16-byte key K1 K2 becomes K1 K2 K1.
		if (key.length == 8) {
			System.arraycopy(key, 0, key2, 0, 8);
			System.arraycopy(key, 0, key2, 8, 8);
			System.arraycopy(key, 0, key2, 16, 8);
		} else if (key.length == 16) {
			System.arraycopy(key, 0, key2, 0, 16);
			System.arraycopy(key, 0, key2, 16, 8);
		} else {
			System.arraycopy(key, 0, key2, 0, 24);
		}
		// Example: 13 bytes round up to (13 / 8 + 1) * 8 = 16, and bytes 13 to 15 are zero.
		// Lengths that are already a multiple of 8, including 0, pass unchanged. Decrypted output
		// keeps these zeros.
		if (data.length % 8 != 0) {
			byte[] data2 = new byte[(data.length / 8 + 1) * 8];
			System.arraycopy(data, 0, data2, 0, data.length);
			Arrays.fill(data2, data.length, data2.length, (byte) 0);
			data = data2;
		}
		cipher.init((mode == 0) ? Cipher.DECRYPT_MODE : Cipher.ENCRYPT_MODE,
				new SecretKeySpec(key2, "DESede"));
		return cipher.doFinal(data);
	}

	/**
	 * 
	 * @param key
	 *            key
	 * @param msg
	 *            original content
	 */
	public static byte[] encrypt(byte[] key, byte[] msg) throws GeneralSecurityException{
		return crypt(1, key, msg);
	}

	/**
	 * @param key
	 *            key
	 * @param msg
	 *            encrypted content
	 */
	public static byte[] decrypt(byte[] key, byte[] msg) throws GeneralSecurityException {
		return crypt(0, key, msg);
	}
}

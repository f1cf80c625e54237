/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying ciphertext as
 * uppercase hex. The key and the IV are both produced by running fixed bytes through Rc4.crypt, so
 * every call uses the same key and IV and decryptHex reverses encryptToHex. Failures are swallowed
 * and reported as null instead of being thrown.
 */
package app.util;

import android.util.Base64;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {
    public static byte[] decryptAes(byte[] key, byte[] data) throws Exception {
        SecretKeySpec key_ = new SecretKeySpec(key, "AES");
        Cipher cip = Cipher.getInstance("AES/CBC/PKCS5Padding");
        AlgorithmParameterSpec param = new IvParameterSpec(getIv());
        cip.init(Cipher.DECRYPT_MODE, key_, param);
        return cip.doFinal(data);
    }

    /**
     * Uses the platform default charset; a null plaintext or any cipher failure is caught and ends
     * in a null result.
     */
    public static String encryptToHex(String plaintext) {
        byte[] cipher = null;
        try {
            cipher = encryptAes(getKey(), plaintext.getBytes());
        } catch (Exception e) {
        }
        return cipher != null ? toHex(cipher) : null;
    }
    
    public static String toHex(byte[] bytes) {
      if (bytes == null) {
          return "";
      } else {
          StringBuffer ret = new StringBuffer(bytes.length * 2);

          for(int i = 0; i < bytes.length; ++i) {
              appendHexByte(ret, bytes[i]);
          }

          return ret.toString();
      }
  }

  public static void appendHexByte(StringBuffer ret, byte b) {
      // Takes the high and low nibbles; masking after the shift drops the sign bits, so byte -1
      // gives -1 >> 4 = -1, & 15 = 15, and prints "FF".
      ret.append("0123456789ABCDEF".charAt(b >> 4 & 15)).append("0123456789ABCDEF".charAt(b & 15));
  }

    public static byte[] getKey() throws Exception {
        // placeholder key material
        byte[] key = new byte[16];
        return Rc4.crypt(key);
    }

    public static byte[] encryptAes(byte[] key, byte[] data) throws Exception {
        SecretKeySpec key_ = new SecretKeySpec(key, "AES");
        Cipher cip = Cipher.getInstance("AES/CBC/PKCS5Padding");
        AlgorithmParameterSpec param = new IvParameterSpec(getIv());
        cip.init(Cipher.ENCRYPT_MODE, key_, param);
        return cip.doFinal(data);
    }
	
	public static byte[] hexToBytes(String hex) {
    	// Expects an even-length string of hex digits; an odd trailing digit is ignored and a
    	// non-hex pair throws NumberFormatException.
    	byte[] result = new byte[hex.length()/2];
    	for (int i = 0, j=0; i < result.length; i++, j+=2) {
    		result[i] = Integer.valueOf(hex.substring(j, j+2), 16).byteValue();
    	}
    	return result;
    }
    
    public static String decryptHex(String hex){
    	try {
    		// Bad hex, a padding mismatch or any cipher error lands in the catch and yields null.
    		byte[] result = decryptAes(getKey(), hexToBytes(hex));
    		return new String(result);
		} catch (Exception e) {
			return null;
		}
    }
    
    // IV is Base64-decoded and then RC4-transformed; falls back to an all-zero IV
    public static byte[] getIv() {
        try {
            // Flag 2 is Base64.NO_WRAP.
            byte[] iv = Base64.decode("IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8"), 2);
            return iv != null ? Rc4.crypt(iv) : new byte[16];
        } catch (Exception e) {
        }
        return new byte[16];
    }
}

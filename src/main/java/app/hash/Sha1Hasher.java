/*
 * Hashes a string's UTF-8 bytes with SHA-1 and returns the digest as lowercase hex, or null for
 * blank input or for any exception.
 */
package app.hash;

import java.security.MessageDigest;

import app.util3.StringUtils;

public final class Sha1Hasher {

    public static String sha1Hex(String input) {
        try {
            if (StringUtils.isBlank(input)) {
                return null;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(input.getBytes("UTF-8"));
            byte[] bytes = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                // %02x prints a signed byte as its unsigned value, so -1 becomes "ff"; the 20
                // digest bytes give 40 characters.
                builder.append(String.format("%02x", bytes[i]));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Payment helpers for amount formatting, timestamps, installed-package and signing-certificate
 * checks, hex and CRC encodings, and loadCaCert. loadCaCert reads a signed configuration from
 * preferences, decodes it, and hashes its parts with the channel value. It compares that hash
 * through PreferenceUtils.forConfig and, only on a match, returns the CA text of the first "app"
 * entry. The static initializer fills crcTable once, and crc64Hex reads it.
 */
package app.pay2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;

import com.unionpay.mobile.android.utils.PreferenceUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PayUtils {
    private static String configJson = "[{\"type\":\"app\",\"sort\":100,\"package_info\":[{\"schema\":\"com.unionpay.uppay\",\"version\":\".*\",\"sign\":\"23137B5BE6AEF6682B41E6536F08367E0949A1CC\",\"sort\":101}],\"need_install\":true,\"install_msg\":\"\ufffd\u01f7\ufffd\ufffd\ufffd\ufffd\u0630\ufffd\u05f0\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u05a7\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\",\"url\":\"https://mobile.unionpay.com/getclient?platform=android&type=securepayplugin\",\"download_app\":\"UPPayPluginEx.apk\",\"download_title\":\"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u05a7\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\",\"download_desp\":\"\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u05a7\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\",\"md5\":\"D75BB2802E61738A9A03BF014F927D9A\"},{\"type\":\"jar\",\"sort\":200}]";
    /**
     * One 64-bit entry per byte value, used by crc64Hex.
     */
    private static long[] crcTable = new long[256];
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Package name to channel code, read by getChannelCode.
     */
    private static HashMap<String, String> pkgMap = new PackageIdMap();

    static {
        // Each entry is its index shifted right eight times, with the constant XORed in whenever
        // the bit shifted out is 1.
        for (int i = 0; i < 256; i++) {
            long crc = i;
            for (int j = 0; j < 8; j++) {
                crc = (crc >>> 1) ^ (((int) (crc & 1L)) != 0 ? -7661587058870466123L : 0L);
            }
            crcTable[i] = crc;
        }
    }

    /**
     * Divides by 100 exactly, so "1234" gives "12.34" and "5" gives "0.05". Null or unparsable
     * input returns "1".
     */
    public static String formatAmount(String amountRmb) {
        try {
            return new BigDecimal(amountRmb).divide(new BigDecimal("100")).toString();
        } catch (Exception e) {
            return "1";
        }
    }

    /**
     * Fourteen digits with no separators, in the default time zone.
     */
    public static String currentTimestamp() {
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Returns an empty string unless all three preference values are present and the sign matches.
     * Any exception in that chain also ends empty, because an empty decoded text fails to parse as
     * a JSONArray.
     */
    public static String loadCaCert(Context context) {
        String encodedConfig = PreferenceUtils.getValue(context, "configs");
        String modeStr = PreferenceUtils.getValue(context, "mode");
        String channel = PreferenceUtils.getValue(context, "or");

        String decoded = "";
        try {
            boolean valid = true;
            if (TextUtils.isEmpty(encodedConfig)) valid = false;
            if (TextUtils.isEmpty(modeStr)) valid = false;
            if (TextUtils.isEmpty(channel)) valid = false;

            if (valid) {
                JSONObject root = new JSONObject(encodedConfig);
                String sign = JsonUtil.optString(root, "sign");

                int mode;
                try {
                    // A non-numeric mode becomes 0 instead of aborting the check.
                    mode = Integer.parseInt(modeStr);
                } catch (NumberFormatException e) {
                    mode = 0;
                }

                String configs = new String(Base64.decode(root.getString("configs"), Base64.NO_WRAP));
                String sePayConf = "";
                if (root.has("sePayConf")) {
                    sePayConf = new String(Base64.decode(root.getString("sePayConf"), Base64.NO_WRAP));
                }

                // The payload is the decoded configs, then sePayConf when present, then the
                // channel value. toHexUpper hex-encodes the characters of the lowercase digest
                // again, so digest text "a1" becomes "6131".
                String payload = configs + (TextUtils.isEmpty(sePayConf) ? "" : sePayConf) + channel;
                String expected = toHexUpper(sha1Hex(payload));

                if (PreferenceUtils.forConfig(mode, sign).equals(expected)) {
                    decoded = configs;
                }
            }
        } catch (Exception e) {
            decoded = "";
        }

        JSONArray arr;
        try {
            arr = new JSONArray(decoded);
        } catch (JSONException e) {
            return "";
        }

        // Null entries are skipped. The first element typed "app" gives the result, its "ca" value
        // Base64-decoded.
        for (int i = 0; i < arr.length(); i++) {
            Object item = JsonUtil.getObjectAt(arr, i);
            if (item == null) continue;
            JSONObject obj = (JSONObject) item;
            if ("app".equals(JsonUtil.optString(obj, "type"))) {
                String base64 = JsonUtil.optString(obj, "ca");
                return new String(Base64.decode(base64, Base64.NO_WRAP));
            }
        }
        return "";
    }

    /**
     * Integer.toHexString of a negative byte gives eight digits such as "ffffffab", so only the
     * last two are kept, and a lone digit gets a leading zero. For example, bytes 0x0A and 0xAB
     * give "0A:AB".
     */
    private static String toColonHex(byte[] sig) {
        StringBuilder sb = new StringBuilder(sig.length * 2);
        for (int i = 0; i < sig.length; i++) {
            String h = Integer.toHexString(sig[i]);
            int len = h.length();
            if (len == 1) h = "0" + h;
            if (len > 2) h = h.substring(len - 2, len);
            sb.append(h.toUpperCase());
            if (i < sig.length - 1) sb.append(':');
        }
        return sb.toString();
    }

    /**
     * A runtime failure from the package manager also counts as not installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) return false;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }

    /**
     * Unmapped packages, and non-Activity contexts (which give an empty name), fall back to
     * "1000".
     */
    public static String getChannelCode(Context context) {
        String pkg = DeviceInfo.getPackageName(context);
        String channelId = pkgMap.get(pkg);
        return !TextUtils.isEmpty(channelId) ? channelId : "1000";
    }

    /**
     * An empty string returns false, since the + quantifier needs at least one character.
     */
    public static boolean isHex(String value) {
        return value.matches("[0-9A-Fa-f]+");
    }

    /**
     * Gives the uppercase SHA-1 of the first signing certificate's encoding with no separators, or
     * an empty string when the package is not found.
     */
    public static String getSignatureSha1(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;

        try {
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }

        Signature[] signatures = packageInfo.signatures;
        byte[] certBytes = signatures[0].toByteArray();

        InputStream stream = new ByteArrayInputStream(certBytes);
        CertificateFactory certFactory = null;
        try {
            certFactory = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }

        X509Certificate x509Cert = null;
        try {
            x509Cert = (X509Certificate) certFactory.generateCertificate(stream);
        } catch (CertificateException e) {
            e.printStackTrace();
        }

        String sha1 = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(x509Cert.getEncoded());
            sha1 = toColonHex(publicKey);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }

        return sha1.replaceAll(":", "");
    }

    /**
     * Encodes the default-charset bytes of the string, two uppercase digits per byte, so "A" gives
     * "41".
     */
    public static String toHexUpper(String input) {
        if (input == null) return "";
        char[] hexChars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        byte[] bytes = input.getBytes();
        for (byte b : bytes) {
            sb.append(hexChars[(b & 0xF0) >> 4]);
            sb.append(hexChars[b & 0x0F]);
        }
        return sb.toString().trim();
    }

    /**
     * XORs each byte with the repeating key "cmd" and then hex-encodes, so "abc" gives bytes 02 0f
     * 07 and "020f07". The key and result are sized by character count, which requires each
     * character to encode to a single byte.
     */
    public static String xorEncode(String input) {
        StringBuilder keyBuilder = new StringBuilder();
      for (int i = 0; i < input.length() / 3; i++) {
          keyBuilder.append("cmd");
      }
        for (int i = 0; i < input.length() % 3; i++) {
          keyBuilder.append("cmd".charAt(i));
      }

        byte[] inputBytes = input.getBytes();
        byte[] keyBytes = keyBuilder.toString().getBytes();

        byte[] result = new byte[input.length()];
        for (int i = 0; i < inputBytes.length; i++) {
            result[i] = (byte) (inputBytes[i] ^ keyBytes[i]);
        }

        return Hex.bytesToHex(result);
    }

    public static String crc64Hex(String input) {
        long crc = 0L;
        if (input != null && input.length() != 0) {
            byte[] data = new byte[input.length() * 2];
            char[] chars = input.toCharArray();
            int idx = 0;
            for (char ch : chars) {
                // Each UTF-16 char is fed low byte first, so "A" contributes the bytes 41 00.
                data[idx++] = (byte) (ch & 0xFF);
                data[idx++] = (byte) (ch >> 8);
            }

            // Starts from all ones and applies no final XOR. Null or empty input skips this and
            // returns "0", and Long.toHexString drops leading zeros, so a result can be shorter
            // than 16 digits.
            crc = 0xFFFFFFFFFFFFFFFFL;
            for (byte b : data) {
                crc = (crc >>> 8) ^ crcTable[(b ^ (int) crc) & 0xFF];
            }
        }

        return Long.toHexString(crc);
    }

    /**
     * Returns null if the digest cannot be created, which toHexUpper then turns into an empty
     * string.
     */
    private static String sha1Hex(String input) {
        try {
            byte[] bytes = input.getBytes();
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.reset();
            md.update(bytes);
            return Hex.bytesToHex(md.digest());
        } catch (Exception e) {
            return null;
        }
    }
}

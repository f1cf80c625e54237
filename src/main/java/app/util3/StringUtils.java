/*
 * Static string helpers for hashing, null-tolerant checks and lookups, reflective system-property
 * reads, a printable-ASCII test, and gzip plus Base64 encoding in two layouts. isBlank is the
 * shared emptiness test that sha1Hex and gzipBase64 use to return early. None of the helpers keeps
 * state.
 */
package app.util3;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * string utils
 */
public final class StringUtils {

    /**
     * Works the same as the SHA-1 helper in app.hash. Blank input such as "  " returns null, and
     * each byte is printed as two lowercase hex digits.
     */
    public static String sha1Hex(String input) {
        try {
            if (isBlank(input)) {
                return null;
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(input.getBytes("UTF-8"));
            byte[] bytes = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                builder.append(String.format("%02x", bytes[i]));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }


    public static String stackTraceToString(Throwable e) {
        StringWriter sw = new StringWriter();
        // printStackTrace writes the whole trace, including causes, into the StringWriter, which
        // is then read out as one string.
        e.printStackTrace(new PrintWriter(sw));

        return sw.toString();
    }


    public static String getOrDefault(Map<String, String> map, String key, String defaultValue) {
        if (map == null) {
            return defaultValue;
        }

        // A key that is absent and a key mapped to null both give the default.
        String result = map.get(key);
        if (result == null) {
            return defaultValue;
        }

        return result;
    }

    /**
     * the given string is blank
     *
     * <pre>
     * StringUtils.isBlank(null)    == true
     * StringUtils.isBlank("")      == true
     * StringUtils.isBlank("  ")    == true
     * StringUtils.isBlank("\t\n")  == true
     * StringUtils.isBlank("a")     == false
     * StringUtils.isBlank(" a ")   == false
     * StringUtils.isBlank("a\nb")  == false
     * StringUtils.isBlank("a\tb")  == false
     * StringUtils.isBlank(" \n\t ") == true
     * </pre>
     *
     * @return true if null, empty or whitespace only.
     */
    public static boolean isBlank(String value) {
        final int limit;
        // null or empty counts as blank
        if (value == null || (limit = value.length()) == 0) {
            return true;
        }

        final int step = 1;
        // Character.isWhitespace decides each char. A no-break space (U+00A0) is not whitespace
        // there, so a string made only of those is not blank.
        for (int index = 0; index < limit; index += step) {
            if (!Character.isWhitespace(value.charAt(index))) {
                return false;
            }
        }

        return true;
    }

    public static boolean equalsSafe(String first, String second) {
        // Two nulls count as equal; a null against any string does not.
        if (first == null) {
            return second == null;
        }

        return first.equals(second);
    }

    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    // get system property safely
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            // SystemProperties is reached by reflection. Its get method is static, so invoke takes
            // a null receiver. Any failure, such as the class being absent off Android, returns
            // defaultValue.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getMethod = clazz.getMethod("get", String.class, String.class);
            return (String) getMethod.invoke(null, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static boolean isPrintableAscii(String content) {
        // getBytes uses the platform default charset, and only bytes 32 to 126 pass. For example,
        // "a\tb" fails on the tab byte 9, while the empty string passes.
        byte[] contentByteArray = content.getBytes();
        for (int i = 0; i < contentByteArray.length; i++) {
            // ASCII contains lots of non-printable control characters
            // non-printable control character's ascii value: 0~31, 127
            if ((contentByteArray[i] < 0 || contentByteArray[i] <= 31)
                    // DEL
                    || contentByteArray[i] >= 127) {
                return false;
            }
        }

        return true;
    }

    public static String nullToEmpty(String content) {
        return content == null ? "" : content;
    }

    public static String gzipBase64WithLength(String content) {
        ByteArrayOutputStream byteArrayOutputStream;
        GZIPOutputStream gzipOutputStream;

        try {
            // The 4-byte little-endian prefix holds content.length(), the char count rather than
            // the UTF-8 byte count. For example, length 5 gives bytes 05 00 00 00.
            byte[] dataLength = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(content.length()).array();

            byteArrayOutputStream = new ByteArrayOutputStream(content.length());
            gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gzipOutputStream.write(content.getBytes("UTF-8"));

            // Closing the gzip stream writes its trailer, so the compressed bytes are complete
            // only after this line.
            gzipOutputStream.close();
            byteArrayOutputStream.close();
            byte[] byteArray = new byte[4 + byteArrayOutputStream.toByteArray().length];

            System.arraycopy(dataLength, 0, byteArray, 0, 4);
            System.arraycopy(byteArrayOutputStream.toByteArray(), 0, byteArray, 4, byteArrayOutputStream.toByteArray().length);

            // URL_SAFE without NO_WRAP keeps Android's default line breaks and padding, unlike
            // gzipBase64. Any exception, including one from null content, yields "".
            return Base64.encodeToString(byteArray, Base64.URL_SAFE);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * zip and base64 string
     *
     * @param content raw string
     * @return zip and base64 string
     */
    public static String gzipBase64(String content) {
        String result = "";
        // Blank input, including null, returns "" before any compression.
        if (StringUtils.isBlank(content)) {
            return "";
        }

        try {
            ByteArrayInputStream in = new ByteArrayInputStream(content.getBytes("utf-8"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzout = new GZIPOutputStream(out);

            byte buf[] = new byte[1024];
            int len;
            while ((len = in.read(buf, 0, 1024)) != -1) {
                gzout.write(buf, 0, len);
            }

            gzout.flush();
            gzout.close();

            // Read only after gzout.close() has written the gzip trailer.
            byte[] outByteArray = out.toByteArray();
            out.flush();
            out.close();
            in.close();

            // NO_WRAP gives a single line without breaks; on any exception the initial "" is
            // returned.
            result = new String(Base64.encode(outByteArray, Base64.NO_WRAP));

        } catch (Exception e) {
        }

        return result;
    }
}

/*
 * Holds string result codes and converts an incoming code to a five-character form through
 * mapErrorCode, a static method with no shared state. The method tests the input against fixed
 * literals and returns the first match. Several inputs map to the same output. Values starting
 * with "Mi" pass through unchanged, and any other value gets a leading "1". The constants are
 * compile-time strings, so compare them with equals, not identity, against strings built at run
 * time.
 */
package app.tsm.data;

import android.text.TextUtils;

public class ErrorCodes
{

    /**
     * Each value is the digit text in the constant's name, kept as a String so leading zeros
     * matter: "0001" and "1" are different codes.
     */
    public static final String CODE_0000 = "0000";
    public static final String CODE_0001 = "0001";
    public static final String CODE_0002 = "0002";
    public static final String CODE_0003 = "0003";
    public static final String CODE_0004 = "0004";
    public static final String CODE_0009 = "0009";
    public static final String CODE_0010 = "0010";
    public static final String CODE_0015 = "0015";
    public static final String CODE_0019 = "0019";
    public static final String CODE_0023 = "0023";
    public static final String CODE_0024 = "0024";
    public static final String CODE_0025 = "0025";
    public static final String CODE_0029 = "0029";
    public static final String CODE_0030 = "0030";
    public static final String CODE_0032 = "0032";
    public static final String CODE_0035 = "0035";
    public static final String CODE_0036 = "0036";
    public static final String CODE_0037 = "0037";
    public static final String CODE_0038 = "0038";
    public static final String CODE_0039 = "0039";
    public static final String CODE_10000 = "10000";
    public static final String CODE_10001 = "10001";
    public static final String CODE_10002 = "10002";
    public static final String CODE_10003 = "10003";
    public static final String CODE_10004 = "10004";
    public static final String CODE_10005 = "10005";
    public static final String CODE_10007 = "10007";
    public static final String CODE_10008 = "10008";
    public static final String CODE_10034 = "10034";
    public static final String CODE_10035 = "10035";
    public static final String CODE_10036 = "10036";
    public static final String CODE_10037 = "10037";
    public static final String CODE_10039 = "10039";
    public static final String CODE_10043 = "10043";
    public static final String CODE_10044 = "10044";
    public static final String CODE_10045 = "10045";
    public static final String CODE_0_STR = "0";
    public static final String CODE_1_STR = "1";
    /**
     * The _ALT constants hold the same text as CODE_10002, CODE_10000, CODE_10001, CODE_10004 and
     * CODE_10003, so equals treats the paired names as one code.
     */
    public static final String CODE_10002_ALT = "10002";
    public static final String CODE_10000_ALT = "10000";
    public static final String CODE_10001_ALT = "10001";
    public static final String CODE_10004_ALT = "10004";
    public static final String CODE_10003_ALT = "10003";
    public static final String CODE_10046 = "10046";

    /**
     * The mapping is many-to-one: inputs "10001", "10004", "10010" and "10016" all give "00001",
     * so a result cannot be traced back to a single input.
     */
    public static String mapErrorCode(String s) {
        // Null and empty input both return "00000". This also keeps the startsWith call further
        // down from ever receiving null.
        if (TextUtils.isEmpty(s)) {
            return "00000";
        }

        String mapped;

        // An exact "0000" gives an empty result, which differs from the "00000" returned for null
        // or empty input.
        if ("0000".equals(s)) {
            mapped = "";
        } else if ("10001".equals(s)) {
            mapped = "00001";
        } else if ("10017".equals(s)) {
            mapped = "00004";
        } else if ("10024".equals(s)) {
            mapped = "00009";
        } else if ("10021".equals(s)) {
            mapped = "00010";
        } else if ("10004".equals(s)) {
            mapped = "00001";
        } else if ("10010".equals(s)) {
            mapped = "00001";
        } else if ("10016".equals(s)) {
            mapped = "00001";
        } else if ("10029".equals(s)) {
            mapped = "00023";
        } else if ("10030".equals(s)) {
            mapped = "00024";
        } else if ("10031".equals(s)) {
            mapped = "00035";
        } else if ("10032".equals(s)) {
            mapped = "00025";
        } else if ("10034".equals(s)) {
            mapped = "00029";
        } else if ("10035".equals(s)) {
            mapped = "00030";
        } else if ("10036".equals(s)) {
            mapped = "00032";
        } else if ("10041".equals(s)) {
            mapped = "00037";
        } else if ("10042".equals(s)) {
            mapped = "00036";
        } else if (s.startsWith("Mi")) {
            // 以 "Mi" 开头: 保持原值
            mapped = s;
        } else {
            // Fallback with no padding: "0003" becomes "10003" and "123" becomes "1123", so the
            // output length follows the input length.
            mapped = "1" + s;
        }
        return mapped;
    }
}

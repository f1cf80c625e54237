/*
 * Holds string response codes and turns a service response code into a client error code through a
 * chain of equality checks in mapResponseCode. The constants are the only state, and they are
 * compile-time literals, so nothing has to be set up before the static method is called. Several
 * different inputs collapse onto the same output, and any code the chain does not test is passed
 * through with a "1" prefix.
 */
package tsm.parcel;

import android.text.TextUtils;

public class ResponseCodes {
    /**
     * RESP_0 and RESP_1 are one-character codes, separate from the four-digit family;
     * String.equals is exact, so "0" never matches RESP_0000.
     */
    public static final String RESP_0 = "0";
    public static final String RESP_0000 = "0000";
    public static final String RESP_0001 = "0001";
    public static final String RESP_0002 = "0002";
    public static final String RESP_0003 = "0003";
    public static final String RESP_0004 = "0004";
    public static final String RESP_0005 = "0005";
    public static final String RESP_0006 = "0006";
    public static final String RESP_0007 = "0007";
    public static final String RESP_0008 = "0008";
    public static final String RESP_0009 = "0009";
    public static final String RESP_0010 = "0010";
    public static final String RESP_0011 = "0011";
    public static final String RESP_0012 = "0012";
    public static final String RESP_0013 = "0013";
    public static final String RESP_0014 = "0014";
    public static final String RESP_0015 = "0015";
    public static final String RESP_0016 = "0016";
    public static final String RESP_0017 = "0017";
    public static final String RESP_0018 = "0018";
    public static final String RESP_0019 = "0019";
    public static final String RESP_0020 = "0020";
    public static final String RESP_0021 = "0021";
    public static final String RESP_0022 = "0022";
    public static final String RESP_0023 = "0023";
    public static final String RESP_0024 = "0024";
    public static final String RESP_0025 = "0025";
    public static final String RESP_0026 = "0026";
    public static final String RESP_0027 = "0027";
    public static final String RESP_0028 = "0028";
    public static final String RESP_0029 = "0029";
    public static final String RESP_0030 = "0030";
    public static final String RESP_0031 = "0031";
    public static final String RESP_0032 = "0032";
    public static final String RESP_0033 = "0033";
    public static final String RESP_0034 = "0034";
    public static final String RESP_0035 = "0035";
    public static final String RESP_0036 = "0036";
    /**
     * No constant exists for 0037 to 0039, and mapResponseCode tests no four-digit code except
     * "0000", so "0040" comes back as "10040", the same text as the five-digit code RESP_10040.
     */
    public static final String RESP_0040 = "0040";
    public static final String RESP_0041 = "0041";
    public static final String RESP_0042 = "0042";
    public static final String RESP_0043 = "0043";
    public static final String RESP_1 = "1";
    public static final String RESP_10000 = "10000";
    /**
     * Each _ALT constant holds the same literal as the constant above it, so an equals test
     * against either one matches the same input.
     */
    public static final String RESP_10000_ALT = "10000";
    public static final String RESP_10001 = "10001";
    public static final String RESP_10001_ALT = "10001";
    public static final String RESP_10002 = "10002";
    public static final String RESP_10002_ALT = "10002";
    public static final String RESP_10003 = "10003";
    public static final String RESP_10003_ALT = "10003";
    public static final String RESP_10004 = "10004";
    public static final String RESP_10004_ALT = "10004";
    public static final String RESP_10005 = "10005";
    public static final String RESP_10006 = "10006";
    public static final String RESP_10007 = "10007";
    public static final String RESP_10008 = "10008";
    public static final String RESP_10009 = "10009";
    public static final String RESP_10010 = "10010";
    public static final String RESP_10011 = "10011";
    public static final String RESP_10012 = "10012";
    public static final String RESP_10013 = "10013";
    public static final String RESP_10014 = "10014";
    public static final String RESP_10015 = "10015";
    public static final String RESP_10016 = "10016";
    public static final String RESP_10017 = "10017";
    public static final String RESP_10018 = "10018";
    public static final String RESP_10019 = "10019";
    public static final String RESP_10020 = "10020";
    public static final String RESP_10021 = "10021";
    public static final String RESP_10022 = "10022";
    public static final String RESP_10023 = "10023";
    public static final String RESP_10024 = "10024";
    public static final String RESP_10025 = "10025";
    public static final String RESP_10026 = "10026";
    public static final String RESP_10027 = "10027";
    public static final String RESP_10028 = "10028";
    public static final String RESP_10029 = "10029";
    public static final String RESP_10030 = "10030";
    public static final String RESP_10031 = "10031";
    public static final String RESP_10032 = "10032";
    public static final String RESP_10033 = "10033";
    public static final String RESP_10034 = "10034";
    public static final String RESP_10035 = "10035";
    public static final String RESP_10036 = "10036";
    public static final String RESP_10037 = "10037";
    public static final String RESP_10038 = "10038";
    public static final String RESP_10039 = "10039";
    public static final String RESP_10040 = "10040";
    public static final String RESP_10041 = "10041";
    public static final String RESP_10042 = "10042";
    public static final String RESP_10043 = "10043";
    public static final String RESP_10044 = "10044";
    public static final String RESP_10047 = "10047";
    public static final String RESP_10048 = "10048";

    /**
     * Maps a service response code to the client error code: empty input gives "00000",
     * "0000" gives an empty string, unlisted codes get a "1" prefix.
     */
    public static String mapResponseCode(String str) {
        // TextUtils.isEmpty is true for both null and "", so a null code also yields "00000"
        // rather than throwing.
        if (TextUtils.isEmpty(str)) {
            return "00000";
        }
        // The empty string returned here is the only empty result this method can produce; every
        // other branch, including the prefix fallback, returns non-empty text.
        if (RESP_0000.equals(str)) {
            return "";
        }
        // Every test compares by value and all tested codes are different strings, so reordering
        // the chain changes no result; 10001, 10004, 10010 and 10016 all give "00001".
        if (RESP_10001_ALT.equals(str)) {
            return "00001";
        }
        if (RESP_10017.equals(str)) {
            return "00004";
        }
        if (RESP_10019.equals(str)) {
            return "00005";
        }
        if (RESP_10022.equals(str)) {
            return "00006";
        }
        if (RESP_10023.equals(str)) {
            return "00007";
        }
        if (RESP_10018.equals(str)) {
            return "00008";
        }
        if (RESP_10024.equals(str)) {
            return "00009";
        }
        if (RESP_10021.equals(str)) {
            return "00010";
        }
        if (RESP_10020.equals(str)) {
            return "00011";
        }
        if (RESP_10028.equals(str)) {
            return "00012";
        }
        // RESP_10004_ALT equals "10004", so input equal to RESP_10004 is caught here too.
        if (RESP_10004_ALT.equals(str)) {
            return "00001";
        }
        if (RESP_10010.equals(str)) {
            return "00001";
        }
        if (RESP_10016.equals(str)) {
            return "00001";
        }
        // Outputs do not follow input order: "10027" gives "00033" while "10029" gives "00023",
        // and 10025 and 10026 have no branch at all.
        if (RESP_10027.equals(str)) {
            return "00033";
        }
        if (RESP_10029.equals(str)) {
            return "00023";
        }
        if (RESP_10030.equals(str)) {
            return "00024";
        }
        if (RESP_10031.equals(str)) {
            return "00035";
        }
        if (RESP_10032.equals(str)) {
            return "00025";
        }
        if (RESP_10033.equals(str)) {
            return "00034";
        }
        if (RESP_10034.equals(str)) {
            return "00029";
        }
        if (RESP_10035.equals(str)) {
            return "00030";
        }
        if (RESP_10036.equals(str)) {
            return "00032";
        }
        if (RESP_10037.equals(str)) {
            return "00026";
        }
        if (RESP_10038.equals(str)) {
            return "00027";
        }
        if (RESP_10039.equals(str)) {
            return "00028";
        }
        if (RESP_10040.equals(str)) {
            return "00036";
        }
        // Fallback for any code not tested above: "10005" becomes "110005" and "0001" becomes
        // "10001", so these results are one character longer than the input and are not limited to
        // five characters.
        return "1" + str;
    }
}

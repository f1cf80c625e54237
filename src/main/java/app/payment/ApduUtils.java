/*
 * Helpers for card response data held as hex strings: converting between bytes and hex, trimming
 * padding, mapping numeric currency codes to names, and walking BER-TLV data. parseAidList scans a
 * response for application templates and uses isNewAid to build a list without repeated AIDs.
 * readTlv relies on tagEnd to find where a tag stops, so it can then read the length and value
 * that follow it.
 */
package app.payment;

import com.unionpay.mobile.android.pboctransaction.AppIdentification;

import java.util.ArrayList;
import java.util.HashMap;

public final class ApduUtils {

    /**
     * Shared map from four-digit numeric codes to three-letter names; getCurrencyName returns the
     * empty string for codes it lacks.
     */
    public static HashMap<String, String> currencyCodes = new CurrencyCodes();

    public static String getCurrencyName(String code) {
        if (currencyCodes.containsKey(code)) {
            return currencyCodes.get(code);
        }
        return "";
    }

    /**
     * Removes the suffix repeatedly and case-insensitively, e.g. "1234fFF" with "F" gives "1234",
     * while "FF" gives "F" because removal stops once the rest is no longer than the suffix; null
     * input, or input no longer than the suffix, comes back unchanged.
     */
    private static String stripSuffix(String input, String suffix) {
        if (input == null || input.length() <= suffix.length()) return input;
        // stop before the value becomes shorter than the suffix
        while (input.length() > suffix.length() && input.substring(input.length() - suffix.length(), input.length()).equalsIgnoreCase(suffix)) {
            input = input.substring(0, input.length() - suffix.length());
        }
        return input;
    }

    public static final String bytesToHex(byte[] bytes) {
        return bytesToHexWithLength(bytes, bytes.length);
    }

    /**
     * Returns null for a null array or a non-positive length; each byte becomes two upper-case
     * digits, so {5, -1} gives "05FF".
     */
    public static final String bytesToHexWithLength(byte[] bytes, int length) {
        StringBuilder sb = new StringBuilder("");
        if (bytes == null || length <= 0) return null;
        for (int i = 0; i < length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() < 2) {
                sb.append(0);
            }
            sb.append(hex);
        }
        return sb.toString().toUpperCase();
    }

    /**
     * Compares case-insensitively; a null aid counts as not new.
     */
    private static boolean isNewAid(ArrayList<AppIdentification> list, String aid) {
        if (aid == null) return false;
        for (AppIdentification ai : list) {
            if (ai.getAid().equalsIgnoreCase(aid)) return false;
        }
        return true;
    }

    // Collects the AIDs of the "61" templates in a response that ends with status word 9000
    public static final ArrayList<AppIdentification> parseAidList(String hex) {
        // Returns null for input of four characters or fewer, and an empty list when the last four
        // characters are not 9000.
        ArrayList<AppIdentification> aidList = null;
        if (hex != null && hex.length() > 4) {
            aidList = new ArrayList<AppIdentification>();
            String tail = hex.substring(hex.length() - 4);
            if (tail != null && tail.equalsIgnoreCase("9000")) {
                int dataLength = hex.length() - 4;
                int startIdx = 0;
                String hexData = hex.substring(0, dataLength);
                while (hexData != null && hexData.length() > 0 && startIdx != -1) {
                    // For "61094F07A0112233445566" followed by 9000: lenHex is "09", the skipped
                    // pair is "4F" and nextLenHex is "07", so nextData is the 14 characters
                    // "A0112233445566", and the search resumes at 9*2+2 = 20.
                    int idx61 = hexData.indexOf("61", startIdx);
                    if (idx61 == -1) break;
                    startIdx = idx61 + 2;
                    int lenEnd = idx61 + 4;
                    String lenHex = hexData.substring(startIdx, lenEnd);
                    // idx61 now points past the 61, length, tag and AID-length pairs, where the
                    // AID value starts.
                    idx61 += 8;
                    String nextLenHex = hexData.substring(lenEnd + 2, idx61);
                    // Data running past the end becomes empty and is dropped by the length
                    // check below.
                    String nextData = Integer.parseInt(nextLenHex, 16) * 2 + idx61 <= hexData.length()
                            ? hexData.substring(idx61, Integer.parseInt(nextLenHex, 16) * 2 + idx61) : "";
                    int templateEnd = Integer.parseInt(lenHex, 16) * 2 + startIdx;
                    if (templateEnd <= hexData.length()) {
                        startIdx = templateEnd;
                    }
                    String aid = nextData.trim();
                    // AIDs of four bytes or fewer, one fixed AID and repeats are left out.
                    if (aid.length() > 8 && !aid.equalsIgnoreCase("A0000003334355502D4D4F42494C45") && isNewAid(aidList, aid)) {
                        aidList.add(new AppIdentification(aid, null));
                    }
                }
            }
        }
        return aidList;
    }

    /**
     * A trailing odd digit is ignored because len is half the length, e.g. "0A1" yields the single
     * byte 0x0A.
     */
    public static final byte[] hexToBytes(String hex) {
        if (hex == null || hex.equals("")) return null;
        hex = hex.toUpperCase();
        int len = hex.length() / 2;
        char[] chars = hex.toCharArray();
        String hexChars = "0123456789ABCDEF";
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            int high = (byte) hexChars.indexOf(chars[pos]) << 4;
            bytes[i] = (byte) ((byte) hexChars.indexOf(chars[pos + 1]) | high);
        }
        return bytes;
    }

    public static String stripTrailingF(String value) {
        return stripSuffix(value, "F");
    }

    public static String stripTrailing00(String value) {
        return stripSuffix(value, "00");
    }

    /**
     * Reads the BER-TLV object at offset of hex data: {tag, value, offset after it}, or null when
     * the data ends early.
     */
    public static String[] readTlv(String data, int offset) {
        // For "5A0412345678" at offset 0 the tag is "5A" and the length is 4, so the result is
        // {"5A", "12345678", "12"}.
        int tagEnd = tagEnd(data, offset);
        if (tagEnd + 2 > data.length()) {
            return null;
        }
        int length = Integer.parseInt(data.substring(tagEnd, tagEnd + 2), 16);
        int valueStart = tagEnd + 2;
        // 81 and 82 announce one or two following length bytes
        if (length == 0x81 || length == 0x82) {
            int bytes = length - 0x80;
            if (valueStart + bytes * 2 > data.length()) {
                return null;
            }
            length = Integer.parseInt(data.substring(valueStart, valueStart + bytes * 2), 16);
            valueStart += bytes * 2;
        }
        // valueEnd counts hex characters, two per byte.
        int valueEnd = valueStart + length * 2;
        if (valueEnd > data.length()) {
            return null;
        }
        return new String[]{data.substring(offset, tagEnd).toUpperCase(), data.substring(valueStart, valueEnd), String.valueOf(valueEnd)};
    }

    // A tag whose first byte ends in 11111 goes on while its bytes have the high bit set.
    public static int tagEnd(String data, int offset) {
        int i = offset + 2;
        // For "9F02" the first byte ends in 11111 and the next byte 02 lacks the high bit, so the
        // tag ends at offset+4.
        if ((Integer.parseInt(data.substring(offset, offset + 2), 16) & 0x1F) == 0x1F) {
            while (i + 2 <= data.length() && (Integer.parseInt(data.substring(i, i + 2), 16) & 0x80) != 0) {
                i += 2;
            }
            i += 2;
        }
        return i;
    }
}

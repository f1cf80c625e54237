/*
 * Converts between byte arrays and lowercase hexadecimal text, two characters per byte.
 */
package app.pay2;

public final class Hex {
    public static String bytesToHex(byte[] bArr) {
        char[] cArr = new char[16];
        cArr[0] = '0';
        cArr[1] = '1';
        cArr[2] = '2';
        cArr[3] = '3';
        cArr[4] = '4';
        cArr[5] = '5';
        cArr[6] = '6';
        cArr[7] = '7';
        cArr[8] = '8';
        cArr[9] = '9';
        cArr[10] = 'a';
        cArr[11] = 'b';
        cArr[12] = 'c';
        cArr[13] = 'd';
        cArr[14] = 'e';
        cArr[15] = 'f';

        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte b : bArr) {
            // Masking to 0-255 keeps negative bytes from indexing out of range; for example, -1
            // becomes 255, which gives "ff".
            int v = b & 0xff;
            sb.append(cArr[v >> 4]);
            sb.append(cArr[v & 0x0F]);
        }
        return sb.toString();
    }

    public static byte[] hexToBytes(String str) {
        char[] hexChars = str.toCharArray();
        // A trailing odd character is ignored. Character.digit returns -1 for a non-hex character,
        // so bad input raises no exception.
        byte[] out = new byte[hexChars.length / 2];
        for (int i = 0; i < out.length; i++) {
            int high = Character.digit(hexChars[i * 2], 16);
            int low = Character.digit(hexChars[i * 2 + 1], 16);
            int val = (high << 4) | low;
            // Maps 128-255 into the signed byte range, so "ff" gives 255 and then -1.
            if (val > 127) {
                val -= 256;
            }
            out[i] = (byte) val;
        }
        return out;
    }
}

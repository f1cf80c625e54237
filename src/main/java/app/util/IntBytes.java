/*
 * Writes an int as four bytes, most significant first, for DeviceId's 16-byte id.
 */
package app.util;

public class IntBytes {
	public static byte[] toBytes(int value) {
		byte[] result = new byte[4];
		result[3] = (byte) (value%256);
		value >>= 8;
		result[2] = (byte) (value%256);
		value >>= 8;
		result[1] = (byte) (value%256);
		value >>= 8;
		result[0] = (byte) (value%256);
		return result;
	}
}

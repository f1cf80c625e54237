/*
 * Converts between byte arrays and lowercase hexadecimal text, two hex digits per byte.
 */
package app.devinfo;

public final class HexUtil 
{
	public static String bytesToHex(byte[] input)
	{
		StringBuilder sb = new StringBuilder(input.length * 2);
		for(byte b: input)
		{
			// Masking turns the signed byte into 0..255, for example -1 becomes 255, which gives
			// "ff".
			int v = b & 0xFF;
			sb.append("0123456789abcdef".charAt(v >> 4));
			sb.append("0123456789abcdef".charAt(v & 0xF));
		}
		return sb.toString();
	}
	
    public static byte[] hexToBytes(String hexString) {     
	    char[] hex = hexString.toCharArray();     
	    // An odd trailing character is ignored, since only length/2 pairs are read.
	    int length = hex.length / 2;     
	    byte[] rawData = new byte[length];     
	    int value;  
	    for (int i = 0; i < length; i++) {     
	        int high = Character.digit(hex[i * 2], 16);     
	        int low = Character.digit(hex[i * 2 + 1], 16);     
	        value = (high << 4) | low;     
	        // Values above 127 become the negative byte with the same bits, for example 0xC8 = 200
	        // becomes -56.
	        if (value > 127)     
	            value -= 256;     
	        rawData[i] = (byte) value;     
	    }     
	    return rawData;     
	}
}

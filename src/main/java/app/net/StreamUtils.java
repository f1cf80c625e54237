/*
 * Reads an InputStream to its end into memory and decodes the bytes with the given charset name,
 * returning null for a null stream or on any read or decoding failure.
 */
package app.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class StreamUtils {

    public static String readStream(InputStream inputStream, String encode) {
        if (inputStream == null)
            return null;

        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] resolve = new byte[2 * 1024];
        int len;
        String res = null;
        try {
            // read returns -1 at end of stream, which ends the loop; only the first len bytes of
            // the 2 KB buffer are copied each pass.
            while ((len = inputStream.read(resolve)) > 0)
                outStream.write(resolve, 0, len);
            res = outStream.toString(encode);
        } catch (Throwable ex) {
            // a read or decoding failure yields null
        }

        return res;
    }
}

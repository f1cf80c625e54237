package app.util3;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * file utils
 */
public final class FileUtils {


    /**
     * reads a UTF-8 file and joins its lines without separators
     *
     * @param fileDir
     * @param fileName
     * @return file content, null if file not exist
     */
    public static String readFileLines(String fileDir, String fileName) {
        // Line separators are dropped, so "a\nb\n" reads as "ab". Only a missing file gives null.
        // A read error returns the part read so far.
        StringBuilder result = new StringBuilder();
        BufferedReader reader = null;

        try {
            // open from local path
            File file = new File(fileDir, fileName);
            if (!file.exists()) {
                return null;
            }

            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            String line = "";
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }

        } catch (IOException e) {
        } finally {
            try {
                // reader is null if opening failed. The Throwable catch absorbs the resulting
                // exception.
                reader.close();
            } catch (Throwable ig) {
            }
        }

        return result.toString();
    }
}

/*
 * Static logging calls with empty bodies, so each call returns at once with no output; a private
 * helper caps message length.
 */
package app.util4;

public final class Log2 {

    private static final boolean DEBUG = false;
    private static final int MAX_LENGTH = 127;

    /**
     * A 200-character string comes back as its first 126 characters, while a 127-character string
     * is returned unchanged.
     */
    private static String shorten(String str) {
        return str.length() > MAX_LENGTH ? str.substring(0, MAX_LENGTH - 1) : str;
    }

    public static void log(String str) {
    }

    public static void logWithArg(String str, Object object) {
    }

    public static void logWithTwoArgs(String str, Object object1, Object object2) {
    }

    public static void logWithThreeArgs(String str, Object object1, Object object2, Object object3) {
    }

    public static void clear() {
    }

    private Log2() {
    }
}

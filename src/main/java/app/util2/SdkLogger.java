/*
 * Formats messages as [tag][message] and sends them with a timestamp to a single static callback.
 * With no callback set, nothing is written. All the level methods format and print in the same
 * way, and print swallows any error thrown by the callback.
 */
package app.util2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.logging.LogHooks;

public class SdkLogger {
    public static final String TAG = "alipaysdk";
    public static LogHooks.LogCallback logger;

    public static void setLogger(LogHooks.LogCallback external) {
        logger = external;
    }

    public static void print(String message) {
        try {
            if (logger != null) {
                // A new formatter is made on each call because SimpleDateFormat is not
                // thread-safe. The hh pattern is a 12-hour clock with no AM/PM marker.
                SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss.SSS", Locale.getDefault());
                String timestamp = timeFormat.format(new Date());
                logger.onLog(String.format("[AlipaySDK] %s %s", timestamp, message));
            }
        } catch (Throwable e) {
        }
    }

    public static String formatMessage(String tag, String message) {
        // Null parts become empty, so (null, "x") gives "[][x]".
        String safeTag = tag != null ? tag : "";
        String safeMessage = message != null ? message : "";
        return String.format("[%s][%s]", safeTag, safeMessage);
    }

    public static void logInfo(String tag, String message) {
        String formatted = formatMessage(tag, message);
        print(formatted);
    }

    public static void log(String tag, String message) {
        String formatted = formatMessage(tag, message);
        print(formatted);
    }

    public static void logDebug(String tag, String message) {
        String formatted = formatMessage(tag, message);
        print(formatted);
    }

    public static void logWarn(String tag, String message) {
        String formatted = formatMessage(tag, message);
        print(formatted);
    }

    public static void logException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        try {
            String stackTrace = stackTraceToString(throwable);
            print(stackTrace);
        } catch (Throwable t) {
        }
    }

    public static void logError(String tag, String message, Throwable throwable) {
        String formatted = formatMessage(tag, message);
        String stackTrace = stackTraceToString(throwable);
        // The full stack trace is appended after a single space, so the whole message goes to the
        // callback in one call.
        print(formatted + " " + stackTrace);
    }

    public static String stackTraceToString(Throwable throwable) {
        StringWriter sw = new StringWriter();
        // printStackTrace writes the throwable and its cause chain into the in-memory writer,
        // which is then returned as a string.
        throwable.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}

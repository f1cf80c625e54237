/*
 * Wraps android.util.Log with a level gate. Each public method compares logLevel with its own
 * priority and passes the tag and message to printLog. printLog writes to logcat at that priority
 * and, when fileLogEnabled is set, also appends the line to a file in external storage.
 */
package app.pay2;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class LogUtil {

	/**
	 * Each public method prints only when logLevel is at or below its priority, so at this
	 * starting value none of them prints.
	 */
	private static int logLevel = Integer.MAX_VALUE;
	private static boolean fileLogEnabled;

	@SuppressWarnings("deprecation")
	private static int printLog(int type, String tag, String msg) {
		int flag = 0;
		// A null tag or msg returns 0 before anything is written to logcat or to the file.
		if (tag == null || msg == null) {
			return flag;
		}
		switch (type) {
		// A type outside 2 to 6 writes nothing to logcat but still reaches the file branch.
		default:
			break;
		case 2: // '\002'
			flag = Log.v(tag, msg);
			break;
		case 3: // '\003'
			flag = Log.d(tag, msg);
			break;
		case 4: // '\004'
			flag = Log.i(tag, msg);
			break;
		case 5: // '\005'
			flag = Log.w(tag, msg);
			break;
		case 6: // '\006'
			flag = Log.e(tag, msg);
			break;
		}
		if(fileLogEnabled) {
			String log = "[ ERROR ] " + tag + ":" + msg;
			try {
				File sdCardDir = Environment.getExternalStorageDirectory();
				File logFile = new File(sdCardDir.getAbsolutePath()
						+ File.separator + "upmp_log.txt");
				if (logFile.exists() == false) {
					logFile.createNewFile();
				}
				String write = log;
				write += "\n";
				// The true flag appends, so earlier lines in the file are kept.
				FileOutputStream fos = new FileOutputStream(logFile, true);
				fos.write(write.getBytes());
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return flag;
	}

	public static int logDebug(String tag, String msg) {
		if (logLevel <= 3) {
			printLog(3, tag, msg);
		}
		// Returns 0 whether or not anything was printed. Only logError passes the logcat result
		// back.
		return 0;
	}

	public static int logInfo(String tag, String msg) {
		if (logLevel <= 4) {
			printLog(4, tag, msg);
		}
		return 0;
	}

	public static int logError(String tag, String msg) {
		int flag = 0;
		if (logLevel <= 6) {
			flag = printLog(6, tag, msg);
		}
		return flag;
	}

}

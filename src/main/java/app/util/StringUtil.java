/*
 * Small string helpers: a precompiled pattern matching runs of tabs and line breaks, String-style
 * hashing, and a null-or-empty check.
 */
package app.util;

import java.util.regex.Pattern;

public class StringUtil {
	public static final Pattern NEWLINE_PATTERN = Pattern
			.compile("([\t\r\n])+");


	public static int javaHash(String str) {
		int result = 0;
		if (str.length() > 0) {
			char val[] = str.toCharArray();
			int h = 0;
			for (int i = 0; i < val.length; i++) {
				h = 31 * h + val[i];
			}
			result = h;
		}
		return result;
	}

	public static boolean isEmpty(String value) {
		return value == null || value.length() <= 0;
	}
}

/*
 * Reads an Android system property by reflection on android.os.SystemProperties, returning the
 * default whenever lookup or invocation fails.
 */
package app.util;

import java.lang.reflect.Method;

public class SystemProp {
	public static String getSystemProperty(String key, String defValue) {
		try {
			Class cls = Class.forName("android.os.SystemProperties");
			Method mthod = cls.getMethod("get", String.class, String.class);
			return (String) mthod.invoke(cls, key, defValue);
		} catch (Exception e) {
		}
		return defValue;
	}
}

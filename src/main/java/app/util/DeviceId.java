/*
 * Builds a device identifier, preferring a cloud UUID read from two system properties or from a
 * class loaded by reflection, and otherwise generating a random 16-byte value encoded as Base64.
 * Each lookup swallows failures and falls back to an empty string, so resolveId always ends with a
 * non-empty id.
 */
package app.util;

import android.content.Context;
import android.util.Base64;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Random;

public class DeviceId {

	public static String generateId() {
		// Layout: seconds since epoch, low 32 bits of nanoTime, then two random ints, each
		// big-endian, giving 16 bytes and a 24-character string.
		int time = (int) (System.currentTimeMillis() / 1000L);
		int machHash = (int) System.nanoTime();
		int random1 = new Random().nextInt();
		int random2 = new Random().nextInt();
		byte[] l = IntBytes.toBytes(time);
		byte[] m = IntBytes.toBytes(machHash);
		byte[] r1 = IntBytes.toBytes(random1);
		byte[] r2 = IntBytes.toBytes(random2);

		byte[] bt = new byte[16];
		System.arraycopy(l, 0, bt, 0, 4);
		System.arraycopy(m, 0, bt, 4, 4);
		System.arraycopy(r1, 0, bt, 8, 4);
		System.arraycopy(r2, 0, bt, 12, 4);
		return Base64.encodeToString(bt, Base64.NO_WRAP);
	}

	public static String resolveId(Context context) {
		String id = null;
		if (StringUtil.isEmpty(id)) {
			id = getCloudUuid();
		}
		if (StringUtil.isEmpty(id)) {
			id = generateId();
		}
		return id;
	}

	public static String getCloudUuid() {
		String id = SystemProp.getSystemProperty("ro.aliyun.clouduuid", "");
		if (TextUtils.isEmpty(id)) {
			id = SystemProp.getSystemProperty("ro.sys.aliyun.clouduuid", "");
		}
		if (TextUtils.isEmpty(id)) {
			id = readCloudUuid();
		}
		return id;
	}

	public static String readCloudUuid() {
		String id = "";
		try {
			Class clazz2 = Class
					.forName("com.yunos.baseservice.clouduuid.CloudUUID");
			Method getCloudUUID = clazz2.getMethod("getCloudUUID");
			// Invoked on null, so getCloudUUID must be static; any failure leaves the empty
			// string.
			id = (String) getCloudUUID.invoke(null);
		} catch (Exception e) {
		}
		return id;
	}

	public static String legacyId(Context context) {
		return "";
	}
}

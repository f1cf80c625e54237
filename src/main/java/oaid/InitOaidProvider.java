/*
 * Initializes DeviceIds on the first call with a non-null context, then returns its identifier
 * only while it reports itself initialized, otherwise null.
 */
package oaid;

import android.content.Context;

import app.device.ids.DeviceIds;
import app.sdk.openid.IdProvider;

public class InitOaidProvider implements IdProvider {

	public boolean initialized = false;

	@Override
	public String getOpenId(Context context) {
		if (context == null) {
			return null;
		}

		if (!initialized) {
			DeviceIds.init(context);
			initialized = true;
		}

		boolean supported = DeviceIds.isInitialized();
		logging.LogUtil.log("getOAID", "isSupported", supported);
		if (!supported) {
			return null;
		}

		return DeviceIds.getOuid(context);
	}
}

/*
 * Lazily creates one OaidSdk per instance and caches whether its init returned resultSuccess.
 * Later calls skip init, log that cached flag, and return getOaid only while isAvailable is true,
 * else null.
 */
package oaid;

import android.content.Context;

import app.sdk.openid.IdProvider;

public class OaidSdkProvider implements IdProvider {

	public static final int resultSuccess = 1;

	public oaidsdk.OaidSdk delegate;
	public boolean initialized = false;
	public boolean supported = false;

	@Override
	public String getOpenId(Context context) {
		if (context == null) {
			return null;
		}

		if (!initialized) {
			delegate = new oaidsdk.OaidSdk();
			supported = delegate.init(context, null) == resultSuccess;
			initialized = true;
		}
		logging.LogUtil.log("getOAID", "isSupported", supported);
		if (!supported) {
			return null;
		}

		if (!delegate.isAvailable()) {
			return null;
		}

		return delegate.getOaid();
	}
}

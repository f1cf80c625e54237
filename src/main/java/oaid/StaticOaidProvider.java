/*
 * Checks OaidSupport for support, logs the answer and returns its identifier for the context; a
 * null context or no support gives null.
 */
package oaid;

import android.content.Context;

import oaidsupport.OaidSupport;
import app.sdk.openid.IdProvider;

public class StaticOaidProvider implements IdProvider {

	@Override
	public String getOpenId(Context context) {
		if (context == null) {
			return null;
		}

		boolean supported = OaidSupport.isSupported();
		logging.LogUtil.log("getOAID", "isSupported", supported);
		if (!supported) {
			return null;
		}

		return OaidSupport.getOaid(context);
	}
}

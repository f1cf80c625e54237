/*
 * Logs whether OpenIdHelper reports support and returns its identifier for the context, or null
 * when unsupported or the context is null.
 */
package oaid;

import android.content.Context;

import app.sdk.openid.IdProvider;
import app.openid.OpenIdHelper;

public class StaticHelperOaidProvider implements IdProvider {

	@Override
	public String getOpenId(Context context) {
		if (context == null) {
			return null;
		}

		boolean supported = OpenIdHelper.isSupported();
		logging.LogUtil.log("getOAID", "isSupported", supported);
		if (!supported) {
			return null;
		}

		return OpenIdHelper.getOaid(context);
	}
}

/*
 * Logs whether OaidHelper reports support and returns its identifier, or null when unsupported or
 * when the context is null.
 */
package oaid;

import android.content.Context;

import oaidhelper.OaidHelper;
import app.sdk.openid.IdProvider;

public class OaidHelperProvider implements IdProvider {

	@Override
	public String getOpenId(Context context) {
		if (context == null) {
			return null;
		}
		boolean supported = OaidHelper.isSupported(context);
		logging.LogUtil.log("getOAID", "isSupported", supported);
		if (!supported) {
			return null;
		}
		return OaidHelper.getOaid(context);
	}
}

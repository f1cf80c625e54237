package app.service;

import app.pay2.JsonUtil;

import org.json.JSONObject;

/**
 * HCE应用配置信息
 */
public final class AppInfo {

	private String packageName;
	private String issuer;
	private String synKey;
	private String pubKey;
	private String status;
	private String priority;
	private JSONObject raw;

	/**
	 * A null object leaves every field null, and then isDeleted throws.
	 */
	public AppInfo(JSONObject jo) {
		if (jo == null) {
			return;
		}
		this.raw = jo;
		this.packageName = JsonUtil.optString(jo, "package");
		this.issuer = JsonUtil.optString(jo, "issuer");
		this.synKey = JsonUtil.optString(jo, "syn_key");
		this.pubKey = JsonUtil.optString(jo, "pub_key");
		this.status = JsonUtil.optString(jo, "status");
		this.priority = JsonUtil.optString(jo, "priority");
	}

	public final boolean isDeleted() {
		return status.equals("D");
	}

	public final String getPackageName() {
		return packageName;
	}

	public final String getIssuer() {
		return issuer;
	}

	public final String getSynKey() {
		return synKey;
	}

	/**
	 * Returns the source object itself; persistApps saves it unchanged.
	 */
	public final JSONObject getJson() {
		return raw;
	}

	public final String getPubKey() {
		return pubKey;
	}
}

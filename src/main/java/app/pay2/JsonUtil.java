/*
 * Provides null-tolerant readers for org.json values. Each one checks for a null container, a
 * missing key or a bad index first, then catches JSONException and falls back to an empty string,
 * 0 or null, logging the key on failure. getJsonArrayList builds on optJSONArray and getObjectAt
 * to collect nested arrays.
 */
package app.pay2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtil {

	public static String getStringAt(JSONArray jsonArray, int index) {
		String ret = "";
		// A negative index, an index at or past length(), or a null array returns the empty string
		// with no exception.
		if (jsonArray != null && index >= 0 && index < jsonArray.length()) {
			try {
			    ret = jsonArray.getString(index);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	public static String optString(JSONObject jSONObject, String name) {
		String ret = "";
		if (hasKey(jSONObject, name)) {
			try {
				ret = jSONObject.getString(name);
			} catch (JSONException e) {
				LogUtil.logError("uppay", JsonUtil.class.toString() + " get " + name + " failed!!");
			}
		}
		return ret;

	}

	/**
	 * A missing key, a null object and a value that getInt cannot convert all give 0, so a stored
	 * 0 cannot be told apart from a failure.
	 */
	public static int optInt(JSONObject jSONObject, String name) {
		int ret = 0;
		if (hasKey(jSONObject, name)) {
			try {
				ret = jSONObject.getInt(name);
			} catch (JSONException e) {
				LogUtil.logError("uppay", JsonUtil.class.toString() + " get " + name + " failed!!");
			}
		}
		return ret;
	}

	public static Object getObjectAt(JSONArray jsonArray, int index) {
		Object ret = null;
		if (jsonArray != null && index < jsonArray.length() && index >= 0) {
			try {
				ret = jsonArray.get(index);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	public static JSONArray optJSONArray(JSONObject jSONObject, String name) {
		JSONArray ret = null;
		if (hasKey(jSONObject, name)) {
			try {
				ret = jSONObject.getJSONArray(name);
			} catch (JSONException e) {
				LogUtil.logError("uppay", JsonUtil.class.toString() + " get " + name + " failed!!");
			}
		}
		return ret;
	}

	public static JSONObject optJSONObject(JSONObject jSONObject, String name) {
		JSONObject ret = null;
		if (hasKey(jSONObject, name)) {
			try {
				ret = jSONObject.getJSONObject(name);
			} catch (JSONException e) {
				LogUtil.logError("uppay", JsonUtil.class.toString() + " get " + name + " failed!!");
			}
		}
		return ret;
	}

	public static List<JSONArray> getJsonArrayList(JSONObject jSONObject,
			String name) {
		// The result is never null. A missing key or a null object gives an empty list.
		List<JSONArray> ret = new ArrayList<JSONArray>(1);
		JSONArray jsonArray = optJSONArray(jSONObject, name);
		for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
			// An element that is not a JSONArray makes this cast throw ClassCastException, which
			// is not caught here.
			ret.add((JSONArray) getObjectAt(jsonArray, i));
		}
		return ret;
	}

	/**
	 * Every opt method relies on this check, so a null object acts the same as an absent key.
	 */
	private static boolean hasKey(JSONObject jSONObject, String name) {
		return jSONObject != null && jSONObject.has(name);
	}
}

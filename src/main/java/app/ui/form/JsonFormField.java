package app.ui.form;

import android.content.Context;

import org.json.JSONObject;

public abstract class JsonFormField extends FormItemView implements FormItemView.FormItemSource {

	public JsonFormField(Context context, JSONObject desc, String prefix) {
		super(context,desc,prefix);
	}
	
	/**
	 * Returns a single "name":"text" pair, or an empty string when name or text is null. For
	 * example, name a and text b give "a":"b"; the text is escaped as a JSON string, so a"b gives
	 * "a":"a\"b".
	 */
	public String toJson() {
		StringBuffer sb = new StringBuffer();
		if(null != getName() && null != getText()){
			sb.append("\"");
			sb.append(getName());
			sb.append("\":");
			sb.append(JSONObject.quote(getText()));
		}
		return sb.toString();
	}
}

/*
 * A JSON form field that is never shown and always counts as valid and required, reporting its
 * stored value as its text so toJson still emits it.
 */
package app.ui.form;

import android.content.Context;
import android.view.View;

import org.json.JSONObject;

public final class HiddenJsonField extends JsonFormField {

	public HiddenJsonField(Context context, JSONObject desc, String prefix) {
		super(context,desc,prefix);
		setVisibility(View.GONE);
	}

	@Override
	public final boolean isValid() {
		return true;
	}

	@Override
	public final boolean isRequired() {
		return true;
	}

	@Override
	public final String getText() {
		return getValue();
	}

}

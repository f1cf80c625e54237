/*
 * User name field: a read-only field always passes, a configured non-empty regexp must match the
 * whole text, and otherwise any text of 1 to 64 characters is valid.
 */
package app.ui.form;

import android.content.Context;

import org.json.JSONObject;

/**
 *  用户名输入框
 */
public final class UserNameFormItem extends InputFieldView {

	public UserNameFormItem(Context context, int id, JSONObject config, String prefix) {
		super(context, id, config, prefix);
	}

	@Override
	public final boolean isValid() {
		if (readOnly) {
			return true;
		}
		String text = getText() != null ?getText() : "";
		if (null != regexp && regexp.length() > 0) {
			// String.matches needs the whole text to match, so "ab1" fails the pattern "[a-z]+".
			return text.matches(regexp);
		}
		return text.length() > 0 && text.length() <= 64;
	}

	@Override
	public final String getIdSuffix() {
		return "login_user";
	}
}

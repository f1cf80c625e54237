/*
 * Password field built on the shared input view: typed text is masked by the password input type,
 * any non-empty text counts as valid, and the id suffix is "login_pwd".
 */
package app.ui.form;

import android.content.Context;
import android.text.InputType;

import org.json.JSONObject;

/**
 *  密码
 */
public final class PasswordFormItem extends InputFieldView {

	public PasswordFormItem(Context context, int id, JSONObject config, String prefix) {
		super(context, id, config, prefix);
		editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
	}
	
	@Override
	public final boolean isValid() {
		String text = getText();
		return text != null && text.length() > 0;
	}

	@Override
	public final String getIdSuffix() {
		return "login_pwd";
	}
}

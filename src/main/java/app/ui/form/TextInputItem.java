/*
 * Plain text field whose length limit comes from the config key "maxLength", with a default of 23
 * when the key is absent or empty.
 */
package app.ui.form;

import android.content.Context;
import android.text.InputFilter;

import org.json.JSONObject;

import app.pay2.JsonUtil;

/**
 *  输入框
 */
public final class TextInputItem extends InputFieldView {
    private int maxLength = 0;


    public TextInputItem(Context context, int id, JSONObject config, String prefix) {
        super(context, id, config, prefix);
        String length = JsonUtil.optString(config, "maxLength");
        // Integer.parseInt throws NumberFormatException for non-numeric text, so the key must hold
        // digits.
        maxLength = length != null && length.length() > 0 ? Integer.parseInt(length) : 23;
        editText.addFilter(new InputFilter.LengthFilter(maxLength));
    }

    @Override
    public final boolean isValid() {
        // Read-only fields always pass; otherwise the text must fit maxLength, for example at most
        // 23 characters.
        return readOnly || maxLength >= getText().length();
    }

    @Override
    public final String getIdSuffix() {
        return "_input_text";
    }
}

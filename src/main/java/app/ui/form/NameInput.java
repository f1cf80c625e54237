/*
 * Text field for a name with its own id suffix. Its value is valid when the text is non-empty, or
 * at any time when the field is read-only.
 */
package app.ui.form;

import android.content.Context;

import org.json.JSONObject;

public final class NameInput extends InputFieldView {

    public NameInput(Context context, int flag, JSONObject config, String prefix) {
        super(context, flag, config, prefix);
    }

    // 设定一个为了其他框架监控它的控件id为InputRow的子控件
    @Override
    public final String getIdSuffix() {
        return "_input_name";
    }

    // 快速判断这个控件的字符串是否合法
    @Override
    public final boolean isValid() {
        // Read-only content is accepted without checking, even when empty.
        if (readOnly) {
            return true;
        }
        return getText().length() == 0 ? false : true;
    }

}

/*
 * Text field for a certificate ID. Typing is capped at 32 characters, and the value counts as
 * valid only when it holds 1 to 32 characters.
 */
package app.ui.form;

import android.content.Context;
import android.text.InputFilter;

import org.json.JSONObject;

public final class CertIdInput extends InputFieldView {

    public CertIdInput(Context context, int flag, JSONObject config, String prefix) {
        super(context, flag, config, prefix);
        // 添加长度限制
        editText.addFilter(new InputFilter.LengthFilter(32));
    }

    // 设定一个为了其他框架监控它的控件id为InputRow的子控件
    @Override
    public final String getIdSuffix() {
        return "_input_certId";
    }

    // 快速判断这个控件的字符串是否合法
    @Override
    public final boolean isValid() {
        // Empty text is rejected, and the upper bound of 32 matches the length filter added in the
        // constructor.
        return getText().length() == 0 || getText().length() > 32 ? false : true;
    }
}

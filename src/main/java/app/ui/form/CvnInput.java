/*
 * Masked numeric field that holds at most three characters. It is valid only at exactly three
 * characters.
 */
package app.ui.form;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;

import org.json.JSONObject;

// 银行卡检入框
public final class CvnInput extends InputFieldView {

    public CvnInput(Context context, int flag, JSONObject config, String prefix) {
        super(context, flag, config, prefix);
        // Caps the length at 3, which is the only length isValid accepts.
        editText.addFilter(new InputFilter.LengthFilter(3));
        editText.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER); // 设置为数字输入模式和密码显示
    }

    // 设定一个为了其他框架监控它的控件id为InputRow的子控件
    @Override
    public final String getIdSuffix() {
        return "_input_cvn2";
    }

    // 快速判断这个控件的字符串是否合法
    @Override
    public final boolean isValid() {
        // With 0 to 2 characters the field is invalid, and the length filter stops a fourth
        // character from being entered.
        return 3 == getText().length();
    }

}

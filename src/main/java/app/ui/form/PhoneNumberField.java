/*
 * Phone-number input built from a JSON description. It limits entry to 11 numeric characters. When
 * the description gives a non-empty button_label, it narrows the edit text and adds a gray
 * clickable label beside it, whose clicks go to a PhoneChangeListener. The static getters expose
 * the stored callback and button_action to that listener, and setCallback sets the
 * PhoneInputListener that it can notify. A read-only field is always valid. Otherwise the text
 * must fully match the description's regexp when one is set, or else be exactly 11 characters
 * starting with 1.
 */
package app.ui.form;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

import app.config.FontConfig;
import app.pay2.JsonUtil;

public final class PhoneNumberField extends InputFieldView {
    private PhoneInputListener callback = null;
    //标签按钮点击后要回调的action
    private String buttonAction = null;
    //标签按钮要显示的文字
    private String buttonLabel = null;

    public PhoneNumberField(final Context context, final int id, final JSONObject desc, final String prefix) {
        super(context, id, desc, prefix);
        buttonLabel = JsonUtil.optString(desc, "button_label");
        buttonAction = JsonUtil.optString(desc, "button_action");
        // The cap of 11 matches the length the fallback check in isValid requires.
        editText.addFilter(new InputFilter.LengthFilter(11));
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Without a label, no action view is added and the field stays a plain numeric input.
        if (null != buttonLabel && buttonLabel.length() > 0) {
            final RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, FontConfig.buttonWidth);
            p.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            p.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            editText.setLayoutParams(p);
            final TextView labelView = new TextView(getContext());
            labelView.setGravity(Gravity.CENTER);
            labelView.setText(buttonLabel);
            labelView.setTextColor(Color.GRAY);
            labelView.setTextSize(FontConfig.buttonTextSize);
            labelView.setOnClickListener(new PhoneChangeListener(this));
            final LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            editText.addActionView(labelView, p1);
        }
    }

    public static PhoneInputListener getCallback(PhoneNumberField field) {
        return field.callback;
    }

    public static String getButtonAction(PhoneNumberField field) {
        return field.buttonAction;
    }

    public interface PhoneInputListener {
        void onPhoneSelected(String action);
    }

    @Override
    public final String getIdSuffix() {
        return "_input_phoneNO";
    }

    public final void setCallback(PhoneInputListener callback) {
        this.callback = callback;
    }

    @Override
    public final String getText() {
        return editText.getText();
    }

    @Override
    public final boolean isValid() {
        if (readOnly) {
            return true;
        }
        if (null != regexp && !TextUtils.isEmpty(regexp)) {
            // The whole text must match the pattern, so 12345 fails against \d{11}.
            if (getText().matches(regexp)) return true;
        } else {
            // For example, 13800000000 passes, and 23800000000 fails on its first digit.
            if (11 == getText().length()) {
                if (getText().startsWith("1")) return true;
            }
        }
        return false;
    }
}

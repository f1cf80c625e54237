/*
 * Base vertical layout for one form row, built entirely from a JSON config in the constructor. The
 * constructor copies label, placeholder, tip, name, value, type, regexp, readonly and margin from
 * the config, then adds children in order. An item of type "string" gets only an input row. Any
 * other type gets an optional label line that starts hidden, the input row, and an optional
 * tip/error line. Overridable hooks shape this build, and inputContainer is left empty and exposed
 * as a public field. Callers later use the final accessors and showError/setErrorText to change
 * the views built here.
 */
package app.ui.form;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.DimenConfig;
import app.drawable.DrawableCache;
import app.pay2.DensityUtils;
import app.pay2.JsonUtil;

import org.json.JSONObject;

public abstract class FormItemView extends LinearLayout {
    public JSONObject config; // 控件的配置
    public Context context = null;
    /**
     * Read only when the label is built, so changing it after construction does not recolor
     * anything.
     */
    public int textColor = 0xFF000000;
    /**
     * Applied to errorView at construction only.
     */
    public int hintColor = 0xFF888888;
    public String label = null;
    public String value = null;
    public String regexp = null;
    public boolean readOnly = false;
    /**
     * Null for "string" items and when hasErrorView returns true. showError, getErrorText and
     * setErrorText treat that null as "no error line".
     */
    public TextView errorView = null;
    /**
     * Created empty by buildInputRow; nothing in this class adds children to it.
     */
    public RelativeLayout inputContainer = null;
    public LinearLayout errorRow = null;
    private TextView labelView = null;
    private String type = null;
    private String name = null;
    private String tip = null;
    private String placeholder = null;
    private ImageView errorIcon = null;
    private boolean hasMargin = false;
    private String prefix = "uppay";

    // 基础构造函数
    public FormItemView(Context context, JSONObject config, String prefix) {
        super(context);
        this.config = config; // 存储配置
        this.context = context;

        // 根据配置文件来取得标签上的字符串
        label = JsonUtil.optString(config, "label");
        // 根据配置文件来取得输入框中的提示信息
        placeholder = JsonUtil.optString(config, "placeholder");
        // 根据配置文件来取得输入框上方的提示信息
        tip = JsonUtil.optString(config, "tip");
        // 根据配置文件来取得控件名称
        name = JsonUtil.optString(config, "name");
        // 根据配置文件来取得控件的值
        String initValue = JsonUtil.optString(config, "value");
        this.value = initValue;

        // 根据配置文件来取得控件类型
        type = JsonUtil.optString(config, "type");
        // 根据配置文件来取得控件的格式
        regexp = JsonUtil.optString(config, "regexp");

        // 根据配置文件来取得控件是否允许外部修改
        String readOnlyStr = JsonUtil.optString(config, "readonly");
        // Only a case-insensitive "true" makes the item read-only. Any other string, or null,
        // leaves it editable.
        if (readOnlyStr != null && readOnlyStr.equalsIgnoreCase("true")) {
            readOnly = true;
        }

        // 根据配置文件来取得控件是否有边距
        hasMargin = JsonUtil.optString(config, "margin").length() > 0;
        // 存一下外层传进来的前缀
        this.prefix = prefix;

        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundColor(Color.TRANSPARENT);
        setOrientation(LinearLayout.VERTICAL);

        this.setPadding(2, 2, 2, 2);

        // The comparison ignores case. The "string" branch builds no label or error line, so
        // labelView and errorView stay null.
        if (type.equalsIgnoreCase("string")) {

            buildInputRow();

        } else {
            // 如果标签不嵌入输入框，就把标签和输入框分成上下两行
            if (!isLabelInline(this, label)) {
                // 建立标签栏
                labelView = new TextView(context);
                labelView.setTextSize(20);
                labelView.setText("");
                labelView.setTextColor(textColor);
                LinearLayout.LayoutParams labelParams = new LayoutParams(LayoutParams.FILL_PARENT,
                        LayoutParams.WRAP_CONTENT);
                labelParams.leftMargin = DimenConfig.spacingSmall;
                this.addView(labelView, labelParams);

                // 如果有标签字符串
                if (label != null && label.length() != 0) {
                    // 设置标签栏字符串
                    labelView.setText(label);
                }

                // Stays hidden until showLabel is called, even when label text was set.
                labelView.setVisibility(View.GONE);
            }

            buildInputRow();

            // 如果这个控件本身没带有提示信息栏
            if (!hasErrorView()) {
                // 建立提示信息
                errorRow = new LinearLayout(context);
                errorRow.setBackgroundColor(0xFFFBEBB8);
                LinearLayout.LayoutParams errorRowParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);
                this.addView(errorRow, errorRowParams);
                errorView = new TextView(context);
                errorView.setTextSize(15);
                errorView.setTextColor(hintColor);
                LinearLayout.LayoutParams errorViewParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT);
                errorViewParams.leftMargin = errorViewParams.rightMargin = DensityUtils.dpToPx(context, 10);
                errorViewParams.bottomMargin = errorViewParams.topMargin = DensityUtils.dpToPx(context, 5);
                errorRow.addView(errorView, errorViewParams);

                // 如果有提示字符串.就显示信息框
                if (tip != null && tip.length() > 0) {
                    // errorIcon exists here only because buildInputRow ran just above. If that
                    // call moved below this block, the field would still be null.
                    errorIcon.setVisibility(View.VISIBLE);
                    errorView.setText(tip);
                } else {
                    // With no tip, both the line and the icon start hidden, and showError can
                    // reveal them later.
                    errorRow.setVisibility(View.GONE);
                    errorIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Adds a FrameLayout that stacks the empty inputContainer with a small icon 10x5 dp in size,
     * anchored to the bottom and 20 dp from the left. The icon starts hidden. This method also
     * assigns errorIcon, which the constructor and showError rely on.
     */
    private void buildInputRow() {
        FrameLayout inputRow = new FrameLayout(context);
        LinearLayout.LayoutParams inputRowParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        this.addView(inputRow, inputRowParams);

        inputContainer = new RelativeLayout(context);
        FrameLayout.LayoutParams inputContainerParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        inputRow.addView(inputContainer, inputContainerParams);

        errorIcon = new ImageView(context);
        errorIcon.setBackgroundDrawable(DrawableCache.getInstance(context).getDrawable(1038, -1, -1));
        int errorIconWidth = DensityUtils.dpToPx(context, 10);
        int errorIconHeight = DensityUtils.dpToPx(context, 5);
        FrameLayout.LayoutParams errorIconParams = new FrameLayout.LayoutParams(errorIconWidth, errorIconHeight);
        errorIconParams.gravity = Gravity.BOTTOM;
        errorIconParams.leftMargin = DensityUtils.dpToPx(context, 20);
        errorIcon.setVisibility(View.GONE);
        inputRow.addView(errorIcon, errorIconParams);
    }

    // 让各个控件自己定义输入框的id

    public String getIdSuffix() {
        // Subclasses in this package return their own suffix, for example "_input_cvn2".
        return "_input_method";
    }

    // 让各个控件自己决定标签是否横嵌入到输入框里面

    public boolean isLabelInline(LinearLayout inputRow, String label) {
        return false;
    }

    // 让各个控件自己决定是否有信息栏

    public boolean hasErrorView() {
        return false;
    }

    // 判断字符串是否为空

    public static boolean isEmpty(String checkedObj) {
        // Whitespace-only strings count as non-empty.
        return checkedObj == null || checkedObj.length() == 0;
    }

    // 让各个控件自己判定输入是否合法

    public boolean shouldValidate() {
        return true;
    }

    // 让各个控件取到自己的值

    public String getValue() {
        // This base version returns the config "value" captured at construction and does not read
        // any input view.
        return value;
    }

    public final String getType() {
        return type;
    }

    public final String getName() {
        return name;
    }

    public final String getLabel() {
        return label;
    }

    public final String getTip() {
        return tip;
    }

    public final String getPrefix() {
        return prefix;
    }

    public final String getPlaceholder() {
        return placeholder;
    }

    // 显示标签提示字符串
    public final void showLabel() {
        if (labelView != null) {
            labelView.setVisibility(View.VISIBLE);
        }
    }

    // 放大标签提示字符串
    public final void enlargeLabel() {
        if (labelView != null) {
            // Sets the size to 16, while the constructor uses 20. Does nothing for items without a
            // label line.
            labelView.setTextSize(16);
        }
    }

    // 修改标签提示栏的字符串
    public final void setLabelText(CharSequence label, TextView.BufferType type) {
        // Empty text is ignored, so the previous label stays.
        if (labelView != null && label.length() > 0) {
            labelView.setText(label, type);
        }
    }

    // 显示错误信息

    public final void showError() {
        // When the constructor built errorView, it also built errorRow and errorIcon, so all three
        // are shown together.
        if (errorView != null) {
            errorRow.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.VISIBLE);
            errorIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Text of the error/tip line, or null for items that have no error line.
     */
    public final String getErrorText() {
        return errorView != null ? errorView.getText().toString() : null;
    }

    // 修改错误信息中的字符串
    public final void setErrorText(String error) {
        // Null or empty text leaves the current message, which may still be the tip, in place.
        if (errorView != null && error != null && error.length() > 0) {
            errorView.setText(error);
        }
    }

    /**
     * Minimal contract for an item: whether it is required, whether its input is valid, and its
     * current text.
     */
    public interface FormItemSource {
        public boolean isRequired();

        public boolean isValid();

        public String getText();
    }
}

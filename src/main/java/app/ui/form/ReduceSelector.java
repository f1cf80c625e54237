/*
 * Dropdown-style discount selector driven by the JSON config. The "items" key lists the entries,
 * and each entry's sub-options come from the coupon list, the point list or its own "options"
 * array, chosen by its "type". Tapping the row opens a full-screen popup over the CouponPanel
 * adapter, and clicks in the panel come back through the listener fields, which call select and
 * dismiss the popup. Each selection updates the title, the coloured summary line and
 * selectedValue, and every selection after the first fires the callback. An optional agreement
 * checkbox, built in isLabelInline, decides whether the field is shown and whether getText returns
 * a value.
 */
package app.ui.form;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.format.PayRequestBuilder;

import app.payment.text.LocaleStrings;

import app.drawable.DrawableCache;

import app.coupon.ui.CouponPanel;
import app.coupon.ui.FormRow;

import app.config.DimenConfig;
import app.config.FontConfig;

import app.pay2.DensityUtils;
import app.pay2.JsonUtil;
import app.pay2.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  下拉式选择控件
 */
public final class ReduceSelector extends JsonFormField {

    /**
     * Passed to the panel's plain and secondary click hooks; it only dismisses the popup.
     */
    private final View.OnClickListener dismissListener = new DismissClickListener(this);
    private final View.OnClickListener itemClickListener = new ItemClickListener(this);
    private final AdapterView.OnItemClickListener itemSelectListener = new ItemClickListener2(this);
    /**
     * Must be non-null once any selection after construction happens, since updateSelection calls
     * onChanged without a check.
     */
    private Callback callback = null;

    private TextView titleView;
    /**
     * Has no initializer, so a value assigned while the superclass constructor runs is kept,
     * because Java runs field initializers only after super() returns. updateSelection reads it
     * without a null check.
     */
    private TextView summaryView;

    /**
     * Notified from updateSelection on every selection except the first one, which the constructor
     * makes.
     */
    public static interface Callback {
        void onChanged();
    }

    private RelativeLayout selectorLayout;		// 折扣选择器总布局
    private PopupWindow popupWindow;			// 折扣弹出窗

    private CouponPanel adapter;				// 折扣选择弹出菜单列表适配器
    private JSONArray items;					// 折扣选择器列表项数据
    private JSONArray couponItems = null;		// 优惠券列表数据
    private JSONArray pointItems = null;		// 积分抵扣列表数据
    /**
     * Also has no initializer, for the same reason. It stays null when isLabelInline gets an empty
     * label, and then every check treats the agreement as given.
     */
    private FormRow agreeCheckBox;						// 参加优惠条款复选按钮
    private int selectedIndex = 0;				// 选中的索引
    private int selectedSubIndex;				// 选中的子项索引

    private String promptLabel;
    private String relatedValue = "";
    /**
     * Starts true so that the constructor's own updateSelection call skips the callback; that call
     * sets it to false.
     */
    private boolean initialized = true;

    /**
     * setActive(false) clears it to "", and each selection sets it again.
     */
    private String selectedValue = "";	// 选中项的 value 值

    /**
     * Each call registers dismissListener again on the panel's secondary click hook, together with
     * the given listener.
     */
    public void setOnPopupClickListener(View.OnClickListener listener) {
        adapter.addSecondaryClickListener(dismissListener);
        adapter.addSecondaryClickListener(listener);
    }

    public void setAgreementCallback(FormRow.RowCallback callback) {
        if (agreeCheckBox != null) {
            agreeCheckBox.setCallback(callback);
        }
    }

    public ReduceSelector(Context context, JSONObject itemConfig, String prefix, Callback callback) {
        super(context, itemConfig, prefix);
        this.callback = callback;
        selectedSubIndex = 0;
        items = JsonUtil.optJSONArray(config, "items");

        promptLabel = JsonUtil.optString(itemConfig, "label");
        if (isEmpty(promptLabel)) {
            promptLabel = LocaleStrings.instance.pleaseSelect;
        }

        // When present, default_item_idx must be numeric, or Integer.parseInt throws
        // NumberFormatException; "2" makes the third entry start selected.
        if (!TextUtils.isEmpty(JsonUtil.optString(itemConfig, "default_item_idx"))) {
            selectedIndex = Integer.parseInt(JsonUtil.optString(itemConfig, "default_item_idx"));
        }
        // The panel gets the same items and the starting index, and its three click hooks lead
        // back to this selector.
        adapter = new CouponPanel(context, items, selectedIndex, prefix);
        adapter.addItemClickListener(itemSelectListener);
        adapter.addClickListener(dismissListener);
        adapter.addExtraClickListener(itemClickListener);

        RelativeLayout.LayoutParams lp;

        final Drawable lineDrawable = DrawableCache.getInstance(context).getDrawable(2014, -1, -1);
        LinearLayout line = new LinearLayout(context);
        // Each view gets its hashCode as its id so that later RelativeLayout rules can refer to
        // it.
        line.setId(line.hashCode());
        line.setBackgroundColor(-3419943);
        // A one-pixel divider placed above the selector row.
        lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, 1);
        JsonUtil.optString(config, "type");
        inputContainer.addView(line, lp);


        selectorLayout = new RelativeLayout(context);
        selectorLayout.setId(selectorLayout.hashCode());
        selectorLayout.setBackgroundDrawable(lineDrawable);
        // Tapping anywhere on the row opens the popup.
        selectorLayout.setOnClickListener(new ShowPopupClickListener(this));
        lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, DimenConfig.itemHeight);
        lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.BELOW, line.getId());
        inputContainer.addView(selectorLayout, lp);


        ImageView selectArrowIcon = new ImageView(context);
        selectArrowIcon.setId(selectArrowIcon.hashCode());
        selectArrowIcon.setBackgroundDrawable(DrawableCache.getInstance(context).getDrawable(1002, -1, -1));
        // The arrow is a 15 dp square on the right, 10 dp in from the edge.
        int selectorIconWidth = app.pay2.DensityUtils.dpToPx(context, 15.0f);
        lp = new RelativeLayout.LayoutParams(selectorIconWidth, selectorIconWidth);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        lp.rightMargin = app.pay2.DensityUtils.dpToPx(context, 10.0f);
        selectorLayout.addView(selectArrowIcon, lp);

        titleView = new TextView(context);
        titleView.setTextSize(FontConfig.buttonTextSize);
        // A long label is cut in the middle on a single line, and the title stops left of the
        // arrow.
        titleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        titleView.setSingleLine(true);
        titleView.setTextColor(0xFF666666);
        lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.LEFT_OF, selectArrowIcon.getId());
        lp.rightMargin = lp.leftMargin = app.pay2.DensityUtils.dpToPx(context, 10.0f);
        selectorLayout.addView(titleView, lp);

        // A second divider sits below the row, with a small bottom margin before the summary.
        LinearLayout line2 = new LinearLayout(context);
        line2.setBackgroundColor(-3419943);
        lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, 1);
        lp.bottomMargin = DimenConfig.spacingSmall;
        lp.addRule(RelativeLayout.BELOW, selectorLayout.getId());
        inputContainer.addView(line2, lp);

        // Without a checkbox the field starts shown; with one, the checkbox's validity decides.
        setActive(agreeCheckBox != null ? agreeCheckBox.isValid() : true);
        // The first selection sets the title and summary, but because initialized is still true it
        // skips the callback.
        updateSelection(selectedIndex, 0);
    }

    @Override
    public final String getIdSuffix() {
        return "_select_reduce_activity";
    }

    /**
     * 添加提示信息文本视图
     */
    @Override
    public final boolean hasErrorView() {
        // The summary line is created hidden; updateSelection and setActive later decide whether
        // it shows.
        summaryView = new TextView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = app.pay2.DensityUtils.dpToPx(context, 10.0f);
        lp.topMargin = lp.bottomMargin = app.pay2.DensityUtils.dpToPx(context, 5.0f);
        summaryView.setTextSize(FontConfig.buttonTextSize);
        addView(summaryView, lp);
        summaryView.setVisibility(GONE);
        return true;
    }

    public void setCouponItems(JSONArray newItems) {
        couponItems = newItems;
        // Only the panel and the list that getItemString reads change here; the title and
        // selectedValue keep their old text until the next selection.
        adapter.updateMessage(newItems);
    }

    public void setPointItems(JSONArray newItems, String prefix) {
        pointItems = newItems;
        // The same rule holds for point items: the displayed selection is refreshed only on the
        // next select.
        adapter.setOptions(newItems, prefix);
    }

    /**
     * Hiding the field also clears selectedValue to "". The summary view is visible only when the field
     * is shown and the summary text is non-empty.
     */
    public void setActive(boolean show) {
        selectedValue = show ? getItemString(selectedIndex, selectedSubIndex, "value") : "";
        if (agreeCheckBox != null) {
            // Keeps the checkbox in step with the field's visibility.
            agreeCheckBox.setChecked(show);
        }
        inputContainer.setVisibility(show ? VISIBLE : GONE);

        if (summaryView != null) {
            if (TextUtils.isEmpty(summaryView.getText().toString())) {
                summaryView.setVisibility(GONE);
            } else {
                summaryView.setVisibility(show ? VISIBLE : GONE);
            }
        }
    }

    /**
     * 添加同意条款复选框
     */
    @Override
    public final boolean isLabelInline(LinearLayout parent, String label) {

        // With an empty label no checkbox is built, so agreeCheckBox stays null and the field
        // counts as always agreed.
        if (isEmpty(label)) {
            return true;
        }

        LinearLayout agreeLayout;
        LinearLayout.LayoutParams lp;
        agreeLayout = new LinearLayout(context);
        agreeLayout.setBackgroundColor(Color.WHITE);
        agreeLayout.setOrientation(LinearLayout.VERTICAL);
        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, DimenConfig.itemHeight);
        parent.addView(agreeLayout, lp);
        // The checkbox config reuses this field's "type" and "checked" values, with the label as
        // its text.
        JSONObject agreeConfig = buildOption(JsonUtil.optString(config, "type"), label, JsonUtil.optString(config, "checked"));

        agreeCheckBox = new FormRow(context, agreeConfig, getPrefix() + "_agree_reduce_activity");

        agreeCheckBox.setLabelTextSize(FontConfig.buttonTextSize);

        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, DimenConfig.itemHeight);
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.rightMargin = lp.leftMargin = app.pay2.DensityUtils.dpToPx(context, 10.0f);
        agreeLayout.addView(agreeCheckBox, lp);

        // Returns true on both paths.
        return true;
    }

    /**
     * Android's JSONObject.put removes the key when the value is null, so a missing type or label
     * leaves that key out.
     */
    private static JSONObject buildOption(String type, String label, String value) {
        JSONObject item = new JSONObject();
        try {
            item.put("type", type);
            item.put("label", label);
            item.put("checked", value);
            item.put("ckb_style", "small");
            item.put("required", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return item;
    }

    /**
     * 折扣
     */
    public static void showPopup(ReduceSelector obj, View view) {
        // The popup is made once and then reused; it fills the screen, takes focus and sits on a
        // translucent dark backdrop.
        if (obj.popupWindow == null) {
            // 折扣弹出窗
            obj.popupWindow = new PopupWindow(obj.adapter, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
            ColorDrawable dw = new ColorDrawable(0xb0000000);
            obj.popupWindow.setBackgroundDrawable(dw);
            obj.popupWindow.update();
        }
        // It is shown at the bottom of the window that holds the anchor view.
        obj.popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Returns null until the first showPopup, which is why callers check before dismissing.
     */
    public static PopupWindow getPopupWindow(final ReduceSelector reduceSelector) {
        return reduceSelector.popupWindow;
    }

    /**
     * Static entry point that the click listeners use to change the selection.
     */
    public static void select(final ReduceSelector reduceSelector, int itemIdx, int subIdx) {
        reduceSelector.updateSelection(itemIdx, subIdx);
    }

    /**
     * 折扣
     */
    private void updateSelection(int itemIdx, int subIdx) {
        // Order matters here: the indices are stored first, then the callback fires, then selectedValue
        // is refreshed. As a result, onChanged sees the new indices but still the previous
        // selectedValue.
        selectedIndex = itemIdx;
        selectedSubIndex = subIdx;
        // The title shows the chosen sub-option's label.
        if (titleView != null) {
            titleView.setText(getItemString(selectedIndex, selectedSubIndex, "label"));
        }

        // The rel_* keys of the chosen sub-option feed the summary line below.
        String label = getItemString(itemIdx, subIdx, "rel_label");
        String value = getItemString(itemIdx, subIdx, "rel_value");
        String style = getItemString(itemIdx, subIdx, "rel_value_style");

        relatedValue = value;

        if (!initialized) {
            callback.onChanged();
        }
        initialized = false;

        selectedValue = getItemString(itemIdx, subIdx, "value");

        // With neither a label nor a value, the summary is hidden and no span is built.
        if (isEmpty(label) && isEmpty(value)) {
            summaryView.setVisibility(GONE);
            return;
        }
        // A style that isColorValue does not accept is treated as bare RRGGBB and given opaque
        // alpha: "ff6600" becomes "#ffff6600". An empty style uses the label colour.
        // Color.parseColor throws IllegalArgumentException on any other text.
        int color = PayRequestBuilder.isColorValue(style) ? Color.parseColor(style)
                : (isEmpty(style) ? 0xFF333333 : Color.parseColor("#ff" + style));
        // Example: label "Save " and value "10" give "Save 10", with characters 0–5 in dark grey
        // and 5–7 in the style colour. An empty value gives the second span zero length.
        int lLen = label.length();
        int vLen = TextUtils.isEmpty(value) ? 0 : value.length();
        int length = lLen + vLen;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(label + value);
        ForegroundColorSpan cset1 = new ForegroundColorSpan(0xFF333333);
        ForegroundColorSpan cset2 = new ForegroundColorSpan(color);
        spannableString.setSpan(cset1, 0, lLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(cset2, lLen, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        summaryView.setText(spannableString);
        // The summary is shown when there is no checkbox or when the checkbox is valid.
        summaryView.setVisibility(agreeCheckBox != null ? (agreeCheckBox.isValid() ? VISIBLE : GONE) : VISIBLE);
    }

    /**
     * Reads a key from the top-level entry itself, not from a sub-option; it returns "" when no
     * entry is found at idx.
     */
    public static String getItemField(final ReduceSelector reduceSelector, int idx, String label) {
        Object itm = JsonUtil.getObjectAt(reduceSelector.items, idx);
        if (itm != null) {
            return JsonUtil.optString((JSONObject) itm, label);
        }
        return "";
    }

    // 委托给 getItemString
    public static String getItemText(final ReduceSelector reduceSelector, int idx, int idx2, String label) {
        return reduceSelector.getItemString(idx, idx2, label);
    }

    /**
     * 返回指定项的值
     *
     * @param itemIdx       索引
     * @param subIdx        子项索引
     * @param constantValue 值标识
     */
    private String getItemString(int itemIdx, int subIdx, String constantValue) {
        // Example: if items[1] has type "coupon", getItemString(1, 3, "label") reads
        // couponItems[3]'s label. A type other than coupon or point uses the entry's own "options"
        // array. The result stays "" whenever no entry or sub-option is found.
        String result = "";
        Object item = JsonUtil.getObjectAt(items, itemIdx);
        if (item != null) {
            JSONObject obj = (JSONObject) item;
            JSONArray list;
            String type = JsonUtil.optString(obj, "type");
            if ("coupon".equals(type)) {
                list = couponItems;
            } else if ("point".equals(type)) {
                list = pointItems;
            } else {
                list = JsonUtil.optJSONArray(obj, "options");
            }
            Object itmx = JsonUtil.getObjectAt(list, subIdx);
            if (itmx != null) {
                result = JsonUtil.optString((JSONObject) itmx, constantValue);
            }
        }
        return result;
    }

    @Override
    public boolean isRequired() {
        // The field is always required and always valid; a missing agreement shows up as a null
        // getText result instead.
        return true;
    }

    @Override
    public String getText() {
        // The result is null while the agreement checkbox is not valid.
        String value = getItemString(selectedIndex, selectedSubIndex, "value");
        if (agreeCheckBox != null && !agreeCheckBox.isValid()) {
            value = null;
        }
        LogUtil.logError("uppay", getName() + " : " + value);
        return value;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    public final String getSelectedValue() {
        return selectedValue;
    }

    /**
     * 当前选中项的 available 不为 "1" 时返回 true
     */
    @Override
    public final boolean shouldValidate() {
        String available = getItemString(selectedIndex, selectedSubIndex, "available");
        // Example: an available value of "1" gives false, while "0", "" or a missing key gives
        // true.
        return TextUtils.isEmpty(available) ? true : !"1".equals(available);
    }

    public void setOnMoreClickListener(View.OnClickListener clickListener) {
        // Both setters only hand the listener on to the panel.
        adapter.setUseClickListener(clickListener);
    }

    public void setOnHeaderClickListener(View.OnClickListener clickListener) {
        adapter.addTabClickListener(clickListener);
    }
}

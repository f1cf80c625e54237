/*
 * Builds a form field for choosing an instalment plan from a JSON array under new_instalments,
 * shown as a tappable row whose text is the chosen plan's label. buildRows turns the array into
 * adapter rows, which createDialog lists in an AlertDialog; the dialog is cached until
 * setInstalments marks it dirty, and picks come back through selectIndex. An optional agreement
 * checkbox row created by isLabelInline gates the field. updateVisibility shows the selection row
 * only when that row is ticked and visibleFlag is set, and getText returns null while the
 * agreement row is not valid. getText and shouldValidate read the selected plan's keys straight
 * from the JSON using the header-adjusted position.
 */
package app.ui.form;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.payment.text.LocaleStrings;

import app.drawable.DrawableCache;

import app.coupon.ui.FormRow;
import app.coupon.ui.PropertyListAdapter;

import app.config.DimenConfig;
import app.config.FontConfig;

import app.pay2.DensityUtils;
import app.pay2.JsonUtil;
import app.pay2.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InstalmentSelector extends JsonFormField {
    /**
     * This is the agreement checkbox row. It stays null unless isLabelInline ran with a non-empty
     * value, and every use below checks it for null.
     */
    private FormRow agreeView;
    private final View.OnClickListener clickListener = new DismissClickListener2(this);
    /**
     * The dialog is cached by createDialog and replaced only when it is missing or dialogDirty is
     * set.
     */
    private AlertDialog dialog;
    /**
     * It starts true so the first createDialog call builds the dialog, and setInstalments sets it
     * again so the next call rebuilds around the new adapter.
     */
    private boolean dialogDirty = true;
    private TextView hintView;
    /**
     * This initializer runs after super(...) returns, so it reads config as the JsonFormField
     * constructor left it.
     */
    private JSONArray instalments = JsonUtil.optJSONArray(config, "new_instalments");
    private TextView selectionView;
    private final AdapterView.OnItemClickListener listener = new InstallmentSelectListener(this);
    private PropertyListAdapter mAdapter;
    private RelativeLayout mRowLayout;
    private List<Map<String, Object>> mRows;
    private PopupWindow popup;
    /**
     * This is the raw adapter position of the chosen plan, header rows included; every JSON lookup
     * subtracts mAdapter.getHeaderCount().
     */
    private int selectedValue = 1;
    private String title;
    /**
     * This is a second gate for showing the selection row. updateVisibility clears it whenever
     * agreement is withdrawn, so setVisibleFlag(true) must be called again before the row can
     * reappear.
     */
    private boolean visibleFlag = false;

    public InstalmentSelector(Context context, JSONObject json, String prefix) {
        super(context, json, prefix);
        title = JsonUtil.optString(json, "label");
        // The dialog title falls back to the generic prompt when the JSON has no label.
        if (JsonFormField.isEmpty(title)) {
            title = LocaleStrings.instance.pleaseSelect;
        }
        // The order matters: buildRowViews ends with updateSelection, which needs mAdapter to
        // exist.
        mRows = buildRows(instalments);
        mAdapter = new PropertyListAdapter(this.context, this.mRows, "");
        buildRowViews(this.inputContainer);
    }

    // Each "rel_value" holds "key:value" pairs separated by '|'
    private List<Map<String, Object>> buildRows(JSONArray rows) {
        // With no plans this returns null rather than an empty list.
        if (rows == null || rows.length() <= 0) {
            return null;
        }
        ArrayList<Map<String, Object>> result = new ArrayList<Map<String, Object>>(rows.length());
        for(int i = 0; i < rows.length(); ++i) {
            Map<String, Object> item = new HashMap<String, Object>();
            item.put("label", getItemValue(i, "label"));
            item.put("style", getItemValue(i, "rel_value_style"));
            String value = getItemValue(i, "rel_value");
            // For example, "a:1|b:2|c" gives keys [a, b] and values [1, 2]; the piece without a
            // colon is dropped, and "a:1:2" keeps only a and 1.
            String[] splitValues = value.split("\\|");
            List<String> keys = new ArrayList<String>(splitValues.length);
            List<String> keyValues = new ArrayList<String>(splitValues.length);
            for (String splitValue : splitValues) {
                String[] keyValue = splitValue.split(":");
                if (keyValue.length < 2) {
                    continue;
                }
                keys.add(keyValue[0]);
                keyValues.add(keyValue[1]);
            }
            item.put("keys", keys);
            item.put("values", keyValues);
            result.add(item);
        }
        return result;
    }

    /**
     * This returns an empty string when getObjectAt yields null. Any non-null entry is cast to
     * JSONObject, so an entry of another type throws ClassCastException.
     */
    private String getItemValue(int position, String key) {
        String value = "";
        Object obj = JsonUtil.getObjectAt(this.instalments, position);
        JSONObject json = null;
        if (obj != null) {
            json = (JSONObject) obj;
        }
        if (json != null) {
            value = JsonUtil.optString(json, key);
        }
        return value;
    }
    
    /**
     * This returns null until createDialog has run once.
     */
    public static AlertDialog getDialog(InstalmentSelector selector) {
        return selector.dialog;
    }
    
    @Override
    public final String getIdSuffix() {
        return "_select_installment";
    }
    
    public static PopupWindow getPopup(InstalmentSelector selector) {
        return selector.popup;
    }
    
    public final void setVisibleFlag(boolean flag) {
        this.visibleFlag = flag;
    }

    @Override
    public final boolean isLabelInline(LinearLayout layout, String value) {
        if (JsonFormField.isEmpty(value)) {
            return true;
        }
        LinearLayout view = new LinearLayout(this.context);
        view.setBackgroundColor(Color.WHITE);
        view.setOrientation(LinearLayout.VERTICAL);
        layout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenConfig.itemHeight));
        String type = JsonUtil.optString(this.config, "type");

        // Only the instalment type gets a one-pixel divider above the agreement row, indented
        // 10dp.
        if ("instalment".equals(type)) {
            LinearLayout layout2 = new LinearLayout(this.context);
            layout2.setId(layout2.hashCode());
            layout2.setBackgroundColor(-3419943);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
            lp.leftMargin = DensityUtils.dpToPx(this.context, 10.0f);
            view.addView(layout2, lp);
        }
        String checked = JsonUtil.optString(this.config, "checked");
        // The agreement row takes type and checked from this field's config and uses value as its
        // label.
        JSONObject jObj = this.buildRowJson(type, value, checked);
        // The row's name is this field's prefix plus _agree_installment.
        this.agreeView = new FormRow(this.context, jObj, this.getPrefix() + "_agree_installment");
        this.agreeView.grayLabel();
        this.agreeView.setLabelTextSize(FontConfig.buttonTextSize);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenConfig.itemHeight);
        lp.gravity = Gravity.CENTER_VERTICAL;
        lp.leftMargin = DensityUtils.dpToPx(this.context, 10.0f);
        lp.rightMargin = DensityUtils.dpToPx(this.context, 10.0f);
        view.addView(this.agreeView, lp);
        return true;
    }

    /**
     * This builds the FormRow config: a small, non-required checkbox. For the instalment type, a
     * url object in config adds href_label and href_url. A JSONException is only printed, and the
     * object is returned with whatever keys were already put.
     */
    private JSONObject buildRowJson(final String type, final String text, final String checked) {
        JSONObject json = new JSONObject();

        try {
            json.put("type", type);
            json.put("label", text);
            json.put("checked", checked);
            json.put("ckb_style", "small");
            json.put("required", "0");
            if ("instalment".equals(type)) {
                JSONObject source = JsonUtil.optJSONObject(this.config, "url");
                if (source != null) {
                    String label = JsonUtil.optString(source, "label");
                    String href = JsonUtil.optString(source, "href");
                    json.put("href_label", label);
                    json.put("href_url", href);
                }
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }

        return json;
    }

    /**
     * This lays out a one-pixel top divider, then below it the tappable selection row, with the
     * label text left of a 15dp arrow. Each call adds a fresh set of views to layout and repoints
     * mRowLayout and selectionView at the new ones.
     */
    private void buildRowViews(RelativeLayout layout) {
        Drawable background = DrawableCache.getInstance(this.context).getDrawable(2014, -1, -1);
        LinearLayout layout2 = new LinearLayout(this.context);
        layout2.setId(layout2.hashCode());
        layout2.setBackgroundColor(-3419943);
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
        String type = JsonUtil.optString(this.config, "type");
        // For the instalment type the top divider is indented 10dp; other types span full width
        // and get a closing divider below the row instead.
        if ("instalment".equals(type)) {
            rp.leftMargin = DensityUtils.dpToPx(this.context, 10.0f);
        }
        layout.addView(layout2, rp);
        this.mRowLayout = new RelativeLayout(this.context);
        // This id is what lets the closing divider be placed BELOW the row.
        this.mRowLayout.setId(this.mRowLayout.hashCode());
        this.mRowLayout.setBackgroundDrawable(background);
        this.mRowLayout.setOnClickListener(new ShowDialogClickListener(this));
        rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DimenConfig.itemHeight);
        rp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rp.addRule(RelativeLayout.BELOW, layout2.getId());
        layout.addView(this.mRowLayout, rp);
        ImageView arrowBtn = new ImageView(this.context);
        arrowBtn.setId(arrowBtn.hashCode());
        arrowBtn.setBackgroundDrawable(DrawableCache.getInstance(this.context).getDrawable(1002, -1, -1));
        int imgSize = DensityUtils.dpToPx(this.context, 15.0f);
        RelativeLayout.LayoutParams rp2 = new RelativeLayout.LayoutParams(imgSize, imgSize);
        rp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        rp2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rp2.rightMargin = DensityUtils.dpToPx(this.context, 10.0f);
        this.mRowLayout.addView(arrowBtn, rp2);
        this.selectionView = new TextView(this.context);
        this.selectionView.setTextSize(FontConfig.buttonTextSize);
        this.selectionView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        this.selectionView.setSingleLine(true);
        this.selectionView.setTextColor(-10066330);
        rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        rp.addRule(RelativeLayout.LEFT_OF, arrowBtn.getId());
        rp.leftMargin = DensityUtils.dpToPx(this.context, 10.0f);
        rp.rightMargin = DensityUtils.dpToPx(this.context, 10.0f);
        this.mRowLayout.addView(this.selectionView, rp);
        if (!"instalment".equals(type)) {
            layout2 = new LinearLayout(this.context);
            layout2.setBackgroundColor(-3419943);
            rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
            rp.bottomMargin = DimenConfig.spacingSmall;
            rp.addRule(RelativeLayout.BELOW, this.mRowLayout.getId());
            layout.addView(layout2, rp);
        }
        // This must run after selectionView exists so updateSelection can write the label. From
        // the constructor, visibleFlag is still false, so the container starts hidden whatever the
        // agreement state.
        updateVisibility(this.isAgreed());
        updateSelection(mAdapter.getHeaderCount());
    }

    @Override
    public final boolean hasErrorView() {
        this.hintView = new TextView(this.context);
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lParams.leftMargin = DensityUtils.dpToPx(this.context, 10.0f);
        lParams.topMargin = DensityUtils.dpToPx(this.context, 5.0f);
        lParams.bottomMargin = DensityUtils.dpToPx(this.context, 5.0f);
        this.hintView.setTextSize(FontConfig.buttonTextSize);
        this.addView(this.hintView, lParams);
        this.hintView.setVisibility(View.GONE);
        return true;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    /**
     * The raw position goes to the adapter, and the header-adjusted index picks the label. For
     * example, with no header rows position 0 shows the first plan's label.
     */
    private void updateSelection(final int position) {
        this.selectedValue = position;
        int selectedIndex = position - this.mAdapter.getHeaderCount();
        this.mAdapter.setSelectedIndex(this.selectedValue);
        if (this.selectionView != null) {
            this.selectionView.setText(this.getItemValue(selectedIndex, "label"));
        }
    }

    /**
     * For example, agreed true with visibleFlag true gives VISIBLE. Agreed false clears
     * visibleFlag and hides the row, so ticking again alone leaves it hidden until
     * setVisibleFlag(true).
     */
    public final void updateVisibility(boolean agreed) {
        // Without a label there is no agreement row to tick (see isLabelInline).
        if (this.agreeView != null) {
            this.agreeView.setChecked(agreed);
        }
        if (!agreed) {
            this.visibleFlag = false;
        }
        int state = View.GONE;
        if (this.visibleFlag && agreed) {
            state = View.VISIBLE;
        }
        this.inputContainer.setVisibility(state);
        if (this.hintView != null) {
            // An empty hint stays hidden even while the field is visible.
            if (TextUtils.isEmpty(this.hintView.getText().toString())) {
                this.hintView.setVisibility(View.GONE);
            }
            else {
                this.hintView.setVisibility(state);
            }
        }
    }

    @Override
    public final boolean shouldValidate() {
        // This returns false only when the selected plan's available key is exactly "1". A missing
        // key or any other value, such as "0", returns true.
        String value = getItemValue(selectedValue - this.mAdapter.getHeaderCount(), "available");
        if (TextUtils.isEmpty(value) || !"1".equals(value)) {
            return true;
        }
        return false;
    }


    @Override
    public final boolean isRequired() {
        return true;
    }

    public final void setAgreeListener(FormRow.RowCallback callback) {
        if (this.agreeView != null) {
            this.agreeView.setCallback(callback);
        }
    }

    @Override
    public final String getText() {
        // The plan's value key is read by header-adjusted position, and an agreement row that is
        // not valid forces the result to null.
        String value = getItemValue(selectedValue - this.mAdapter.getHeaderCount(), "value");
        if (this.agreeView != null && !this.agreeView.isValid()) {
            value = null;
        }
        LogUtil.logError("uppay", getName() + " : " + value);
        return value;
    }

    public static void selectIndex(InstalmentSelector instalmentSelector, int position) {
        instalmentSelector.updateSelection(position);
    }

    public static Dialog createDialog(InstalmentSelector instalmentSelector) {
        // A new dialog is built around the current mAdapter only when none exists yet or
        // setInstalments has marked it dirty. It holds a padded title bar, a one-pixel divider and
        // the plan list.
        if (instalmentSelector.dialog == null || instalmentSelector.dialogDirty) {
            // The flag is cleared before building, so later calls reuse this dialog until the next
            // setInstalments.
            instalmentSelector.dialogDirty = false;
            instalmentSelector.dialog = new AlertDialog.Builder(instalmentSelector.context).setInverseBackgroundForced(false).create();
            LinearLayout layout = new LinearLayout(instalmentSelector.context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundColor(Color.WHITE);
            int pixels = DensityUtils.dpToPx(instalmentSelector.context, 1.0f);
            RelativeLayout rl = new RelativeLayout(instalmentSelector.context);
            int i = FontConfig.spacingMedium;
            rl.setPadding(i, i, i, i);
            layout.addView(rl);
            LinearLayout lineView = new LinearLayout(instalmentSelector.context);
            lineView.setBackgroundColor(-3419943);
            layout.addView(lineView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
            TextView titleView = new TextView(instalmentSelector.context);
            titleView.setText(instalmentSelector.title);
            titleView.setTextSize(FontConfig.titleTextSize);
            titleView.setTextColor(-13421773);
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rlp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            rl.addView(titleView, rlp);
            rl.setBackgroundColor(-986892);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ListView listView = new ListView(instalmentSelector.context);
            listView.setDivider(null);
            listView.setAdapter(instalmentSelector.mAdapter);
            listView.setDividerHeight(pixels);
            // The select listener closes this dialog once a plan is picked.
            listView.setOnItemClickListener(instalmentSelector.listener);
            lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layout.addView(listView);
            instalmentSelector.dialog.setView(layout, -1, -1, -1, -1);
            // A transparent window background leaves only the white content layout visible.
            instalmentSelector.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
        return instalmentSelector.dialog;
    }

    final public void setInstalments(JSONArray installments) {
        // Null or empty arrays are ignored, keeping the current plans. Otherwise the data and
        // adapter are replaced, the dialog is marked for rebuild, and buildRowViews resets the
        // selection to the first item after any header rows.
        if (installments != null && installments.length() > 0) {
            this.dialogDirty = true;
            this.instalments = installments;
            this.mRows = buildRows(installments);
            this.mAdapter = new PropertyListAdapter(this.context, this.mRows, "");
            this.buildRowViews(this.inputContainer);
        }
    }

    public final boolean isAgreed() {
        // With no agreement row the field counts as agreed.
        return (this.agreeView != null) ? this.agreeView.isValid() : true;
    }
}

/*
 * Builds a form row for choosing an identity-document type from a fixed list of eight entries,
 * showing a caption, the chosen label and an arrow. Two static lists pair each label with a code
 * by position, and getText maps the current pick back to its code. The row, the popup menu and its
 * items are wired to listener objects built with this instance. showPopup and selectIndex are
 * static entry points that act on the instance's private popup and selection state. A read-only
 * field instead shows the label for its stored value and cannot be tapped.
 */
package app.ui.form;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.payment.text.LocaleStrings;

import app.drawable.DrawableCache;

import app.coupon.ui.MenuAdapter;
import app.coupon.ui.PopupMenuLayout;

import app.config.DimenConfig;
import app.config.FontConfig;

import app.pay2.DensityUtils;

import org.json.JSONObject;

public final class CertTypeSelector extends JsonFormField {
    /**
     * These lists run in parallel: codes.get(i) is the code for labels.get(i). Both are filled in
     * the same order below, so reordering one without the other breaks getText and labelForCode.
     */
    private static List<String> codes = new ArrayList<String>(8);
    private static List<String> labels = new ArrayList<String>(8);

    static {
        labels.add(LocaleStrings.instance.idCard);
        labels.add(LocaleStrings.instance.officerCard);
        labels.add(LocaleStrings.instance.passport);
        labels.add(LocaleStrings.instance.homeReturnPermit);
        labels.add(LocaleStrings.instance.taiwanPermit);
        labels.add(LocaleStrings.instance.policeCard);
        labels.add(LocaleStrings.instance.soldierCard);
        labels.add(LocaleStrings.instance.otherDocument);
        // The codes run 01 to 07 and then 99, matching the eight labels above position by
        // position.
        codes.add("01");
        codes.add("02");
        codes.add("03");
        codes.add("04");
        codes.add("05");
        codes.add("06");
        codes.add("07");
        codes.add("99");
    }

    private MenuAdapter adapter;
    private PopupMenuLayout binder;
    /**
     * Both listeners are created once per selector with a reference back to it and are registered
     * on the binder in the constructor.
     */
    private final View.OnClickListener clickListener = new CertTypeDismissListener(this);
    private final AdapterView.OnItemClickListener itemListener = new CertTypeItemClickListener(this);
    private List<Map<String, Object>> rows;
    private Spinner spinner = null;
    private PopupWindow popup;
    /**
     * This is the adapter position of the current pick, header rows included; the list index is
     * this value minus adapter.getHeaderCount().
     */
    private int selectedIndex = 1;
    /**
     * Despite its name this holds prompt text, not a code, and is only handed to the MenuAdapter
     * constructor.
     */
    private String selectedCode = LocaleStrings.instance.selectIdType;
    private RelativeLayout rowLayout;
    private TextView valueView;

    public CertTypeSelector(Context context, JSONObject json, String prefix) {
        super(context, json, prefix);
        rows = null;
        // Each label becomes one non-editable menu row keyed text1, with an empty text2.
        if (labels != null && labels.size() > 0) {
            this.rows = new ArrayList<Map<String, Object>>(labels.size());
            for (int i = 0; i < labels.size(); ++i) {
                Map<String, Object> item = new HashMap<String, Object>();
                item.put("text1", labels.get(i));
                item.put("text2", "");
                item.put("editable", false);
                this.rows.add(item);
            }
        }

        // The binder wraps the adapter as popup content and carries both listeners, so it must
        // exist before showPopup is first called.
        this.adapter = new MenuAdapter(context, this.rows, this.selectedCode, "", "", this.selectedIndex, 0);
        this.binder = new PopupMenuLayout(this.context, this.adapter);
        this.binder.addItemClickListener(this.itemListener);
        this.binder.addClickListener(this.clickListener);
        RelativeLayout layout = this.inputContainer;
        Drawable background = DrawableCache.getInstance(this.context).getDrawable(2014, -1, -1);
        this.rowLayout = new RelativeLayout(this.context);
        this.rowLayout.setBackgroundDrawable(background);
        this.rowLayout.setOnClickListener(new CertTypeClickListener(this));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DimenConfig.itemHeight);
        lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        layout.addView(this.rowLayout, lp);
        ImageView arrowBtn = new ImageView(this.context);
        // The hashCode ids give the arrow and caption the ids that the RIGHT_OF and LEFT_OF rules
        // of the value text refer to.
        arrowBtn.setId(arrowBtn.hashCode());
        arrowBtn.setBackgroundDrawable(DrawableCache.getInstance(this.context).getDrawable(1002, -1, -1));
        int imgSize = DensityUtils.dpToPx(this.context, 15.0f);
        RelativeLayout.LayoutParams rp2 = new RelativeLayout.LayoutParams(imgSize, imgSize);
        rp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        rp2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rp2.rightMargin = DensityUtils.dpToPx(this.context, 10.0f);
        this.rowLayout.addView(arrowBtn, rp2);
        TextView labelView = new TextView(this.context);
        labelView.setId(labelView.hashCode());
        labelView.setTextSize(FontConfig.buttonTextSize);
        labelView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        labelView.setSingleLine(true);
        labelView.setEms(4);
        labelView.setText(LocaleStrings.instance.idType);
        labelView.setTextColor(Color.BLACK);
        lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        lp.leftMargin = DensityUtils.dpToPx(this.context, 10.0f);
        this.rowLayout.addView(labelView, lp);
        this.valueView = new TextView(this.context);
        this.valueView.setTextSize(FontConfig.buttonTextSize);
        this.valueView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        this.valueView.setSingleLine(true);
        this.valueView.setTextColor(-10066330);
        lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        // The value text fills the space between the caption on the left and the arrow on the
        // right.
        lp.addRule(RelativeLayout.RIGHT_OF, labelView.getId());
        lp.addRule(RelativeLayout.LEFT_OF, arrowBtn.getId());
        this.rowLayout.addView(this.valueView, lp);

        if (this.readOnly) {
            // An unknown stored code yields an empty label, so the row shows blank text.
            this.valueView.setText(labelForCode(getValue()));
            this.rowLayout.setClickable(false);
            arrowBtn.setVisibility(View.GONE);
        }
        else {
            this.updateSelection(1);
        }
    }
    
    @Override
    public final String getIdSuffix() {
        return "_select_certtype";
    }
    
    /**
     * This returns null until showPopup has run once for this selector.
     */
    public static PopupWindow getPopup(CertTypeSelector ist) {
        return ist.popup;
    }
    
    /**
     * The popup is created on first use and reused. It is full-screen and focusable, shown at the
     * bottom, with a 0xB0000000 translucent black background.
     */
    public static void showPopup(CertTypeSelector ist, View v) {
        if (ist.popup == null) {
            ist.popup = new PopupWindow(ist.binder, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
            ColorDrawable drawable = new ColorDrawable(-1342177280);
            ist.popup.setBackgroundDrawable(drawable);
            ist.popup.update();
        }

        ist.popup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }
    
    public static void selectIndex(CertTypeSelector cst, int position) {
        cst.updateSelection(position);
    }

    /**
     * The loop scans every code without stopping early, so a duplicated code would resolve to its
     * later label. A null or unmatched code returns an empty string.
     */
    private static String labelForCode(String code) {
        String label = "";

        for (int i = 0; i < codes.size(); ++i) {
            String value = codes.get(i);
            if (value.equals(code)) {
                label = labels.get(i);
            }
        }

        return label;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final boolean isRequired() {
        return true;
    }

    /**
     * The raw position is stored and passed unchanged to the adapter, and the header-adjusted
     * local index, which shadows the field, only picks the label. For example, with one header row
     * position 3 shows labels.get(2).
     */
    private void updateSelection(final int position) {
        this.selectedIndex = position;
        int selectedIndex = position - this.adapter.getHeaderCount();
        this.adapter.setSelectedIndex(this.selectedIndex);
        if (this.valueView != null && CertTypeSelector.labels != null) {
            this.valueView.setText(CertTypeSelector.labels.get(selectedIndex));
        }
    }

    @Override
    public final String getText() {
        String s;
        // In read-only mode the stored value is returned untouched. Otherwise the list index
        // selects a code; for example, index 7 gives 99, and a negative index gives an empty
        // string.
        int index = this.selectedIndex - this.adapter.getHeaderCount();
        if (this.readOnly) {
            s = this.getValue();
        }
        else if (index < 0 || index > CertTypeSelector.labels.size()) {
            s = "";
        }
        else {
            s = CertTypeSelector.codes.get(index);
        }

        return s;
    }
}

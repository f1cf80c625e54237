/*
 * Builds one labelled on/off row from a JSON description: a fixed-height inner container holds an
 * optional label at the left, a 60 by 34 dp switch button at the right and an optional link placed
 * after the label. Taps on the switch go through CheckToggleClickListener to toggle, which flips
 * the state, reports the row's type and new state to the RowCallback and redraws the button. Taps
 * on the link go through LinkClickListener to notifyLink. The callback is reached only after
 * setCallback has stored one, and isValid reads the state when the form is checked.
 */
package app.coupon.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.DimenConfig;
import app.config.FontConfig;

import app.drawable.DrawableCache;

import app.pay2.DensityUtils;
import app.pay2.DrawableUtils;
import app.pay2.ParamKeys;
import app.pay2.JsonUtil;

import org.json.JSONObject;

public final class FormRow extends RelativeLayout {
    private String name = "";
    private String type = "";
    private String value = "";
    private String label = "";
    private String hrefLabel = "";
    private String hrefUrl = "";
    private String hrefTitle = "";
    private String checked = "";
    private String required = "";
    private String errorInfo = "";
    private Button button = null;
    private boolean checkedState = false;
    private Context context = null;
    private float textSize = 0.0F;
    private TextView labelView;
    private String group;
    private String ckbStyle;
    /**
     * Holds every child view at DimenConfig.itemHeight tall, so the label, the switch and the link
     * are all centered against the same row height.
     */
    private RelativeLayout container;
    private OnClickListener toggleListener = new CheckToggleClickListener(this);
    private OnClickListener linkListener = new LinkClickListener(this);
    private RowCallback callback;

    public FormRow(Context context, JSONObject json, String groupName) {
        super(context);
        this.context = context;
        this.textSize = (float) 16;
        this.group = groupName;
        this.name = JsonUtil.optString(json, "name");
        this.type = JsonUtil.optString(json, "type");
        this.value = JsonUtil.optString(json, "value");
        this.label = JsonUtil.optString(json, "label");
        this.hrefLabel = JsonUtil.optString(json, "href_label");
        this.hrefUrl = JsonUtil.optString(json, "href_url");
        this.hrefTitle = JsonUtil.optString(json, "href_title");
        this.checked = JsonUtil.optString(json, "checked");
        this.required = JsonUtil.optString(json, "required");
        this.errorInfo = JsonUtil.optString(json, "error_info");
        this.ckbStyle = JsonUtil.optString(json, "ckb_style");
        this.container = new RelativeLayout(this.context);
        this.addView(this.container, new LayoutParams(LayoutParams.MATCH_PARENT, DimenConfig.itemHeight));
        LayoutParams txvLp;
        if (isNotEmpty(this.label)) {
            this.labelView = new TextView(this.context);
            // Gives the label an id so that the link's RIGHT_OF rule can refer to it.
            this.labelView.setId(this.labelView.hashCode());
            this.labelView.setText(this.label);
            this.labelView.setTextSize(this.textSize);
            this.labelView.setTextColor(Color.BLACK);
            txvLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            txvLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            txvLp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            this.container.addView(this.labelView, txvLp);
        }

        Button newButton = new Button(this.context);
        this.button = newButton;
        newButton.setId(newButton.hashCode());
        // a "checked" value of "0" means the switch starts on
        if (isNotEmpty(this.checked) && this.checked.equalsIgnoreCase("0")) {
            this.checkedState = true;
        } else {
            this.checkedState = false;
        }

        this.button.setOnClickListener(this.toggleListener);
        // Must follow the read of checked, so that the first drawable shown matches the starting
        // state.
        this.updateButton();
        LayoutParams laLp = new LayoutParams(DensityUtils.dpToPx(this.context, 60.0F), DensityUtils.dpToPx(this.context, 34.0F));
        // Keep this 60x34 dp size equal to the one in updateButton.
        laLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        laLp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        this.container.addView(this.button, laLp);
        RowCallback cb = this.callback;
        if (cb != null) {
            cb.onCheckedChanged(this.type, this.checkedState);
        }

        if (isNotEmpty(this.hrefLabel) && isNotEmpty(this.hrefUrl)) {
            TextView hrefView = new TextView(this.context);
            hrefView.setText(Html.fromHtml(this.hrefLabel));
            hrefView.setTextSize(FontConfig.captionTextSize);
            hrefView.setOnClickListener(this.linkListener);
            ColorStateList colors = DrawableUtils.createColorStateListFourColors(0xFF5CA3DA, 0xFFA6CAFD, 0xFFA6CAFD, 0xFF999999);
            hrefView.setTextColor(colors);
            LayoutParams hrefLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Without a label the link gets no RIGHT_OF rule and sits at the container's left
            // edge, shifted only by its 10 dp margin.
            if (this.labelView != null) {
                hrefLp.addRule(RelativeLayout.RIGHT_OF, this.labelView.getId());
            }
            hrefLp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            hrefLp.leftMargin = DensityUtils.dpToPx(this.context, 10.0F);
            this.container.addView(hrefView, hrefLp);
        }

    }

    /**
     * Chooses the on or off drawable id and fetches it from the cache at exactly the button's 60
     * by 34 dp size.
     */
    private void updateButton() {
        if (this.button != null) {
            int resId = this.checkedState ? 1010 : 1009;
            Drawable d = DrawableCache.getInstance(this.context).getDrawable(resId, DensityUtils.dpToPx(this.context, 60.0F), DensityUtils.dpToPx(this.context, 34.0F));
            this.button.setBackgroundDrawable(d);
        }
    }

    /**
     * The callback sees the new state before the button is redrawn; with no callback set, the
     * notice is simply skipped.
     */
    public static void toggle(FormRow owner) {
        owner.checkedState = !owner.checkedState;
        String[] agreeKeys = ParamKeys.paramAgree;

        RowCallback cb = owner.callback;
        if (cb != null) {
            cb.onCheckedChanged(owner.type, owner.checkedState);
        }

        owner.updateButton();
    }

    private static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }

    /**
     * Passes the raw href label and URL to the callback, not the parsed HTML text; with no
     * callback set, the tap is dropped.
     */
    public static void notifyLink(FormRow owner) {
        RowCallback cb = owner.callback;
        if (cb != null) {
            cb.onLinkClicked(owner.hrefLabel, owner.hrefUrl);
        }

    }

    /**
     * Does nothing for rows built without a label.
     */
    public final void grayLabel() {
        if (this.labelView != null) {
            int grayColor = -13421773;
            this.labelView.setTextColor(grayColor);
        }

    }

    public final void setLabelTextSize(float size) {
        if (this.labelView != null) {
            this.labelView.setTextSize(size);
        }

    }

    public final void setCallback(RowCallback callback) {
        this.callback = callback;
    }

    /**
     * Sets the state and redraws without calling the callback, unlike toggle, so a value set here
     * produces no onCheckedChanged.
     */
    public final void setChecked(boolean checked) {
        this.checkedState = checked;
        this.updateButton();
    }

    // a "required" value of "0" means the switch must be on
    public final boolean isValid() {
        // With required "0" and the switch off this returns false; an empty required value, or any
        // other value, always passes.
        return !isNotEmpty(this.required) || !this.required.equalsIgnoreCase("0") || this.checkedState;
    }

    /**
     * Receives link taps and switch changes, and the switch changes are keyed by the row's JSON
     * type.
     */
    public interface RowCallback {
        void onLinkClicked(String label, String url);

        void onCheckedChanged(String type, boolean checked);
    }
}

/*
 * Builds one checkbox row from a JSON description: a square button drawn as checked or unchecked,
 * an optional black label and an optional link text, laid out left to right. The button and the
 * label share one click listener, while the link uses the listener the caller passes in. The
 * checked state lives in the row: toggle flips it and redraws the button, and toJsonPair and
 * isValid read it when the form is collected and checked.
 */
package app.coupon.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.DimenConfig;

import app.drawable.DrawableCache;

import app.pay2.DensityUtils;
import app.pay2.DrawableUtils;
import app.pay2.ParamKeys;
import app.pay2.JsonUtil;

import org.json.JSONObject;

public final class CheckBoxRow extends LinearLayout {
   private String name = "";
   private String value = "";
   private String label = "";
   private String hrefLabel = "";
   private String hrefUrl = "";
   private String hrefTitle = "";
   private String checkedValue = "";
   private String required = "";
   private String errorInfo = "";
   private Button button = null;
   private boolean checked = false;
   private Context context = null;
   private float textSize = 0.0F;
   private TextView labelView;
   private String groupName;
   private String ckbStyle;
   /**
    * Shared by the button and the label, so a tap on either one reaches the same listener.
    */
   private OnClickListener clickListener = new ActionClickListener(this);

   public CheckBoxRow(Context context, JSONObject check, OnClickListener onLink, String groupName) {
      super(context);
      this.context = context;
      this.textSize = (float) 16;
      this.groupName = groupName;
      this.name = JsonUtil.optString(check, "name");
      this.value = JsonUtil.optString(check, "value");
      this.label = JsonUtil.optString(check, "label");
      this.hrefLabel = JsonUtil.optString(check, "href_label");
      this.hrefUrl = JsonUtil.optString(check, "href_url");
      this.hrefTitle = JsonUtil.optString(check, "href_title");
      this.checkedValue = JsonUtil.optString(check, "checked");
      this.required = JsonUtil.optString(check, "required");
      this.errorInfo = JsonUtil.optString(check, "error_info");
      // Read before the button is drawn, because updateButtonBackground picks the drawable size
      // from this style.
      this.ckbStyle = JsonUtil.optString(check, "ckb_style");
      this.button = new Button(this.context);
      // a "checked" value of "0" means the box starts checked
      if(isNotEmpty(this.checkedValue) && this.checkedValue.equalsIgnoreCase("0")) {
         this.checked = true;
      } else {
         this.checked = false;
      }

      this.button.setOnClickListener(this.clickListener);
      // Needs both checked and ckbStyle already set, so it must stay after the JSON fields are
      // read.
      this.updateButtonBackground();
      this.isSmallStyle();

      // 20 dp square box, vertically centered in the row.
      int size = DensityUtils.dpToPx(this.context, 20.0F);
      LayoutParams la = new LayoutParams(size, size);
      la.gravity = Gravity.CENTER_VERTICAL;
      this.addView(this.button, la);
      LayoutParams txvLp;
      // The label is added only when it is non-empty, so labelView can stay null for the life of
      // the row.
      if(isNotEmpty(this.label)) {
         this.labelView = new TextView(this.context);
         this.labelView.setText(this.label);
         this.labelView.setTextSize(this.textSize);
         this.labelView.setTextColor(Color.BLACK);
         this.labelView.setOnClickListener(this.clickListener);
         txvLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
         txvLp.gravity = Gravity.CENTER_VERTICAL;
         txvLp.leftMargin = DimenConfig.mediumPadding;
         this.addView(this.labelView, txvLp);
      }

      // The link is added only when both its label and its URL are non-empty; its text is parsed
      // as HTML and colored through a four-color state list.
      if(isNotEmpty(this.hrefLabel) && isNotEmpty(this.hrefUrl)) {
         TextView hrefView = new TextView(this.context);
         hrefView.setText(Html.fromHtml(this.hrefLabel));
         ColorStateList colors = DrawableUtils.createColorStateListFourColors(0xFF5CA3DA, 0xFFA6CAFD, 0xFFA6CAFD, 0xFF999999);
         hrefView.setTextColor(colors);
         String.format("<u>%s</u>", this.hrefLabel);
         hrefView.setTextSize(this.textSize);
         // Link taps go to the caller's onLink listener, not to the row's own listener.
         hrefView.setOnClickListener(onLink);
         LayoutParams hrefLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
         hrefLp.gravity = Gravity.CENTER_VERTICAL;
         this.addView(hrefView, hrefLp);
      }

   }

   /**
    * Picks the checked or unchecked drawable id and fetches it from the cache as a square: 15 dp
    * in small style, otherwise DimenConfig.tabTextSize pixels. It does nothing until the button
    * exists.
    */
   private void updateButtonBackground() {
      if(this.button != null) {
         int resId = this.checked?1008:1007;
         int buttonSize;
         if(this.isSmallStyle()) {
            buttonSize = DensityUtils.dpToPx(this.context, 15.0F);
         } else {
            buttonSize = DimenConfig.tabTextSize;
         }

         Drawable d = DrawableCache.getInstance(this.context).getDrawable(resId, buttonSize, buttonSize);
         this.button.setBackgroundDrawable(d);
      }
   }

   /**
    * Static helper that takes the row to change: it flips the state and then redraws the button to
    * match.
    */
   public static void toggle(CheckBoxRow owner) {
      owner.checked = !owner.checked;
      String[] agreeKeys = ParamKeys.paramAgree;
      owner.updateButtonBackground();
   }

   /**
    * Treats null and the empty string alike.
    */
   private static boolean isNotEmpty(String str) {
      return str != null && str.length() > 0;
   }

   private boolean isSmallStyle() {
      return "small".equalsIgnoreCase(this.ckbStyle);
   }

   /**
    * Serialises this box as one JSON member, and an unchecked box sends an empty value. For name
    * agree and value 1, a checked box gives "agree":"1" and an unchecked one gives "agree":"".
    */
   public final String toJsonPair() {
      String v = this.checked?this.value:"";
      return String.format("\"%s\":\"%s\"", this.name, v);
   }

   public final String getErrorInfo() {
      return this.errorInfo;
   }

   public final String getHrefTitle() {
      return this.hrefTitle;
   }

   public final String getHrefUrl() {
      return this.hrefUrl;
   }

   // a "required" value of "0" means the box must be checked
   public final boolean isValid() {
      // With required "0" and the box unchecked this returns false; an empty required value, or
      // any other value, passes whatever the state.
      return !isNotEmpty(this.required) || !this.required.equalsIgnoreCase("0") || this.checked;
   }
}

/*
 * A coupon-code input whose trailing action text takes its label and action from the
 * "button_label" and "button_action" entries of the field's JSON config. Clicks on that text go to
 * a SubmitClickListener2 built with this field. setActive switches the label between the config
 * label and the change-card string, and sets actionEnabled to the opposite of its argument. Select
 * and more listeners are collected in lists. Those lists, actionEnabled and buttonAction are
 * exposed through static accessors to code given the field.
 */
package app.ui.form;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.config.FontConfig;
import app.pay2.DrawableUtils;
import app.pay2.JsonUtil;
import app.payment.text.LocaleStrings;

import org.json.JSONObject;

public final class CouponInput extends InputFieldView {
   /**
    * String.matches must match the whole text. "ABCD1234" passes, while "ABC-1234" (contains a
    * dash) and "ABC1234" (seven characters) fail.
    */
   private final String pattern = "[A-Za-z0-9]{8,32}";
   private String buttonLabel = null;
   private String buttonAction = null;
   private ArrayList<View.OnClickListener> onSelectListeners = new ArrayList();
   private ArrayList<View.OnClickListener> onMoreListeners = new ArrayList();
   private TextView actionText = null;
   /**
    * Starts true and is then set again by the constructor's setActive(false) call.
    */
   private boolean actionEnabled = true;
   private View.OnClickListener clickListener;

   public static boolean isActionEnabled(CouponInput input) {
      return input.actionEnabled;
   }

   public static String getButtonAction(CouponInput input) {
      return input.buttonAction;
   }

   /**
    * Returns the live list, not a copy, so callers see later additions.
    */
   public static ArrayList getOnSelectListeners(CouponInput input) {
      return input.onSelectListeners;
   }

   public static ArrayList getOnMoreListeners(CouponInput input) {
      return input.onMoreListeners;
   }

   public CouponInput(Context context, int type, JSONObject config, String key) {
      super(context, type, config, key);
      // The listener is created before actionText and is attached to it further down.
      this.clickListener = new SubmitClickListener2(this);
      this.buttonLabel = JsonUtil.optString(config, "button_label");
      this.buttonAction = JsonUtil.optString(config, "button_action");
      // Full parent width, with the height taken from FontConfig.buttonWidth.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, FontConfig.buttonWidth);
      params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
      params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
      this.editText.setLayoutParams(params);
      this.actionText = new TextView(this.getContext());
      this.actionText.setGravity(Gravity.CENTER);
      this.actionText.setText(this.buttonLabel);
      LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
      ColorStateList colors = DrawableUtils.createColorStateListFourColors(-10705958, -5846275, -5846275, -6710887);
      this.actionText.setTextColor(colors);
      this.actionText.setTextSize(FontConfig.buttonTextSize);
      this.actionText.setOnClickListener(this.clickListener);
      // Must come after actionText is created, because setActive dereferences it. Passing false
      // shows the config label and leaves actionEnabled true.
      this.setActive(false);
      this.editText.addActionView(this.actionText, actionParams);
   }

   /**
    * The flag is inverted: active true shows the change-card label and turns actionEnabled off,
    * and active false restores the config label and turns it on.
    */
   public final void setActive(boolean active) {
      if(active) {
         TextView textView = this.actionText;
         LocaleStrings strings = LocaleStrings.instance;
         // LocaleStrings.instance is used here without a null check.
         textView.setText(strings.changeCard);
         this.actionEnabled = false;
      } else {
         this.actionText.setText(this.buttonLabel);
         this.actionEnabled = true;
      }

   }

   @Override
   public final String getIdSuffix() {
      return "_input_coupon";
   }

   /**
    * Listeners are appended in call order, and adding the same listener twice stores it twice.
    */
   public final void addOnSelectListener(View.OnClickListener listener) {
      this.onSelectListeners.add(listener);
   }

   public final void addOnMoreListener(View.OnClickListener listener) {
      this.onMoreListeners.add(listener);
   }

   /**
    * Read-only inputs always pass. Otherwise the text must match pattern, the same 8 to 32
    * letters or digits the apply button accepts.
    */
   @Override
   public final boolean isValid() {
      return this.readOnly?true:this.getText().matches(this.pattern);
   }
}

/*
 * Wraps one underlined link, built from a JSON object's label and href, in a horizontal row that
 * holds an icon text button. create is the only way to build one and returns null for a null
 * object. Callers attach a click listener through setClickListener and read the target through
 * getHref.
 */
package app.coupon.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.LinearLayout;

import app.pay2.DrawableUtils;
import app.pay2.JsonUtil;

import org.json.JSONObject;

public final class LinkRow extends LinearLayout {
   private String href = null;
   private IconTextButton linkView = null;

   private LinkRow(Context context, String label, String url, Drawable iconDrawable) {
      super(context);
      this.setOrientation(LinearLayout.HORIZONTAL);
      this.href = url;
      this.linkView = IconTextButton.create(context, iconDrawable);
      // The label is wrapped in u tags and parsed as HTML, so any markup inside the label text is
      // rendered too.
      this.linkView.setLabelText(Html.fromHtml(String.format("<u>%s</u>", label)));
      ColorStateList clr = DrawableUtils.createColorStateList(-13601621, -15909519);
      this.linkView.setLabelColor(clr);
      this.addView(this.linkView);
   }

   public static final LinkRow create(Context context, JSONObject json, Drawable iconDrawable) {
      LinkRow row = null;
      if(json != null) {
         String label = JsonUtil.optString(json, "label");
         String href = JsonUtil.optString(json, "href");
         row = new LinkRow(context, label, href, iconDrawable);
      }

      return row;
   }

   public final String getHref() {
      return this.href;
   }

   /**
    * Forwards to the inner button; the row itself never handles the click.
    */
   public final void setClickListener(OnClickListener listener) {
      if(this.linkView != null) {
         this.linkView.setOnClickListener(listener);
      }

   }
}

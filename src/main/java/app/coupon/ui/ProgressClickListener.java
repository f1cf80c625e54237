/*
 * On click, disables the panel's use button, hides its message view and shows its rule view, in
 * that order; the clicked view itself is not used.
 */
package app.coupon.ui;

import android.view.View;
import android.view.View.OnClickListener;

public final class ProgressClickListener implements OnClickListener {
   public final CouponPanel panel;

   public ProgressClickListener(CouponPanel panel) {
      this.panel = panel;
   }

   public final void onClick(View v) {
      CouponPanel.getUseButton(this.panel).setEnabled(false);
      CouponPanel.getMessageView(this.panel).setVisibility(View.GONE);
      CouponPanel.getRuleView(this.panel).setVisibility(View.VISIBLE);
   }
}

/*
 * Fans one click out to each listener in the panel's secondary click listener list, in list order,
 * handing every one the same view; it differs from ButtonClickDispatcher only in which list it
 * reads.
 */
package app.coupon.ui;

import android.view.View;
import android.view.View.OnClickListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class ClickDispatcher implements OnClickListener {
   public final CouponPanel panel;

   public ClickDispatcher(CouponPanel panel) {
      this.panel = panel;
   }

   public final void onClick(View v) {
      ArrayList listeners = CouponPanel.getSecondaryClickListeners(this.panel);
      Iterator iterator = listeners.iterator();

      while(iterator.hasNext()) {
         OnClickListener listener = (OnClickListener) iterator.next();
         listener.onClick(v);
      }
   }
}

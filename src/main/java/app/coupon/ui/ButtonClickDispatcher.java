/*
 * Fans one click out to every listener in the panel's click listener list, in list order, handing
 * each the same clicked view; the panel owns the list and this class only reads it.
 */
package app.coupon.ui;

import android.view.View;
import android.view.View.OnClickListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class ButtonClickDispatcher implements OnClickListener {
   public final CouponPanel panel;

   public ButtonClickDispatcher(CouponPanel panel) {
      this.panel = panel;
   }

   public final void onClick(View v) {
      ArrayList listeners = CouponPanel.getClickListeners(this.panel);
      Iterator iterator = listeners.iterator();

      while(iterator.hasNext()) {
         OnClickListener listener = (OnClickListener) iterator.next();
         listener.onClick(v);
      }
   }
}

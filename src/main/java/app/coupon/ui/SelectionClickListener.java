/*
 * Handles a click on the coupon panel's extra selectable entry. It clears the highlight in the
 * previously selected tab's list unless that tab is the coupon tab, records the current tab,
 * stores the coupon tab index as the selected item, and then passes the click to each extra click
 * listener.
 */
package app.coupon.ui;

import android.view.View;
import android.view.View.OnClickListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class SelectionClickListener implements OnClickListener {
   public final CouponPanel panel;

   public SelectionClickListener(CouponPanel panel) {
      this.panel = panel;
   }

   public final void onClick(View v) {
      if (CouponPanel.getScrollOffset(this.panel) != CouponPanel.getCouponTabIndex(this.panel)) {
         int prev = CouponPanel.getScrollOffset(this.panel);
         Object prevAdapter = CouponPanel.getAdapters(this.panel).get(prev);
         if (prevAdapter instanceof MenuAdapter) {
            MenuAdapter menuAdapter = (MenuAdapter)prevAdapter;
            menuAdapter.setSelectedIndex(-1);
         }
      }

      CouponPanel.setScrollOffset(this.panel, CouponPanel.getSelectedTab(this.panel));
      // Unlike ItemClickListener, which stores the tapped row's index, this stores the coupon tab
      // index itself as the selected item.
      CouponPanel.setSelectedItem(this.panel, CouponPanel.getCouponTabIndex(this.panel));
      ArrayList listeners = CouponPanel.getExtraClickListeners(this.panel);
      Iterator listener = listeners.iterator();

      while(listener.hasNext()) {
         OnClickListener clickListener = (OnClickListener)listener.next();
         clickListener.onClick(v);
      }

   }
}

/*
 * Handles a tap on a list item inside the coupon panel's tabbed lists. It moves the highlighted
 * row to the tapped item in the current tab, records the tab and the item in the panel, and then
 * passes the event to every registered item listener. Here the panel's scroll offset holds the tab
 * whose list last had a selection.
 */
package app.coupon.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemClickListener implements OnItemClickListener {
   public final CouponPanel panel;

   public ItemClickListener(CouponPanel panel) {
      this.panel = panel;
   }

   public final void onItemClick(AdapterView<?> parent, View view, int index, long id) {
      // Tags the tapped view with the selected tab index, so downstream listeners can tell which
      // tab the item came from.
      view.setTag(CouponPanel.getSelectedTab(this.panel));
      // Clears the highlight in the previous tab unless that tab is the coupon tab; an index of -1
      // leaves no row selected there.
      if (CouponPanel.getScrollOffset(this.panel) != CouponPanel.getCouponTabIndex(this.panel)) {
         int prev = CouponPanel.getScrollOffset(this.panel);
         Object prevAdapter = CouponPanel.getAdapters(this.panel).get(prev);
         if (prevAdapter instanceof MenuAdapter) {
            MenuAdapter menuAdapter = (MenuAdapter)prevAdapter;
            menuAdapter.setSelectedIndex(-1);
         }
      }

      int current = CouponPanel.getSelectedTab(this.panel);
      Object currentAdapter = CouponPanel.getAdapters(this.panel).get(current);
      if (currentAdapter instanceof MenuAdapter) {
         MenuAdapter menuAdapter = (MenuAdapter)currentAdapter;
         menuAdapter.setSelectedIndex(index);
      }

      CouponPanel.setScrollOffset(this.panel, CouponPanel.getSelectedTab(this.panel));
      CouponPanel.setSelectedItem(this.panel, index);
      ArrayList listeners = CouponPanel.getItemClickListeners(this.panel);
      Iterator iterator = listeners.iterator();

      while(iterator.hasNext()) {
         OnItemClickListener listener = (OnItemClickListener)iterator.next();
         listener.onItemClick(parent, view, index, id);
      }

   }
}

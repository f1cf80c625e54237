/*
 * Switches the coupon panel to the tab whose index is stored in the clicked view's tag, and a
 * click on the current tab does nothing. While auto-select is on and the new tab has an action,
 * the tag is swapped for that action string while the tab listeners run. The tab's list then shows
 * a querying message and auto-select is switched off after that first click.
 */
package app.coupon.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;

public final class TabClickListener implements OnClickListener {
   public final CouponPanel panel;

   public TabClickListener(CouponPanel panel) {
      this.panel = panel;
   }

   public final void onClick(View v) {
      int clickIdx = (int) v.getTag();
      if(clickIdx != CouponPanel.getSelectedTab(this.panel)) {
         CouponPanel.selectTab(this.panel, clickIdx);
         if(CouponPanel.isAutoSelect(this.panel) && !TextUtils.isEmpty(CouponPanel.getTabHolders(this.panel)[clickIdx].action)) {
            // listeners receive the tab's action through the view tag
            v.setTag(CouponPanel.getTabHolders(this.panel)[clickIdx].action);
            ArrayList listeners = CouponPanel.getTabClickListeners(this.panel);
            Iterator iterator = listeners.iterator();

            while(iterator.hasNext()) {
               OnClickListener listener = (OnClickListener)iterator.next();
               listener.onClick(v);
            }

            CouponPanel.showListInLayout(this.panel, (LinearLayout)CouponPanel.getTabHolders(this.panel)[clickIdx].listView, "正在查询。。。");
            CouponPanel.disableAutoSelect(this.panel);
         }

         // Puts the integer index back so the next click on this view can read it; a tag left as
         // the action string would make the int cast above fail.
         v.setTag(Integer.valueOf(clickIdx));
      }

   }
}

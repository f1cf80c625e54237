/*
 * After every global layout pass, posts a message to the scroll view's poll handler 5 ms later,
 * which starts the ScrollHandler loop that follows the scroll position until it settles.
 */
package app.coupon.ui;

import android.view.ViewTreeObserver;

import com.unionpay.mobile.android.upwidget.UPScrollView;

public final class ScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final UPScrollView scrollView;

   public ScrollLayoutListener(UPScrollView scrollView) {
      this.scrollView = scrollView;
   }

   public final void onGlobalLayout() {
      UPScrollView.getPollHandler(this.scrollView).sendMessageDelayed(UPScrollView.getPollHandler(this.scrollView).obtainMessage(), 5L);
   }
}

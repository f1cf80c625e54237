/*
 * Polls a scroll view's vertical position. Each message compares the current scroll Y with the
 * last value stored on the view and, if it has moved, stores it and schedules another poll 5 ms
 * later. Every message, including the last one once the position is steady, reports the current Y
 * to the owner when there is one.
 */
package app.coupon.ui;

import android.os.Handler;
import android.os.Message;

import com.unionpay.mobile.android.upwidget.UPScrollView;

public final class ScrollHandler extends Handler {
    public final UPScrollView scrollView;

    public ScrollHandler(UPScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public final void handleMessage(Message msg) {
        int nowY = this.scrollView.getScrollY();
        // poll again until the scroll position settles
        if (UPScrollView.getLastY(this.scrollView) != nowY) {
            UPScrollView.setLastY(this.scrollView, nowY);
            UPScrollView.getPollHandler(this.scrollView).sendMessageDelayed(UPScrollView.getPollHandler(this.scrollView).obtainMessage(), 5L);
        }

        // Both the holder and the object it returns are checked, so a missing owner just skips the
        // report.
        if (UPScrollView.getOwner(this.scrollView) != null && UPScrollView.getOwner(this.scrollView).get() != null) {
            UPScrollView.getOwner(this.scrollView).get().onScrollPosition(nowY);
        }

    }
}

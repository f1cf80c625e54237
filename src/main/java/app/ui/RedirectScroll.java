package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Touch listener of the download page's web view. While a finger is down on the web view, the
 * enclosing scroll view is told not to take the gesture, so scrolling goes to the web page
 * instead of the page around it. The touch itself is never consumed here.
 */
public final class RedirectScroll implements View.OnTouchListener {
    public final DownloadPageView page;

    public RedirectScroll(DownloadPageView page) {
        this.page = page;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ViewParent parent = v.getParent();
        if (parent != null) {
            // Up and cancel hand the gestures back to the parent.
            int action = event.getActionMasked();
            parent.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}

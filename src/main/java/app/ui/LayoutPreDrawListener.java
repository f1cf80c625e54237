/*
 * One-shot pre-draw hook. On the first pass it unregisters itself, records the bottom tip layout's
 * measured height as the scroll offset and its top as the scroll base, and returns true so drawing
 * proceeds.
 */
package app.ui;

import android.view.ViewTreeObserver;

public final class LayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final PayViewBase view;

    public LayoutPreDrawListener(PayViewBase view) {
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        PayViewBase.getBottomTipLayout(view).getViewTreeObserver().removeOnPreDrawListener(this);
        PayViewBase.setScrollOffset(view, PayViewBase.getBottomTipLayout(view).getMeasuredHeight());
        PayViewBase.setScrollBase(view, PayViewBase.getBottomTipLayout(view).getTop());
        return true;
    }
}

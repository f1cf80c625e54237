/*
 * A click only dismisses the DownloadPageView's dialog; this listener takes no other action.
 */
package app.ui;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final DownloadPageView view;

    public RetryClickListener(final DownloadPageView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.dismissDialog();
    }
}

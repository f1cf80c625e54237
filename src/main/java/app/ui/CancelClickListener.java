/*
 * Handles a cancel tap: it dismisses the page's dialog, sets model.payStatus to "cancel", then
 * saves the model so that the saved copy carries the cancel.
 */
package app.ui;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final DownloadPageView page;

    public CancelClickListener(DownloadPageView page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        page.dismissDialog();
        PayViewBase base = page;
        base.model.payStatus = "cancel";
        base.saveModel();
    }
}

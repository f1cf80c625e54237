/*
 * Skip listener of EntrustView's open-failed dialog. It swaps the dialog for a loading indicator
 * and sends the card rules query, which puts the view in state 104.
 */
package app.ui;

import android.view.View;

import app.payment.text.LocaleStrings;

public final class OpenClickListener implements View.OnClickListener {

    public final EntrustView view;

    public OpenClickListener(final EntrustView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        view.dismissDialog();
        view.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        EntrustView.callQueryPan(view);
    }
}

/*
 * On a click, closes the NFC pay view's dialog, sets its model's pay status to "cancel", then
 * saves the model so the cancellation is stored.
 */
package app.pay.ui;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final NfcPayView nfcPayView;

    public CancelClickListener(NfcPayView nfcPayView) {
        this.nfcPayView = nfcPayView;
    }

    @Override
    public final void onClick(View view) {
        NfcPayView.closeDialogOf(this.nfcPayView);
        NfcPayView.modelOf(this.nfcPayView).payStatus = "cancel";
        this.nfcPayView.saveModel();
    }
}

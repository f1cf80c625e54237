/*
 * Click handler for the payment form's confirm button: it closes the current dialog, shows a
 * please-wait loader and then starts a pay request with the form's selected ids.
 */
package app.ui;

import android.view.View;

import app.payment.text.LocaleStrings;

public final class ConfirmClickListener implements View.OnClickListener {
    public final PaymentFormView panel;

    public ConfirmClickListener(PaymentFormView panel) {
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.panel.dismissDialog();
        this.panel.dialog.showLoading(LocaleStrings.instance.pleaseWait);
        // The selected ids are read at click time, so the request carries the selection current
        // when the button is pressed.
        PaymentFormView.startPayRequest(this.panel, PaymentFormView.getSelectedIds(this.panel));
    }
}

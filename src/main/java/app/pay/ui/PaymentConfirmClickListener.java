/*
 * On a click on the NFC payment's confirm button, hides the keyboard if the view may proceed. It
 * then either runs a pending step or, when request headers exist, validates the PIN and requests
 * the payment behind a loading dialog.
 */
package app.pay.ui;

import android.view.View;

import app.payment.text.LocaleStrings;

import app.pay.web.RuleView;

public final class PaymentConfirmClickListener implements View.OnClickListener {
    public final NfcPayView cardPaymentView;

    public PaymentConfirmClickListener(NfcPayView cardPaymentView) {
        this.cardPaymentView = cardPaymentView;
    }

    @Override
    public final void onClick(View view) {
        if (!NfcPayView.canProceedOf(this.cardPaymentView)) {
            return;
        }
        NfcPayView.cardPanelOf(this.cardPaymentView).hideKeyboard();
        // A pending step ends the click, so PIN validation and the payment request wait for a
        // later tap.
        if (NfcPayView.hasPendingStep(this.cardPaymentView)) {
            NfcPayView.runPendingStep(this.cardPaymentView);
            return;
        }
        // With no request headers, the tap only hides the keyboard. The PIN and the form's values
        // go to the card payment.
        if (NfcPayView.modelOf(this.cardPaymentView).headers != null) {
            RuleView.Result result = NfcPayView.cardPanelOf(this.cardPaymentView).getPinInfo();
            // A failed PIN check shows its message and returns before the step reset, so the step
            // state is left as it was.
            if (!result.isSuccess()) {
                NfcPayView.showMessageOf(this.cardPaymentView, result.message);
                return;
            }
            NfcPayView.resetStep(this.cardPaymentView);
            // The built string is not used.
            new StringBuilder().append(NfcPayView.pageTagOf(this.cardPaymentView)).append("_apply");
            NfcPayView.dialogOf(this.cardPaymentView).showLoading(LocaleStrings.instance.pleaseWait);
            NfcPayView paymentView = this.cardPaymentView;
            NfcPayView.requestPaymentOf(paymentView, result.message, NfcPayView.collectExtrasOf(paymentView));
        }
    }
}

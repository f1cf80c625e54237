package app.pay.ui;

import android.view.View;

import app.payment.text.LocaleStrings;

import app.pay.web.RuleView;

public final class PaymentConfirmClickListener implements View.OnClickListener {
    public final CardPaymentView cardPaymentView;

    public PaymentConfirmClickListener(CardPaymentView cardPaymentView) {
        this.cardPaymentView = cardPaymentView;
    }

    @Override
    public final void onClick(View view) {
        // A busy view ignores the tap entirely, so repeated taps during a request do nothing, not
        // even hide the keyboard.
        if (CardPaymentView.isBusy(this.cardPaymentView)) {
            return;
        }
        CardPaymentView.getInputView(this.cardPaymentView).hideKeyboard();
        // A pending step takes precedence: it runs instead of any PIN check or submission.
        if (CardPaymentView.hasPendingStep(this.cardPaymentView)) {
            CardPaymentView.runPendingStep(this.cardPaymentView);
            return;
        }
        // With no request headers, the tap only hides the keyboard. The submit below uses the
        // submit info's headers, not these.
        if (CardPaymentView.getRequestInfo(this.cardPaymentView).headers != null) {
            RuleView.Result result = CardPaymentView.getInputView(this.cardPaymentView).getPinInfo();
            if (!result.isSuccess()) {
                CardPaymentView.showPinError(this.cardPaymentView, result.message);
                return;
            }
            // Reached only after the PIN passes; a rejected PIN returns before this.
            CardPaymentView.markSubmitting(this.cardPaymentView);
            // The built string is not used.
            new StringBuilder().append(CardPaymentView.getChannelId(this.cardPaymentView)).append("_apply");
            CardPaymentView.getProgressView(this.cardPaymentView).showProgress(LocaleStrings.instance.pleaseWait);
            CardPaymentView.prepareSubmit(this.cardPaymentView);
            CardPaymentView paymentView = this.cardPaymentView;
            paymentView.submit(CardPaymentView.getSubmitInfo(paymentView).headers);
        }
    }
}
